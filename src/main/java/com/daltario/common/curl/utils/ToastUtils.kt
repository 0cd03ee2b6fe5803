package com.daltario.common.curl.utils

/**
 * Short toast of the reader and download code; goes to the app's ToastUtils.
 */
object ToastUtils {
    @JvmStatic
    fun show(msg: String?) {
        com.daltario.common.widght.ToastUtils.showToast(msg)
    }
}
