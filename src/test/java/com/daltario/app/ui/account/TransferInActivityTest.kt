/*
 * Checks the top-up screen. Its button is not clickable before an amount is typed, and a zero
 * amount is refused. Choosing WeChat or PayPal gives the not-yet-available message rather than
 * opening the payment web view.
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
import com.daltario.app.jobs.MoneyJobsTest.Companion.next
import com.daltario.app.jobs.MoneyJobsTest.Companion.press
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransferInActivityTest {
    @Before
    fun server() = begin()

    /** The button waits for an amount; a zero amount and the methods not offered yet are refused. */
    @Test
    fun refusesAZeroAmountAndMethodsNotOffered() {
        logIn(ME)
        click(fromHome<AccountActivity>(R.id.ll_account), R.id.ll_transfer_in)
        val topUp = next<TransferInActivity>()
        val go = topUp.findViewById<View>(R.id.btn_transfer)
        // Checked before any text is typed; the presses below need the button to have become
        // clickable once an amount is present.
        assertFalse(go.isClickable)
        topUp.findViewById<EditText>(R.id.et_count).setText("0")
        // "0" counts as typed text, so the button is live, yet the amount is refused with the same
        // message as a missing one.
        assertEquals("请先输入转入金额", press(go))
        topUp.findViewById<EditText>(R.id.et_count).setText("10")
        press(topUp.findViewById(R.id.ll_pay_wx))
        assertEquals("微信支付正在赶来的路上~~~", press(go))
        press(topUp.findViewById(R.id.ll_pay_paypal))
        assertEquals("PayPal支付正在赶来的路上~~~", press(go))
        // The web view is still GONE, so neither refused method opened a payment page.
        assertEquals(View.GONE, topUp.findViewById<View>(R.id.webview).visibility)
    }
}
