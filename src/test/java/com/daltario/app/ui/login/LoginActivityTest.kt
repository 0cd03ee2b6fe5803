/*
 * Uses AccountJobsTest's fresh setup and helpers with the seeded account. SMS login is refused in
 * the order the screen checks: a bad phone (with no send request in the server log), a missing
 * code, a short code, the unticked agreement, and then a wrong code rejected by the back end.
 * Password login refuses a letters-only password and then a wrong one. Neither path stores a token
 * or closes the screen.
 */
package com.daltario.app.ui.login

import com.daltario.app.R
import com.daltario.app.jobs.AccountJobsTest.Companion.SEEDED
import com.daltario.app.jobs.AccountJobsTest.Companion.fresh
import com.daltario.app.jobs.AccountJobsTest.Companion.openLogin
import com.daltario.app.jobs.AccountJobsTest.Companion.sms
import com.daltario.app.jobs.AccountJobsTest.Companion.tap
import com.daltario.app.jobs.AccountJobsTest.Companion.type
import com.daltario.app.testing.Host
import com.daltario.app.testing.StandInServer
import com.daltario.common.utils.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** What the login screens refuse before and after asking the back end. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @Before
    fun server() = fresh()

    /**
     * Text of the latest toast Robolectric recorded, or null if none has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun smsLoginRefusesABadPhoneMissingFieldsAndAWrongCode() {
        val login = openLogin()
        // The log size before the tap, so that only lines the server writes afterwards are
        // searched for a send request.
        val sent = StandInServer.log.size
        type(login, R.id.et_phone, "1380000")
        tap(login, R.id.tv_code)
        assertEquals("请输入正确的手机号", toast())
        assertFalse(StandInServer.log.drop(sent).any { "api/send" in it })
        type(login, R.id.et_phone, SEEDED)
        tap(login, R.id.btn_login)
        assertEquals("请先输入验证码", toast())
        // Five digits are refused as a malformed code, which is a different message from the
        // missing-code one.
        type(login, R.id.et_login_code, "12345")
        tap(login, R.id.btn_login)
        assertEquals("请先输入正确的验证码", toast())
        tap(login, R.id.tv_code)
        // sms reads the code the server logged for this send, and the wrong code is picked to
        // differ from it; for example, a sent 000000 gives 111111.
        val wrong = if (sms(SEEDED, "login") == "000000") "111111" else "000000"
        type(login, R.id.et_login_code, wrong)
        tap(login, R.id.btn_login)
        // A well-formed code still stops at the agreement tick box before the wrong code can be
        // reported.
        assertEquals("请阅读并勾选用户协议", toast())
        tap(login, R.id.btn_agreement)
        tap(login, R.id.btn_login)
        assertEquals("验证码错误", toast())
        assertTrue(Preferences.getAppToken().isNullOrEmpty())
        assertFalse(login.isFinishing)
    }

    @Test
    fun passwordLoginRefusesABadPasswordAndAWrongOne() {
        val login = openLogin()
        // Tapping et_login_codesdlogin asks the system to start PasswordLoginActivity, which
        // Host.next then starts.
        tap(login, R.id.et_login_codesdlogin)
        val pwd = Host.next<PasswordLoginActivity>()!!
        type(pwd, R.id.et_phone, SEEDED)
        type(pwd, R.id.et_password, "abcdefgh")
        tap(pwd, R.id.btn_agreement)
        tap(pwd, R.id.btn_login)
        // "abcdefgh" is refused for being made of letters only.
        assertEquals("密码不仅仅只有字母组成", toast())
        // "abc99999" passes that rule, so this refusal is the mismatch with the seeded account's
        // password.
        type(pwd, R.id.et_password, "abc99999")
        tap(pwd, R.id.btn_login)
        assertEquals("账号或密码错误", toast())
        // A null or empty token means no login was stored by either attempt.
        assertTrue(Preferences.getAppToken().isNullOrEmpty())
        assertFalse(pwd.isFinishing)
    }
}
