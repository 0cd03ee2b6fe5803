/*
 * Installs this object as the process-wide default uncaught-exception handler and keeps whichever
 * handler was installed before it. Each uncaught throwable is logged through LogUtils and then
 * passed on to that earlier handler, if there was one.
 */
package com.daltario.common.utils

import android.content.Context

object CrashHandler : Thread.UncaughtExceptionHandler {

    private var mContext: Context? = null
    private var mExceptionHandler: Thread.UncaughtExceptionHandler? = null

    fun init(context: Context) {
        mContext = context
        // The handler is captured before it is replaced, so the previous one (possibly null) can
        // still receive the crash afterwards.
        mExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        // handleException is false only for null, so a non-null e is logged and then handed off.
        if (!handleException(e)) {
            if (null != mExceptionHandler) {
                mExceptionHandler!!.uncaughtException(t, e)
                return
            }
        }

        LogUtils.e("myError", e)
        mExceptionHandler?.uncaughtException(t, e)
    }

    private fun handleException(ex: Throwable?): Boolean {
        return if (null == ex) {
            false
        } else true
    }
}
