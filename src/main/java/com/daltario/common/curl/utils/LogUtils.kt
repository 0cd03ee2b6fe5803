package com.daltario.common.curl.utils

/**
 * Error log of the reader and download code; goes to the app's LogUtils.
 */
object LogUtils {
    @JvmStatic
    fun e(msg: String?) {
        com.daltario.common.utils.LogUtils.e(msg)
    }
}
