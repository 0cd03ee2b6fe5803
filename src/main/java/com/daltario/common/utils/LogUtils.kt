package com.daltario.common.utils

import android.content.Context
import android.util.Log

/**
 * Log helper. Messages without a tag go out under the app's package name (set by init).
 */
object LogUtils {
    private var defaultTag = "LogUtils"

    @JvmStatic
    fun init(context: Context) {
        defaultTag = context.packageName
    }

    @JvmStatic
    fun d(msg: String?) {
        d(defaultTag, msg)
    }

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        Log.d(tag ?: defaultTag, msg.toString())
    }

    @JvmStatic
    fun e(msg: String?) {
        e(defaultTag, msg)
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        Log.e(tag ?: defaultTag, msg.toString())
    }

    @JvmStatic
    fun e(tag: String?, tr: Throwable?) {
        Log.e(tag ?: defaultTag, tr?.message.toString(), tr)
    }
}
