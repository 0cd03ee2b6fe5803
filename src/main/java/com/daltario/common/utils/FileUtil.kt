package com.daltario.common.utils

import android.content.Context
import android.graphics.Bitmap
import java.io.FileOutputStream
import java.io.IOException

/**
 * Saving downloaded files.
 */
object FileUtil {

    /**
     * Writes bitmap as JPEG to FileCache's download file named fileName (the file that
     * FileCache.getDownloadFile(fileName) returns afterwards). Returns whether it was written.
     */
    @JvmStatic
    fun saveDownloadBitmap(context: Context?, fileName: String, bitmap: Bitmap): Boolean {
        val file = FileCache.getInstance(context).getDownloadFile(fileName)
        return try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        } catch (e: IOException) {
            LogUtils.e("FileUtil", e)
            false
        }
    }
}
