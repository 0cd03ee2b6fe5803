package com.daltario.common.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The ID number rule of the real-name screen: the check digit and a real, past birth date. */
class IDCardValidateTest {
    @Test
    fun checkDigitAndBirthDate() {
        assertTrue(IDCardValidate.isIDNumber("11010519491231002X"))
        assertTrue(IDCardValidate.isIDNumber("11010519491231002x"))
        assertFalse(IDCardValidate.isIDNumber("110105194912310021"))
        assertFalse(IDCardValidate.isIDNumber("110105194902300020"))
        assertFalse(IDCardValidate.isIDNumber("110105299912310020"))
        assertTrue(IDCardValidate.isIDNumber("110105491231002"))
        assertFalse(IDCardValidate.isIDNumber("1101051949123100"))
    }
}
