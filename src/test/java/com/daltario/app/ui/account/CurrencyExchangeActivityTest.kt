/*
 * Opens the currency exchange screen from the account page of the logged-in ME and presses the
 * exchange button after each correction. The refusals must appear in this order: no amount, an
 * amount above the balance, no purpose, and finally the unticked authorisation agreement.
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
import com.daltario.app.jobs.MoneyJobsTest.Companion.pick
import com.daltario.app.jobs.MoneyJobsTest.Companion.press
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CurrencyExchangeActivityTest {
    @Before
    fun server() = begin()

    @Test
    fun refusesAnEmptyOrTooLargeAmountAMissingPurposeAndAnUntickedAgreement() {
        logIn(ME)
        // fromHome reaches AccountActivity through ll_account; clicking ll_currency_exchange asks
        // for the exchange screen, which next then starts.
        click(fromHome<AccountActivity>(R.id.ll_account), R.id.ll_currency_exchange)
        val ex = next<CurrencyExchangeActivity>()
        val go = ex.findViewById<View>(R.id.btn_exchange)
        assertEquals("请先输入兑换金额", press(go))
        // 99999999 is meant to exceed ME's balance, and it is refused before any purpose is asked
        // for.
        ex.findViewById<EditText>(R.id.et_current_num).setText("99999999")
        assertEquals("输入兑换金额必须小于当前余额", press(go))
        ex.findViewById<EditText>(R.id.et_current_num).setText("10")
        assertEquals("请先选择资金用途", press(go))
        // Both the purpose and its attribute are picked, so the only check left for the last press
        // is the agreement tick box.
        pick(ex, R.id.ll_money_use, "探亲", R.id.iv_send)
        pick(ex, R.id.ll_money_attribute, "运输", R.id.iv_send)
        assertEquals("请阅读并勾选《个人结售汇业务信息授权条款》声明", press(go))
    }
}
