/*
 * Checks that the transfer-funds screen refuses a zero amount and one above the wallet balance. A
 * 1-unit transfer is then carried through the confirm dialog to a wrong pay password, and the test
 * asserts the toast and that ME's CNY balance is unchanged.
 */
package com.daltario.app.ui.account

import android.view.View
import android.widget.EditText
import com.daltario.app.R
import com.daltario.app.jobs.MoneyJobsTest.Companion.ME
import com.daltario.app.jobs.MoneyJobsTest.Companion.begin
import com.daltario.app.jobs.MoneyJobsTest.Companion.click
import com.daltario.app.jobs.MoneyJobsTest.Companion.fromHome
import com.daltario.app.jobs.MoneyJobsTest.Companion.logIn
import com.daltario.app.jobs.MoneyJobsTest.Companion.money
import com.daltario.app.jobs.MoneyJobsTest.Companion.next
import com.daltario.app.jobs.MoneyJobsTest.Companion.pay
import com.daltario.app.jobs.MoneyJobsTest.Companion.press
import com.daltario.app.testing.Host
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TransferFundsActivityTest {
    @Before
    fun server() = begin()

    @Test
    fun refusesAZeroOrTooLargeAmountAndAWrongPayPassword() {
        logIn(ME)
        // The balance is read before anything is tried, so the final comparison proves that no
        // money moved.
        val cny = money(ME, "CNY")
        click(fromHome<AccountActivity>(R.id.ll_account), R.id.ll_transfer_funds)
        val funds = next<TransferFundsActivity>()
        val sure = funds.findViewById<View>(R.id.btn_sure)
        funds.findViewById<EditText>(R.id.et_count).setText("0")
        assertEquals("输入划转金额必须大于0", press(sure))
        funds.findViewById<EditText>(R.id.et_count).setText("99999999")
        assertEquals("输入划转金额必须小于钱包余额", press(sure))
        funds.findViewById<EditText>(R.id.et_count).setText("1")
        // An amount of 1 passes the local checks, so this press opens a confirm dialog instead of
        // giving a refusal.
        press(sure)
        Host.latestDialog()!!.findViewById<View>(R.id.tv_submit).performClick()
        // Runs the main looper for at least 300 ms of real time, so the submit click's work is
        // done before the pay password is entered.
        Host.settle(300)
        // "111111" is expected not to be ME's pay password, so the wrong-password toast comes
        // back.
        pay("111111")
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast())
        assertEquals(cny, money(ME, "CNY"))
    }
}
