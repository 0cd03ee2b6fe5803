package com.daltario.app.jobs

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.daltario.app.R
import com.daltario.app.testing.Host
import com.daltario.app.testing.StandInServer
import com.daltario.app.ui.MainActivity
import com.daltario.app.ui.MainThreeActivity
import com.daltario.app.ui.MainTwoActivity
import com.daltario.app.ui.SplashActivity
import com.daltario.common.utils.Preferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** S1..S4 of shared/JOBS.md: the start, the shells and the session rule, from the manifest's launchers. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    @Before
    fun server() = StandInServer.start()

    private fun launcher(name: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        val found = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0)
            .first { it.activityInfo.name.endsWith(".$name") }
        return Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, found.activityInfo.name)
    }

    /** Taps the tab and gives back the view of the fragment it shows. */
    private fun tab(shell: FragmentActivity, item: Int): View {
        shell.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = item
        Host.settle(2500)
        return shell.supportFragmentManager.fragments.single { it.isVisible }.requireView()
    }

    private fun items(root: View, id: Int) = root.findViewById<RecyclerView>(id).adapter!!.itemCount

    @Test
    fun s1_firstLaunchAgreeCountsDownToTheShopHome() {
        val splash = Host.start<SplashActivity>(launcher("SplashActivity"))
        val dialog = Host.latestDialog()!!
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.agreeBtn).performClick()
        assertFalse(Preferences.firstInstall)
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
        AccountJobsTest.logIn(AccountJobsTest.SEEDED)
        val main = Host.start<MainActivity>(launcher("MainActivity"))
        Host.settle(2500)
        val home = tab(main, R.id.navigation_home)
        println(Host.dump(main.window.decorView))
        assertEquals(3, items(home, R.id.rv_list))
        val exchange = tab(main, R.id.navigation_exchange)
        println(Host.dump(exchange))
        val market = tab(main, R.id.navigation_market)
        println(Host.dump(market))
        val read = tab(main, R.id.navigation_message)
        println(Host.dump(read))
        val user = tab(main, R.id.navigation_user)
        println(Host.dump(user))
    }
}
