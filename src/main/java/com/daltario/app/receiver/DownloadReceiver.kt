/*
 * Receiver that reacts only to download-complete broadcasts. It looks up the finished download by
 * id and, on success, hands the APK path kept by AppDownloadUtils to the package installer. The
 * installer is started from the Activity given at construction, not from the broadcast context.
 */
package com.daltario.app.receiver

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.daltario.app.utils.AppDownloadUtils
import com.daltario.common.widght.ToastUtils
import java.io.File

/**
 * Registered by AppDownloadUtils for DownloadManager.ACTION_DOWNLOAD_COMPLETE: when a download
 * finishes successfully, the package installer is opened for AppDownloadUtils.apkPath.
 */
class DownloadReceiver(private val activity: Activity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) return
        // Without the extra the id is -1, and installation then depends on the query finding a
        // successful row for that id.
        val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The query may return no cursor; use closes the cursor after the status check.
        manager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            if (cursor.moveToFirst() &&
                cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL
            ) {
                installNormal(activity)
            }
        }
    }

    /** Opens the package installer for the downloaded APK. */
    fun installNormal(activity: Activity) {
        val path = AppDownloadUtils.apkPath
        val file = if (path.isNullOrEmpty()) null else File(path)
        if (file == null || !file.exists()) {
            ToastUtils.showCenterToast("安装包不存在")
            return
        }
        val intent = Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        activity.startActivity(intent)
    }
}
