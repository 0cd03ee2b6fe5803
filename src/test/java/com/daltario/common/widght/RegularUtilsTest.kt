/*
 * Tests the three input rules of RegularUtils with cases on each side. isMobile wants exactly
 * eleven digits and rejects a leading 12. isPassword returns a code, not a flag. isPayPassword
 * wants exactly six digits.
 */
package com.daltario.common.widght

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The phone and password rules the login, register and password screens check before asking the back end. */
class RegularUtilsTest {
    @Test
    fun mobileIsElevenDigitsOfAMainlandNumber() {
        assertTrue(RegularUtils.isMobile("13800000001"))
        assertFalse(RegularUtils.isMobile("12800000001"))
        assertFalse(RegularUtils.isMobile("1380000000"))
        assertFalse(RegularUtils.isMobile("138000000012"))
        assertFalse(RegularUtils.isMobile(""))
    }

    @Test
    fun loginPasswordMixesLettersAndDigitsEightToTwelveLong() {
        // The codes: 0 valid, 1 empty, 2 letters only, 3 digits only, 4 outside eight to twelve
        // characters or holding something else, such as a space.
        assertEquals(0, RegularUtils.isPassword("abc12345"))
        assertEquals(1, RegularUtils.isPassword(""))
        assertEquals(2, RegularUtils.isPassword("abcdefgh"))
        assertEquals(3, RegularUtils.isPassword("12345678"))
        assertEquals(4, RegularUtils.isPassword("ab12"))
        assertEquals(4, RegularUtils.isPassword("abc12345678901"))
        assertEquals(4, RegularUtils.isPassword("abc 12345"))
    }

    @Test
    fun payPasswordIsSixDigits() {
        assertTrue(RegularUtils.isPayPassword("123456"))
        assertFalse(RegularUtils.isPayPassword("12345"))
        assertFalse(RegularUtils.isPayPassword("12345a"))
        assertFalse(RegularUtils.isPayPassword("1234567"))
    }
}
