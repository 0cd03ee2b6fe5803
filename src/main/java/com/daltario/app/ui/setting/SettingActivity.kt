/*
 * Settings screen that shows the cache size, links to the password, web page and about screens,
 * and runs confirm dialogs for clearing the cache, switching accounts and logging out. initWidget
 * fills the cache size label, initSetListener attaches this activity to every row and button, and
 * onClick routes by view id after a fast-click filter. The three dialogs share the same
 * CommonDialog builder chain and differ only in message and confirm action.
 */
package com.daltario.app.ui.setting

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.daltario.app.R
import com.daltario.app.base.BaseActivity
import com.daltario.app.base.BaseApplication
import com.daltario.app.ui.login.ForgetPasswordActivity
import com.daltario.app.ui.login.LoginActivity
import com.daltario.app.ui.other.WebViewActivity
import com.daltario.app.widget.CommonDialog
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.common.utils.DataCleanManager
import com.daltario.common.utils.FastClickUtil

/**
 * 系统设置界面
 */
class SettingActivity : BaseActivity(), View.OnClickListener {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SettingActivity::class.java))
        }
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setToolBar(NimToolBarOptions("设置"))
        // Computed once when the screen is built; after a clear, the label is overwritten rather
        // than recomputed.
        findViewById<TextView>(R.id.tv_cache_size).text = DataCleanManager.getTotalCacheSize(this)
    }

    override fun initSetListener() {
        findViewById<LinearLayout>(R.id.ll_modify_pay_password).setOnClickListener(this)//修改支付密码
        findViewById<LinearLayout>(R.id.ll_modify_account_password).setOnClickListener(this)//修改账号密码
        findViewById<LinearLayout>(R.id.ll_modify_font_size).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_about_our).setOnClickListener(this)//关于我们
        findViewById<LinearLayout>(R.id.ll_notice_setting).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_clear_cache).setOnClickListener(this)//清理缓存
        findViewById<QMUIRoundButton>(R.id.btn_login_change).setOnClickListener(this)//切换账号
        findViewById<QMUIRoundButton>(R.id.btn_login_out).setOnClickListener(this)//退出登录
    }

    override fun onClick(view: View?) {
        // Rapid repeat taps are ignored so a dialog or target screen is not opened twice.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (view!!.id) {
            // Both password rows open the same screen and are told apart only by the title string
            // passed in.
            R.id.ll_modify_pay_password -> ForgetPasswordActivity.start(this, "修改支付密码")
            R.id.ll_modify_account_password -> ForgetPasswordActivity.start(this, "修改账号密码")
            // The font-size row opens a web view titled privacy policy; the notice-setting row
            // below opens one titled user agreement.
            R.id.ll_modify_font_size -> WebViewActivity.start(this, "隐私政策", "https://api.sample.example/private.html")
            R.id.ll_about_our -> AboutOusActivity.start(this)
            R.id.ll_notice_setting -> WebViewActivity.start(this, "用户协议", "https://api.sample.example/pingtai.html")
            R.id.ll_clear_cache -> {
                val activity = this
                // Nothing is deleted until the user confirms; cancelling only dismisses the
                // dialog, and setWith(0.8f) is the same width factor used by all three dialogs.
                CommonDialog.Builder(activity)
                        .setMessage("是否清理缓存？")
                        .setMessageColor(activity.resources.getColor(R.color.color_333333))
                        .setNegativeButton("取消") { dialogInterface, i -> dialogInterface.dismiss() }
                        .setPositiveButton("确定") { dialogInterface, i ->
                            DataCleanManager.clearAllCache(activity)
                            Toast.makeText(activity, "清理成功！", Toast.LENGTH_SHORT).show()
                            // Set to a fixed 0KB text instead of calling getTotalCacheSize again.
                            findViewById<TextView>(R.id.tv_cache_size).text = "0KB"
                            dialogInterface.dismiss()
                        }
                        .setWith(0.8f)
                        .create()
                        .show()
            }
            R.id.btn_login_change -> {
                val activity2 = this
                CommonDialog.Builder(activity2)
                        .setMessage("确定是否切换账户？")
                        .setMessageColor(activity2.resources.getColor(R.color.color_333333))
                        .setNegativeButton("取消") { dialogInterface, i -> dialogInterface.dismiss() }
                        .setPositiveButton("确定") { dialogInterface, i ->
                            LoginActivity.start(activity2)
                            // The login screen is started first, then the application instance's
                            // clean() runs, then finish() removes this screen from the back stack
                            // so Back from login does not land here.
                            BaseApplication.getInstance().clean()
                            activity2.finish()
                            dialogInterface.dismiss()
                        }
                        .setWith(0.8f)
                        .create()
                        .show()
            }
            R.id.btn_login_out -> {
                val activity3 = this
                CommonDialog.Builder(activity3)
                        .setMessage("确定是否退出当前账户？")
                        .setMessageColor(activity3.resources.getColor(R.color.color_333333))
                        .setNegativeButton("取消") { dialogInterface, i -> dialogInterface.dismiss() }
                        .setPositiveButton("确定") { dialogInterface, i ->
                            LoginActivity.start(activity3)
                            // Same confirm steps as the switch-account branch; only the dialog
                            // message differs, so a change to one should be mirrored in the other.
                            BaseApplication.getInstance().clean()
                            activity3.finish()
                            dialogInterface.dismiss()
                        }
                        .setWith(0.8f)
                        .create()
                        .show()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }
}
