package com.daltario.common.curl.utils

import android.util.TypedValue
import com.daltario.common.App

object ScreenUtils {

    /** Height of the system navigation bar in px, or 0 when the system declares none. */
    fun getNavigationBarHeight(): Int {
        val res = App.context.resources
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    fun dpToPx(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, App.context.resources.displayMetrics).toInt()

    fun spToPx(sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, App.context.resources.displayMetrics)
}
