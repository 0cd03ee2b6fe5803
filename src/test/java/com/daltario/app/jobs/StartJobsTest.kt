/*
 * Starts the app from its manifest launchers and checks four things: the first-launch splash, the
 * finance shell, the reading shell, and what happens when a login is expired or missing. It reuses
 * AccountJobsTest's companion helpers. fresh resets before each test, logIn signs the seeded user
 * in, launcher builds the start intent, and tab and tap switch bottom tabs and click views.
 * Between steps the app runs through Host.settle, and the tests read adapter counts and texts from
 * the shown views.
 */
package com.daltario.app.jobs

import android.content.ContextWrapper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltario.app.R
import com.daltario.app.jobs.AccountJobsTest.Companion.SEEDED
import com.daltario.app.jobs.AccountJobsTest.Companion.launcher
import com.daltario.app.jobs.AccountJobsTest.Companion.logIn
import com.daltario.app.jobs.AccountJobsTest.Companion.tab
import com.daltario.app.jobs.AccountJobsTest.Companion.tap
import com.daltario.app.testing.Host
import com.daltario.app.ui.MainActivity
import com.daltario.app.ui.MainThreeActivity
import com.daltario.app.ui.MainTwoActivity
import com.daltario.app.ui.SplashActivity
import com.daltario.app.ui.login.LoginActivity
import com.daltario.app.ui.other.EBankingActivity
import com.daltario.common.utils.Preferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** S1..S4 of shared/JOBS.md: the start, the shells and the session rule, from the manifest's launchers. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    /**
     * Resets through AccountJobsTest.fresh before each test.
     */
    @Before
    fun server() = AccountJobsTest.fresh()

    /**
     * Item count of the RecyclerView with that id under root; the !! throws if no adapter is set
     * yet.
     */
    private fun items(root: View, id: Int) = root.findViewById<RecyclerView>(id).adapter!!.itemCount

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    @Test
    fun s1_firstLaunchAgreeCountsDownToTheShopHome() {
        val splash = Host.start<SplashActivity>(launcher("SplashActivity"))
        val dialog = Host.latestDialog()!!
        assertTrue(dialog.isShowing)
        // Agreeing clears the first-install flag at once, before the countdown starts.
        dialog.findViewById<View>(R.id.agreeBtn).performClick()
        assertFalse(Preferences.firstInstall)
        // After 1.3 s the skip counter reads 3. The next 3.5 s end the countdown, which finishes
        // the splash and opens the shop shell on its home tab.
        Host.settle(1300)
        assertEquals("跳过3", splash.findViewById<TextView>(R.id.stv_time).text.toString())
        Host.settle(3500)
        assertTrue(splash.isFinishing)
        val shop = Host.next<MainThreeActivity>()!!
        Host.settle()
        assertEquals(R.id.navigation_home, shop.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId)
    }

    @Test
    fun s2_financeShellOpensEachTabWithItsData() {
        // Logging in first gives the shell tokens, so its tabs load the seeded user's data.
        logIn(SEEDED)
        val main = Host.start<MainActivity>(launcher("MainActivity"))
        Host.settle(2000)
        val home = tab(main, R.id.navigation_home)
        assertEquals(3, items(home, R.id.rv_list))
        // The exchange tab must show exactly three title rows; the market and message tabs need
        // only some rows.
        assertEquals(3, items(tab(main, R.id.navigation_exchange), R.id.rv_title))
        assertTrue(items(tab(main, R.id.navigation_market), R.id.rv_list) > 0)
        assertTrue(items(tab(main, R.id.navigation_message), R.id.rv_list_1) > 0)
        val user = tab(main, R.id.navigation_user)
        assertEquals("演示用户", text(user, R.id.tv_my_name))
        assertEquals("账号：80012345", text(user, R.id.tv_my_account))
    }

    @Test
    fun s3_readingShellOpensEachTabWithItsData() {
        logIn(SEEDED)
        val main = Host.start<MainTwoActivity>(launcher("MainTwoActivity"))
        Host.settle(2000)
        assertTrue(items(tab(main, R.id.navigation_home), R.id.rv_list_2) > 0)
        // The reading shell's exchange and message tabs show the in-development tip instead of
        // data.
        assertEquals("我们还在努力开发中", text(tab(main, R.id.navigation_exchange), R.id.tv_tip_content))
        assertTrue(items(tab(main, R.id.navigation_market), R.id.rv_list) > 0)
        assertEquals("我们还在努力开发中", text(tab(main, R.id.navigation_message), R.id.tv_tip_content))
        assertEquals("演示用户", text(tab(main, R.id.navigation_user), R.id.tv_my_name))
    }

    @Test
    fun s4_anExpiredOrMissingLoginLeadsToTheLoginScreen() {
        // Tokens the back end rejects, plus a saved mobile, so the app starts as if logged in.
        Preferences.saveAppToken("expired")
        Preferences.saveShopToken("expired")
        Preferences.saveUserMobile(SEEDED)
        val main = Host.start<MainActivity>(launcher("MainActivity"))
        Host.settle(1000)
        tap(main, R.id.ll_capital_transfer)
        val bank = Host.next<EBankingActivity>()!!
        Host.settle(1000)
        val dialog = Host.latestDialog()!!
        // The expiry dialog belongs to the newly opened bank screen, not to the shell beneath it.
        assertSame(bank, (dialog.context as ContextWrapper).baseContext)
        assertEquals("登录已过期，请先登录", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        // one dialog, though the finance shell is open beneath this screen
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
        // Confirming clears both tokens to empty, finishes the bank screen and opens the login
        // screen.
        tap(dialog.findViewById(R.id.tv_submit))
        assertEquals("", Preferences.getAppToken())
        assertEquals("", Preferences.getShopToken())
        assertTrue(bank.isFinishing)
        // Class names are compared, so the started activity must be LoginActivity itself and not a
        // subclass.
        assertEquals(LoginActivity::class.java.name, Host.next<LoginActivity>()!!.javaClass.name)
        // with no login at all the back end answers 201: the exchange tab asks for its accounts
        val again = Host.start<MainActivity>(launcher("MainActivity"))
        Host.settle(1000)
        tab(again, R.id.navigation_exchange)
        assertEquals("您尚未登录，请先登录", Host.latestDialog()!!.findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
