package com.daltario.common.curl.utils

import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.view.WindowManager

/**
 * Brightness of the reader's window, on the system's 0..255 scale. Only the window is changed;
 * the system setting is read, never written.
 */
object BrightnessUtils {

    /** True when the system brightness mode is automatic. */
    fun isAutoBrightness(context: Context): Boolean = try {
        Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE) ==
                Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
    } catch (e: Settings.SettingNotFoundException) {
        false
    }

    /** The system brightness, 0..255. */
    fun getScreenBrightness(context: Context): Int =
        Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)

    /** Sets the window to [brightness] (0..255). */
    fun setBrightness(activity: Activity, brightness: Int) {
        val window = activity.window
        val lp = window.attributes
        lp.screenBrightness = brightness.coerceIn(1, 255) / 255f
        window.attributes = lp
    }

    /** Lets the window follow the system brightness again. */
    fun setDefaultBrightness(activity: Activity) {
        val window = activity.window
        val lp = window.attributes
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        window.attributes = lp
    }
}
