/*
 * Reads and writes each reader setting straight in SharedPreferences, one key per value, with no
 * cached copy. A write is therefore seen by the next read anywhere in the process. The single
 * instance is created lazily with double-checked locking.
 */
package com.daltario.common.curl.local

import android.content.Context
import android.content.SharedPreferences
import com.daltario.common.App

/**
 * The reader's settings, kept in their own SharedPreferences file. Brightness is on the window's
 * 0..255 scale, text size is in sp, and the page style is an index into PageLoader's backgrounds.
 */
class ReadSettingManager private constructor() {

    /**
     * Fetched on each use rather than stored, so App.context must be set before any setting is
     * read.
     */
    private val prefs: SharedPreferences
        get() = App.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun isNightMode(): Boolean = prefs.getBoolean(KEY_NIGHT_MODE, false)

    /**
     * apply() writes to disk in the background but updates the in-memory values at once.
     */
    fun setNightMode(isNight: Boolean) = prefs.edit().putBoolean(KEY_NIGHT_MODE, isNight).apply()

    /**
     * This class has no matching setter.
     */
    fun isFullScreen(): Boolean = prefs.getBoolean(KEY_FULL_SCREEN, false)

    /**
     * Defaults to true, so brightness follows the system until a user changes it.
     */
    fun isBrightnessAuto(): Boolean = prefs.getBoolean(KEY_BRIGHTNESS_AUTO, true)

    fun setBrightnessAuto(isAuto: Boolean) = prefs.edit().putBoolean(KEY_BRIGHTNESS_AUTO, isAuto).apply()

    /**
     * The default of 128 sits in the middle of the 0..255 scale.
     */
    fun getBrightness(): Int = prefs.getInt(KEY_BRIGHTNESS, 128)

    fun setBrightness(brightness: Int) = prefs.edit().putInt(KEY_BRIGHTNESS, brightness).apply()

    fun isVolumeTurnPage(): Boolean = prefs.getBoolean(KEY_VOLUME_TURN_PAGE, false)

    fun setVolumeTurnPage(isTurn: Boolean) = prefs.edit().putBoolean(KEY_VOLUME_TURN_PAGE, isTurn).apply()

    fun getTextSize(): Int = prefs.getInt(KEY_TEXT_SIZE, DEFAULT_TEXT_SIZE)

    /**
     * Stores the value as given. The dialog and PageLoader clamp it to
     * MIN_TEXT_SIZE..MAX_TEXT_SIZE before calling.
     */
    fun setTextSize(sp: Int) = prefs.edit().putInt(KEY_TEXT_SIZE, sp).apply()

    /**
     * Not bounded here. PageLoader.applyColors clamps the value to its style array when reading
     * it.
     */
    fun getPageStyle(): Int = prefs.getInt(KEY_PAGE_STYLE, 0)

    fun setPageStyle(style: Int) = prefs.edit().putInt(KEY_PAGE_STYLE, style).apply()

    companion object {
        // Text size bounds in sp, which both the dialog and PageLoader use for clamping.
        const val MIN_TEXT_SIZE = 12
        const val MAX_TEXT_SIZE = 32
        const val DEFAULT_TEXT_SIZE = 18

        private const val PREFS_NAME = "read_setting"
        private const val KEY_NIGHT_MODE = "night_mode"
        private const val KEY_FULL_SCREEN = "full_screen"
        private const val KEY_BRIGHTNESS_AUTO = "brightness_auto"
        private const val KEY_BRIGHTNESS = "brightness"
        private const val KEY_VOLUME_TURN_PAGE = "volume_turn_page"
        private const val KEY_TEXT_SIZE = "text_size"
        private const val KEY_PAGE_STYLE = "page_style"

        // @Volatile makes the instance written inside the lock visible to threads that read it
        // without locking.
        @Volatile
        private var instance: ReadSettingManager? = null

        @JvmStatic
        fun getInstance(): ReadSettingManager =
            instance ?: synchronized(this) { instance ?: ReadSettingManager().also { instance = it } }
    }
}
