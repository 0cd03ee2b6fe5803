/*
 * Opens the pay screen with the JSON of a scanned code for another user, carrying a 0.00 CNY
 * amount. The amount field must stay editable and an empty amount is refused. An amount above the
 * balance is refused after the pay password is entered, and so is a wrong pay password. The CNY
 * balance must end as it began.
 */
package com.daltario.app.ui.scan_code

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.daltario.app.R
import com.daltario.app.bean.CodeRes
import com.daltario.app.jobs.MoneyJobsTest.Companion.ME
import com.daltario.app.jobs.MoneyJobsTest.Companion.OTHER
import com.daltario.app.jobs.MoneyJobsTest.Companion.api
import com.daltario.app.jobs.MoneyJobsTest.Companion.begin
import com.daltario.app.jobs.MoneyJobsTest.Companion.bearer
import com.daltario.app.jobs.MoneyJobsTest.Companion.logIn
import com.daltario.app.jobs.MoneyJobsTest.Companion.money
import com.daltario.app.jobs.MoneyJobsTest.Companion.pay
import com.daltario.app.jobs.MoneyJobsTest.Companion.press
import com.daltario.app.testing.Host
import com.daltario.app.utils.Convert
import com.daltario.common.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PayMoneyActivityTest {
    @Before
    fun server() = begin()

    /** A code without an amount asks for one; an amount above the balance and a wrong pay password are refused. */
    @Test
    fun refusesAMissingAmountAnAmountAboveTheBalanceAndAWrongPayPassword() {
        logIn(ME)
        val cny = money(ME, "CNY")
        // The payee id is read from the server's registration info for OTHER, so the code points
        // at an account that exists.
        val uid = api.getRegisterInfoResult(bearer(), OTHER, 1).blockingFirst().data.id
        // The intent ScanActivity builds for a scanned code (PayMoneyActivity.start).
        val code = Convert.toJson(CodeRes(2, uid, "0.00", "CNY", ""))
        val pay = Host.start<PayMoneyActivity>(Intent(RuntimeEnvironment.getApplication(), PayMoneyActivity::class.java)
            .putExtra(Constants.INTENT_DATA, code))
        Host.settle()
        val ok = pay.findViewById<View>(R.id.btn_login)
        assertTrue(pay.findViewById<EditText>(R.id.et_modify_money).isEnabled)
        assertEquals("请输入金额", press(ok))
        // 99999999 is far above any test balance, so the refusal must be 余额不足 even with the pay
        // password entered.
        pay.findViewById<EditText>(R.id.et_modify_money).setText("99999999")
        press(ok)
        pay("123456")
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
        pay.findViewById<EditText>(R.id.et_modify_money).setText("1")
        press(ok)
        pay("654321")
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast())
        // Comparing with the balance read at the start shows that neither refused attempt moved
        // any money.
        assertEquals(cny, money(ME, "CNY"))
    }
}
