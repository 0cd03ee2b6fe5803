/*
 * Binds one exchange inside a group, showing its name and its logo, or a default image when no
 * logo is set. A tap does nothing unless the entry's name equals one hard-coded exchange name. For
 * that name, storage read and write permissions are requested. Once all are granted, it starts a
 * fixed app package if AppUtils.check reports it; if not, it passes a JSON-described download to
 * AppDownloadUtils. Denied permissions lead either to the system permission page or to a toast.
 */
package com.daltario.app.ui.exchange.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.daltario.app.R
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.model.SelectExchangeAccountList
import com.daltario.app.utils.AppDownloadUtils
import com.daltario.app.utils.Convert
import com.daltario.app.widget.GlideUtils
import com.daltario.common.bean.BankInfoBean
import com.daltario.common.utils.AppUtils
import com.daltario.common.widght.ToastUtils

/**
 * 交易所分类中的单个交易所
 */
class ExchangeContentInnerViewBinder(
    val activity: Activity,
    val itemClickListener: ItemClickListener
) :
    ItemViewBinder<SelectExchangeAccountList.SelectExchangeAccountBean, ExchangeContentInnerViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_exchange_content_inner, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: SelectExchangeAccountList.SelectExchangeAccountBean) {
        holder.tv_name.text = item.name
        // isNotBlank treats an empty or whitespace-only logo as missing. Both branches set the
        // image, so a recycled holder never keeps the previous entry's logo.
        if (item.logo.isNotBlank()) {
            GlideUtils.load(activity, item.logo, holder.iv_icon)
        } else {
            holder.iv_icon.setImageResource(R.mipmap.loading_image_default)
        }
        // The listener is replaced on every bind, so it always refers to the item now bound to
        // this holder. Because of the exact name comparison, taps on every other entry are
        // ignored.
        holder.itemView.setOnClickListener {
            if (item.name == "圆觉交易所") {
                XXPermissions.with(activity)
                    .permission(Permission.READ_EXTERNAL_STORAGE)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {

                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // If only some permissions are granted, this returns silently: the app
                            // is neither opened nor downloaded, and the user gets no message.
                            if (!all) {
                                return
                            }

                            if (AppUtils.check("net.metaquotes.metatrader4")) {
                                val appPackageName = "net.metaquotes.metatrader4"
                                // The launch intent comes from the package manager for the same
                                // package name that was just checked.
                                val appStartIntent =
                                    activity.packageManager.getLaunchIntentForPackage(appPackageName)
                                activity.startActivity(appStartIntent)
                            } else {

                                // The download is described as a BankInfoBean serialized to JSON,
                                // which is the string form downloadApk takes here. Its apk field
                                // holds the same package name that was checked above.
                                val mAppDownloadUtils = AppDownloadUtils()
                                val bankInfoBean = BankInfoBean()
                                bankInfoBean.id = 10087
                                bankInfoBean.apk = "net.metaquotes.metatrader4"
                                bankInfoBean.bank_code = "metatrader4"
                                bankInfoBean.bank_name = "metatrader4"
                                bankInfoBean.logo = ""
                                bankInfoBean.link = "https://files.example/file/other/MT_killer.apk"
                                val appMedate = Convert.toJson(bankInfoBean)
                                mAppDownloadUtils.downloadApk(activity, appMedate)
                            }

                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            // When the denial is not permanent, the user only gets a toast and can
                            // tap the entry again to be asked again.
                            if (never) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(activity, permissions)
                            } else {
                                ToastUtils.showCenterToast("权限获取失败，请先到设置里面允许应用访问权限")
                            }
                        }
                    })
            }
        }
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_icon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
    }
}
