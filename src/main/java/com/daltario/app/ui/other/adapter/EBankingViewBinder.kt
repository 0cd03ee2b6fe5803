/*
 * Binds a bank entry to a list row showing its name and logo, with a placeholder image when no
 * logo is present. Tapping a row first requests storage read and write permissions through
 * XXPermissions. Once both are granted and the entry has a non-empty apk value, the matching app
 * is launched, or else the entry is serialized to JSON and handed to AppDownloadUtils. A denial
 * either opens the permission settings page or shows a toast.
 */
package com.daltario.app.ui.other.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.daltario.app.R
import com.daltario.app.mvp.model.BankingListBean
import com.daltario.app.utils.AppDownloadUtils
import com.daltario.app.utils.Convert
import com.daltario.app.widget.GlideUtils
import com.daltario.common.utils.AppUtils
import com.daltario.common.widght.ToastUtils

class EBankingViewBinder(val activity: Activity) :
    ItemViewBinder<BankingListBean, EBankingViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_e_banking, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: BankingListBean) {
        holder.tv_name.text = item.bank_name

        // Any null, empty or whitespace-only logo falls through to the default image, so a
        // recycled row never keeps the previous item's picture.
        if (item.logo != null && !item.logo.isNullOrBlank()) {
            GlideUtils.load(activity, item.logo!!, holder.iv_icon)
        } else {
            holder.iv_icon.setImageResource(R.mipmap.loading_image_default)
        }

        // Opens the bank app if installed, otherwise downloads it
        holder.itemView.setOnClickListener {
            // The permission request runs on every tap, so the launch-or-download choice is made
            // only after the callback fires.
            XXPermissions.with(activity)
                .permission("android.permission.READ_EXTERNAL_STORAGE")
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // all is true only when both storage permissions were granted, and an
                        // empty apk skips the action entirely.
                        if (all && item.apk != "") {
                            // When AppUtils.check accepts the package, its launch intent is
                            // started; otherwise the whole bean goes to the downloader as JSON.
                            if (AppUtils.check(item.apk)) {
                                val launchIntent =
                                    activity.packageManager.getLaunchIntentForPackage(item.apk)
                                activity.startActivity(launchIntent)
                            } else {
                                val mDownloadUtil = AppDownloadUtils()
                                mDownloadUtil.downloadApk(activity, Convert.toJson(item))
                            }
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // never marks a permanent denial, where only the system settings page can
                        // re-enable access, so that page is opened instead of showing the toast.
                        if (never) {
                            XXPermissions.startPermissionActivity(activity, permissions);
                        } else {
                            ToastUtils.showCenterToast("权限获取失败，请先到设置里面允许应用访问权限")
                        }
                    }
                })
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Both views are looked up once per holder and reused on every rebind.
         */
        val iv_icon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
    }
}
