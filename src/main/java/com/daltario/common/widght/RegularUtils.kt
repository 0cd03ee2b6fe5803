package com.daltario.common.widght

import com.daltario.common.Constants

/**
 * Input checks of the login and register screens, by the patterns in Constants.
 */
object RegularUtils {

    /** A mainland mobile number (REGEX_PHONE). */
    @JvmStatic
    fun isMobile(mobile: String?): Boolean = mobile != null && Regex(Constants.REGEX_PHONE).matches(mobile)

    /**
     * 0 valid (REGEX_PWD), 1 empty, 2 letters only, 3 digits only, 4 any other bad format.
     */
    @JvmStatic
    fun isPassword(password: String?): Int = when {
        password.isNullOrEmpty() -> 1
        Regex(Constants.REGEX_PWD_ONLY_TEXT).matches(password) -> 2
        Regex(Constants.REGEX_PWD_ONLY_NUMBER).matches(password) -> 3
        !Regex(Constants.REGEX_PWD).matches(password) -> 4
        else -> 0
    }

    /** Six digits (REGEX_PAY_PWD). */
    @JvmStatic
    fun isPayPassword(password: String?): Boolean = password != null && Regex(Constants.REGEX_PAY_PWD).matches(password)
}
