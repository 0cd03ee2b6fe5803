/*
 * Opens the offline sign-up form for a course given as JSON and checks its guards. The count stays
 * at 1 after a decrease. Pay is refused with a toast for an empty name, an empty phone or a
 * seven-digit phone. In every case the form stays open and starts no other activity.
 */
package com.daltario.app.ui.read.course

import android.content.Intent
import android.widget.TextView
import com.daltario.app.R
import com.daltario.app.jobs.AccountJobsTest
import com.daltario.app.jobs.AccountJobsTest.Companion.tap
import com.daltario.app.jobs.AccountJobsTest.Companion.type
import com.daltario.app.testing.Host
import com.daltario.common.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CourseSignUpActivityTest {
    @Test
    fun anOfflineSignUpNeedsANameAndAPhoneAndAtLeastOnePlace() {
        AccountJobsTest.fresh()
        val app = RuntimeEnvironment.getApplication()
        val course = """{"id":1,"title":"训练营","amount":"200.00"}"""
        val form = Host.start<CourseSignUpActivity>(Intent(app, CourseSignUpActivity::class.java)
            .putExtra(Constants.INTENT_DATA, course).putExtra(Constants.INTENT_ID_TYPE, CourseSignUpActivity.TYPE_OFFLINE))
        tap(form, R.id.iv_decrease_count)
        assertEquals("1", form.findViewById<TextView>(R.id.tv_count).text.toString())
        // Each case rewrites both fields before paying, so a value left from the previous case
        // can't hide the one under test; an empty phone and a seven-digit one must give the same
        // toast.
        for ((name, phone, toast) in listOf(Triple("", "13800000001", "请输入姓名"), Triple("张三", "", "请输入正确的手机号"),
                Triple("张三", "1380000", "请输入正确的手机号"))) {
            type(form, R.id.et_name, name)
            type(form, R.id.et_phone, phone)
            tap(form, R.id.tv_pay, 600)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        assertFalse(form.isFinishing)
        // A null next started activity shows that none of the three refused taps on pay opened any
        // screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
