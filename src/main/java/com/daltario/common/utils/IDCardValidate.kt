package com.daltario.common.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Checks a mainland ID card number: 18 characters (17 digits and a check digit or X, with the
 * ISO 7064 MOD 11-2 check) or the old 15-digit form, with a real birth date not in the future.
 */
object IDCardValidate {
    private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private const val CHECK_CODES = "10X98765432"

    @JvmStatic
    fun isIDNumber(idCard: String?): Boolean {
        val id = idCard?.trim()?.uppercase(Locale.ROOT) ?: return false
        return when {
            id.matches(Regex("[1-9]\\d{16}[0-9X]")) -> {
                if (!isBirthday(id.substring(6, 14))) return false
                var sum = 0
                for (i in 0 until 17) sum += (id[i] - '0') * WEIGHTS[i]
                CHECK_CODES[sum % 11] == id[17]
            }
            id.matches(Regex("[1-9]\\d{14}")) -> isBirthday("19" + id.substring(6, 12))
            else -> false
        }
    }

    private fun isBirthday(yyyyMMdd: String): Boolean {
        val format = SimpleDateFormat("yyyyMMdd", Locale.ROOT)
        format.isLenient = false
        return try {
            val date = format.parse(yyyyMMdd) ?: return false
            yyyyMMdd.substring(0, 4).toInt() >= 1900 && !date.after(Date())
        } catch (e: ParseException) {
            false
        }
    }
}
