/*
 * On the transaction-account page, an unknown account number keeps the holder's info hidden and
 * the button not clickable. With a known account and an amount above ME's balance, the press is
 * refused and no confirm dialog holding tv_submit is showing.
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
import com.daltario.app.testing.Host
import com.daltario.app.ui.account.TransferAllActivity
import com.daltario.app.ui.exchange.ExchangeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ETransactionAccountFragmentTest {
    @Before
    fun server() = begin()

    /** The typed amount is checked against the account's balance, not against itself. */
    @Test
    fun refusesAnUnknownAccountAndAnAmountAboveTheBalance() {
        logIn(ME)
        click(fromHome<TransferAllActivity>(R.id.ll_transfer), R.id.ll_c_a_h_t)
        val page = next<ExchangeActivity>().page<ETransactionAccountFragment>()
        val sure = page.findViewById<View>(R.id.btn_sure)
        page.findViewById<EditText>(R.id.et_account).setText("NOSUCH01")
        page.findViewById<EditText>(R.id.et_money_count).setText("5")
        // Lets the account lookup reach the back end and its answer reach the page before the
        // button and the info block are checked.
        Host.settle()
        assertFalse(sure.isClickable)
        assertEquals(View.GONE, page.findViewById<View>(R.id.cl_user_info).visibility)
        // Unlike "NOSUCH01", "80012346" is an account the back end knows, so after settle the
        // button can be pressed.
        page.findViewById<EditText>(R.id.et_account).setText("80012346")
        page.findViewById<EditText>(R.id.et_money_count).setText("99999999")
        Host.settle()
        assertEquals("输入转账金额必须小于当前余额", press(sure))
        // A showing dialog that holds tv_submit would be the transfer confirmation; none may be
        // showing after the refusal.
        assertEquals(null, Host.latestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.tv_submit) != null })
    }
}
