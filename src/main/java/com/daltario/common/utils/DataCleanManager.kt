package com.daltario.common.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Size and clearing of the app's cache directories (internal and, when mounted, external).
 */
object DataCleanManager {

    @JvmStatic
    fun getTotalCacheSize(context: Context): String {
        var size = folderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            size += folderSize(context.externalCacheDir)
        }
        return formatSize(size)
    }

    @JvmStatic
    fun clearAllCache(context: Context) {
        deleteContents(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteContents(context.externalCacheDir)
        }
    }

    private fun folderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0L
        if (file.isFile) return file.length()
        return file.listFiles()?.sumOf { folderSize(it) } ?: 0L
    }

    /** Deletes everything inside dir, keeping dir itself. */
    private fun deleteContents(dir: File?) {
        dir?.listFiles()?.forEach {
            if (it.isDirectory) deleteContents(it)
            it.delete()
        }
    }

    /** "0KB" below one kilobyte, else two decimals in KB, MB, GB or TB. */
    private fun formatSize(bytes: Long): String {
        var value = bytes / 1024.0
        if (value < 1) return "0KB"
        for (unit in arrayOf("KB", "MB", "GB")) {
            if (value < 1024) return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + unit
            value /= 1024
        }
        return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB"
    }
}
