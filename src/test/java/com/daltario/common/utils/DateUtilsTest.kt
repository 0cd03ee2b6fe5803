/*
 * Pins the default zone to UTC so timeStamp2Date reads its input as milliseconds since the epoch.
 * 86400000 ms is one day, which gives 1970-01-02. A null format falls back to a date-and-time
 * pattern. Null and the text "null" both give an empty string.
 */
package com.daltario.common.utils

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateUtilsTest {

    @Test
    fun timeStampIsMillisecondsAndBlankGivesEmpty() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        assertEquals("1970-01-02", DateUtils.timeStamp2Date("86400000", DateUtils.format2))
        assertEquals("1970-01-01 00:00:01", DateUtils.timeStamp2Date("1000", null))
        assertEquals("", DateUtils.timeStamp2Date("null", DateUtils.format2))
        assertEquals("", DateUtils.timeStamp2Date(null, DateUtils.format2))
    }
}
