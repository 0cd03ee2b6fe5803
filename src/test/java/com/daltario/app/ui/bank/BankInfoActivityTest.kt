/*
 * A new user tries to add a bank card. The path runs from the bank list's right-hand button to the
 * bank picker, where a bank is tapped by its shown name. An empty and then a too-short card number
 * are submitted; both are refused, the screen stays open, and the back end lists no bank for the
 * user.
 */
package com.daltario.app.ui.bank

import android.widget.EditText
import com.daltario.app.R
import com.daltario.app.jobs.MoneyJobsTest.Companion.api
import com.daltario.app.jobs.MoneyJobsTest.Companion.begin
import com.daltario.app.jobs.MoneyJobsTest.Companion.bearer
import com.daltario.app.jobs.MoneyJobsTest.Companion.click
import com.daltario.app.jobs.MoneyJobsTest.Companion.fromHome
import com.daltario.app.jobs.MoneyJobsTest.Companion.newUser
import com.daltario.app.jobs.MoneyJobsTest.Companion.next
import com.daltario.app.jobs.MoneyJobsTest.Companion.press
import com.daltario.app.jobs.MoneyJobsTest.Companion.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BankInfoActivityTest {
    @Before
    fun server() = begin()

    @Test
    fun refusesAnEmptyOrMalformedCardNumber() {
        newUser("13712122001")
        click(fromHome<MyBankListActivity>(R.id.ll_bank), R.id.tv_right)
        val banks = next<AddBankActivity>()
        // tap looks up the row by its text across the picker's whole window, so it depends on the
        // bank names the back end returns.
        tap(banks.window.decorView, "招商银行")
        val info = next<BankInfoActivity>()
        assertEquals("请先输入银行卡号", press(info.findViewById(R.id.btn_submit)))
        // Four digits fail the card-number format check, which is a different refusal from the
        // empty case above.
        info.findViewById<EditText>(R.id.et_count).setText("1234")
        assertEquals("银行卡号格式不正确", press(info.findViewById(R.id.btn_submit)))
        assertFalse(info.isFinishing)
        assertTrue(api.getMyBankList(bearer()).blockingFirst().data.isEmpty())
    }
}
