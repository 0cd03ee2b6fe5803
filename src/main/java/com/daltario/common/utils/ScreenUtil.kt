package com.daltario.common.utils

/**
 * Screen measures of the app's display.
 */
object ScreenUtil {

    /** Display width in px. */
    @JvmStatic
    fun getDisplayWidth(): Int = AppUtils.getAppContext().resources.displayMetrics.widthPixels
}
