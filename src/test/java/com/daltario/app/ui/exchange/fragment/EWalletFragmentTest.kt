/*
 * Covers the wallet-to-wallet transfer page. An unknown phone number keeps the recipient info
 * hidden and the button off. With OTHER as the recipient, zero and too-large amounts are refused,
 * and a 1-unit transfer gets as far as the pay password. There "000000" is refused by toast, no
 * activity start is requested, and ME's CNY balance stays as it was read at the start.
 */
package com.daltario.app.ui.exchange.fragment

import android.view.View
import android.widget.EditText
import com.daltario.app.R
import com.daltario.app.jobs.MoneyJobsTest.Companion.ME
import com.daltario.app.jobs.MoneyJobsTest.Companion.OTHER
import com.daltario.app.jobs.MoneyJobsTest.Companion.begin
import com.daltario.app.jobs.MoneyJobsTest.Companion.click
import com.daltario.app.jobs.MoneyJobsTest.Companion.fromHome
import com.daltario.app.jobs.MoneyJobsTest.Companion.logIn
import com.daltario.app.jobs.MoneyJobsTest.Companion.money
import com.daltario.app.jobs.MoneyJobsTest.Companion.next
import com.daltario.app.jobs.MoneyJobsTest.Companion.page
import com.daltario.app.jobs.MoneyJobsTest.Companion.pay
import com.daltario.app.jobs.MoneyJobsTest.Companion.press
import com.daltario.app.testing.Host
import com.daltario.app.ui.account.TransferAllActivity
import com.daltario.app.ui.exchange.ExchangeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EWalletFragmentTest {
    @Before
    fun server() = begin()

    @Test
    fun refusesAnUnknownRecipientAZeroOrTooLargeAmountAndAWrongPayPassword() {
        logIn(ME)
        val cny = money(ME, "CNY")
        click(fromHome<TransferAllActivity>(R.id.ll_transfer), R.id.ll_w_h_t)
        val page = next<ExchangeActivity>().page<EWalletFragment>()
        val sure = page.findViewById<View>(R.id.btn_sure)
        // An amount of 1 is valid, so the unclickable button checked below is due only to the
        // unknown recipient.
        page.findViewById<EditText>(R.id.et_money_count).setText("1")
        page.findViewById<EditText>(R.id.et_account).setText("13999999999")
        Host.settle()
        assertEquals(View.GONE, page.findViewById<View>(R.id.cl_user_info).visibility)
        assertFalse(sure.isClickable)
        // OTHER is a known recipient, so after settle the button accepts presses and the amount
        // checks can be reached.
        page.findViewById<EditText>(R.id.et_account).setText(OTHER)
        page.findViewById<EditText>(R.id.et_money_count).setText("0")
        Host.settle()
        // Zero is refused with its own message before the amount is compared with the balance.
        assertEquals("输入转账金额必须大于0", press(sure))
        page.findViewById<EditText>(R.id.et_money_count).setText("99999999")
        assertEquals("输入转账金额必须小于当前余额", press(sure))
        page.findViewById<EditText>(R.id.et_money_count).setText("1")
        // A 1-unit amount passes every local check, so this press opens the confirmation dialog
        // with tv_submit instead of giving a refusal.
        press(sure)
        Host.latestDialog()!!.findViewById<View>(R.id.tv_submit).performClick()
        Host.settle(300)
        // "000000" is expected not to be ME's pay password.
        pay("000000")
        assertEquals("支付密码错误", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // nextStartedActivity is null, so after the wrong password the app asked the system to
        // start no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals(cny, money(ME, "CNY"))
    }
}
