package com.daltario.common.utils

import android.os.SystemClock

/**
 * Drops repeated taps: a tap within MIN_INTERVAL ms of the last accepted one counts as fast.
 */
object FastClickUtil {
    private const val MIN_INTERVAL = 500L
    private var lastClickTime = Long.MIN_VALUE / 2

    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < MIN_INTERVAL) return true
        lastClickTime = now
        return false
    }
}
