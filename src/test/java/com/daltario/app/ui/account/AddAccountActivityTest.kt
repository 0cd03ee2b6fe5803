package com.daltario.app.ui.account

import android.content.Intent
import android.widget.EditText
import com.daltario.app.R
import com.daltario.app.jobs.MoneyJobsTest.Companion.api
import com.daltario.app.jobs.MoneyJobsTest.Companion.begin
import com.daltario.app.jobs.MoneyJobsTest.Companion.bearer
import com.daltario.app.jobs.MoneyJobsTest.Companion.myAccounts
import com.daltario.app.jobs.MoneyJobsTest.Companion.newUser
import com.daltario.app.jobs.MoneyJobsTest.Companion.press
import com.daltario.app.testing.Host
import com.daltario.app.utils.Convert
import com.daltario.common.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AddAccountActivityTest {
    /**
     * begin comes from MoneyJobsTest's companion and runs before every test method, as it does for
     * the other money screens here.
     */
    @Before
    fun server() = begin()

    /** An account number another user has bound, or a malformed one, is refused and the screen stays. */
    @Test
    fun refusesAnAccountAlreadyBoundOrMalformed() {
        // A new user has nothing bound, so the empty account list at the end can only hold if
        // neither submit was accepted.
        newUser("13712122101")
        // The intent ExchangeAccountActivity's menu builds: the first group as JSON.
        val group = Convert.toJson(api.getExchangeAccountList(bearer()).blockingFirst().data[0])
        // Host.start loads the class named by the intent's component and runs the activity through
        // created, started, resumed and visible, so no launching screen is needed.
        val add = Host.start<AddAccountActivity>(Intent(RuntimeEnvironment.getApplication(), AddAccountActivity::class.java)
            .putExtra(Constants.INTENT_DATA, group))
        add.findViewById<EditText>(R.id.et_account).setText("80012345")
        add.findViewById<EditText>(R.id.et_change_pwd).setText("pw1234")
        // Both fields are filled and the expected text is the already-bound message, so this
        // refusal is about the account number itself.
        assertEquals("该交易账户已被绑定", press(add.findViewById(R.id.btn_sure)))
        // The password typed above is kept; only the account changes, to one containing a space.
        add.findViewById<EditText>(R.id.et_account).setText("a b")
        assertEquals("交易账号格式不正确", press(add.findViewById(R.id.btn_sure)))
        assertFalse(add.isFinishing)
        // isFinishing shows the screen did not close, and myAccounts reads the back end's list to
        // confirm nothing was bound there.
        assertTrue(myAccounts().isEmpty())
    }
}
