/*
 * A lazily created singleton that chooses its cache directory once, at construction. It uses a
 * folder under external storage when that is mounted, or else the internal cache of App.context,
 * and creates the folder if it is missing. Temp images and named files go into that directory, and
 * clear empties it. getDownloadFile instead re-checks the storage state on every call and uses a
 * separate image folder. The constructor reads App.context, not its argument.
 */
package com.daltario.common.utils

import android.content.Context
import android.os.Environment
import com.daltario.common.App
import java.io.File
import java.io.IOException

/**
 * 文件缓存
 */
class FileCache private constructor(context: Context?) {
	private val context: Context?
	private val cacheDir: File?

	fun getCache(): String {
		return externalMemoryRootPath() + "/xlf/cache/"
	}

	fun getImage(): String {
		return externalMemoryRootPath() + "/xlf/snefeImage/"
	}

	fun externalMemoryRootPath(): String {
		// When storage is unmounted the root is "/", so getCache yields "//xlf/cache/".
		var externalMemoryRootPath = "/"
		if (externalMemoryAvailable()) {
			externalMemoryRootPath = Environment.getExternalStorageDirectory().path
		}
		return externalMemoryRootPath
	}

	fun externalMemoryAvailable(): Boolean {
		return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
	}

	fun getFile(filename: String?): File {
		return File(cacheDir, filename)
	}

	fun getDownloadFile(filename: String?): File {

		val cacheDir: File
		if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
			cacheDir = File(getImage())
		} else {
			cacheDir = context!!.cacheDir
		}
		if (!cacheDir.exists()) {
			cacheDir.mkdirs()
		}
		return File(cacheDir, filename)
	}

	@Throws(IOException::class)
	fun tmpImageFile(): File {
		val fileName = "IMG_"
		// createTempFile inserts a random part between "IMG_" and ".jpg", so repeated calls do not
		// collide.
		return File.createTempFile(fileName, ".jpg", cacheDir)
	}

	fun clear() {
		// listFiles gives null when the directory is missing or cannot be read, and the method
		// then returns early. File.delete fails on non-empty subdirectories, so those remain.
		val files = cacheDir!!.listFiles() ?: return
		for (file in files) {
			file.delete()
		}
	}

	init {
		this.context = App.context
		if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
			cacheDir = File(getCache())
		} else {
			cacheDir = App.context?.cacheDir
		}
		if (!cacheDir!!.exists()) {
			cacheDir.mkdirs()
		}
	}

	companion object {
		private var instance: FileCache? = null

		fun getInstance(context: Context?): FileCache {
			var cache = instance
			// The instance is checked once without the lock and again inside it, so only one
			// FileCache is built. Context arguments on later calls are ignored.
			if (cache == null) {
				synchronized(this) {
					cache = instance
					if (cache == null) {
						cache = FileCache(context)
						instance = cache
					}
				}
			}
			return cache!!
		}
	}
}
