/*
 * Transfers to a phone number that has no bank card bound. Once the number is typed the screen
 * looks it up, the bank info block stays hidden, and submitting is refused without any dialog
 * being shown.
 */
package com.daltario.app.ui.e_bank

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
import com.daltario.app.testing.Host
import com.daltario.app.ui.account.TransferAllActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BankTransferActivityTest {
    @Before
    fun server() = begin()

    @Test
    fun refusesAPhoneNumberWithoutABankCard() {
        logIn(ME)
        click(fromHome<TransferAllActivity>(R.id.ll_transfer), R.id.ll_t_phone)
        val phone = next<BankTransferActivity>()
        phone.findViewById<EditText>(R.id.et_money_count).setText("5")
        phone.findViewById<EditText>(R.id.et_account).setText("13999999999")
        // settle runs the main looper for at least 1.5 s and waits, up to 15 s more, for OkHttp
        // calls still running, so the lookup for the typed number has answered.
        Host.settle()
        assertEquals(View.GONE, phone.findViewById<View>(R.id.cl_bank_info).visibility)
        assertEquals("该手机号尚未绑定银行卡，请核对手机号的正确性", press(phone.findViewById(R.id.btn_sure)))
        // latestDialog can return a dialog that was already dismissed, so only one that is still
        // showing fails the check.
        assertNull(Host.latestDialog()?.takeIf { it.isShowing })
    }
}
