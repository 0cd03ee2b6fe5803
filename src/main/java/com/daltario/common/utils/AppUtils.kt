package com.daltario.common.utils

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager

/**
 * Holds the Application for code that has no Context of its own.
 */
object AppUtils {
    private var application: Application? = null

    @JvmStatic
    fun init(app: Application) {
        application = app
    }

    @JvmStatic
    fun getAppContext(): Context =
        application?.applicationContext ?: throw IllegalStateException("AppUtils.init has not run")

    /**
     * Whether the app with this package name is installed.
     */
    @JvmStatic
    fun check(packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        return try {
            getAppContext().packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
