/*
 * On the exchange-market page of ExchangeActivity, the confirm button is not clickable until an
 * exchange is chosen. The choice is made in SelectExchangeActivity by picking a category and then
 * an exchange, and the result is handed back. After that, an amount above the balance is refused.
 */
package com.daltario.app.ui.exchange.fragment

import android.view.View
import android.widget.EditText
import com.daltario.app.R
import com.daltario.app.jobs.MoneyJobsTest.Companion.ME
import com.daltario.app.jobs.MoneyJobsTest.Companion.begin
import com.daltario.app.jobs.MoneyJobsTest.Companion.click
import com.daltario.app.jobs.MoneyJobsTest.Companion.fromHome
import com.daltario.app.jobs.MoneyJobsTest.Companion.logIn
import com.daltario.app.jobs.MoneyJobsTest.Companion.next
import com.daltario.app.jobs.MoneyJobsTest.Companion.page
import com.daltario.app.jobs.MoneyJobsTest.Companion.press
import com.daltario.app.jobs.MoneyJobsTest.Companion.returnResult
import com.daltario.app.jobs.MoneyJobsTest.Companion.tap
import com.daltario.app.ui.account.TransferAllActivity
import com.daltario.app.ui.exchange.ExchangeActivity
import com.daltario.app.ui.exchange.SelectExchangeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EMarketFragmentTest {
    @Before
    fun server() = begin()

    /** An exchange must be picked, and the typed amount is checked against the account's balance. */
    @Test
    fun refusesAMissingExchangeAndAnAmountAboveTheBalance() {
        logIn(ME)
        click(fromHome<TransferAllActivity>(R.id.ll_transfer), R.id.ll_t_market)
        val exchange = next<ExchangeActivity>()
        val page = exchange.page<EMarketFragment>()
        val sure = page.findViewById<View>(R.id.btn_sure)
        page.findViewById<EditText>(R.id.et_account).setText("MT900002")
        page.findViewById<EditText>(R.id.et_money_count).setText("99999999")
        // Account and amount are both filled but no exchange is picked, and the button is still
        // not clickable.
        assertFalse(sure.isClickable)
        page.findViewById<View>(R.id.ll_server).performClick()
        val select = next<SelectExchangeActivity>()
        // Two taps, each found by text in the whole window: first the category row, then the
        // exchange within it.
        tap(select.window.decorView, "外汇交易所")
        tap(select.window.decorView, "环球外汇")
        // The page only sees the picked exchange once the picker's result goes back to exchange.
        returnResult(exchange, select)
        // The amount is typed again after the exchange is set, and the press is then checked
        // against the account's balance.
        page.findViewById<EditText>(R.id.et_money_count).setText("99999999")
        assertEquals("输入转账金额必须小于当前余额", press(sure))
    }
}
