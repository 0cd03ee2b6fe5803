/*
 * Walks the withdrawal screen through its refusals in the order it checks them: agreement, then
 * payment method (WeChat first), then amount. A too-large amount passes the local checks and goes
 * through the Alipay account sheet to the back end, which refuses it. ME's CNY balance must not
 * change.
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
import com.daltario.app.jobs.MoneyJobsTest.Companion.press
import com.daltario.app.testing.Host
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransferOutActivityTest {
    @Before
    fun server() = begin()

    /** Unticked agreement, WeChat (not offered yet), a zero amount, and an amount the back end finds above the balance. */
    @Test
    fun refusesWithdrawalsThatCannotGoThrough() {
        logIn(ME)
        val cny = money(ME, "CNY")
        click(fromHome<AccountActivity>(R.id.ll_account), R.id.ll_transfer_out)
        val out = next<TransferOutActivity>()
        val go = out.findViewById<View>(R.id.btn_transfer)
        out.findViewById<EditText>(R.id.et_count).setText("0")
        // With "0" already typed, the agreement is still what gets refused, so that check comes
        // before the amount check.
        assertEquals("请阅读并勾选圆觉钱包转出协议", press(go))
        press(out.findViewById(R.id.btn_agreement))
        // Once the agreement is ticked, the method in effect is WeChat, and it is refused before
        // the amount is looked at.
        assertEquals("微信支付正在赶来的路上~~~", press(go))
        press(out.findViewById(R.id.ll_pay_ali))
        assertEquals("请先输入转出金额", press(go))
        out.findViewById<EditText>(R.id.et_count).setText("99999999")
        // This screen does not compare 99999999 with the balance; the press opens the Alipay
        // sheet, which latestDialog returns.
        press(go)
        val sheet = Host.latestDialog()!!
        sheet.findViewById<EditText>(R.id.et_ali_account).setText("zhang@example.com")
        sheet.findViewById<EditText>(R.id.et_ali_name).setText("张三")
        sheet.findViewById<View>(R.id.btn_send).performClick()
        // Lets the sheet's send handling run, so the confirm dialog is the latest dialog when
        // tv_submit is looked up.
        Host.settle(300)
        // Confirming sends the withdrawal, and the expected text is the back end's
        // insufficient-balance refusal.
        assertEquals("余额不足", press(Host.latestDialog()!!.findViewById(R.id.tv_submit)))
        assertEquals(cny, money(ME, "CNY"))
    }
}
