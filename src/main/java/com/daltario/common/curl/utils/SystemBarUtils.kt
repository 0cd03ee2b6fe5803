package com.daltario.common.curl.utils

import android.app.Activity
import android.view.View

/**
 * Shows and hides the status bar and navigation bar through system UI flags. "Stable" keeps the
 * content laid out as if the bar were hidden, so hiding or showing it does not move the page;
 * "UnStable" shows the bar over the content. showStableNavBar gives the navigation bar its own
 * space again.
 */
object SystemBarUtils {

    fun hideStableStatusBar(activity: Activity) = setFlags(
        activity, View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_FULLSCREEN, 0
    )

    fun showUnStableStatusBar(activity: Activity) = setFlags(activity, 0, View.SYSTEM_UI_FLAG_FULLSCREEN)

    fun hideStableNavBar(activity: Activity) = setFlags(
        activity, View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, 0
    )

    fun showUnStableNavBar(activity: Activity) = setFlags(
        activity, 0, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    )

    fun showStableNavBar(activity: Activity) = setFlags(
        activity, 0, View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    )

    @Suppress("DEPRECATION")
    private fun setFlags(activity: Activity, add: Int, clear: Int) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = (decor.systemUiVisibility or add) and clear.inv()
    }
}
