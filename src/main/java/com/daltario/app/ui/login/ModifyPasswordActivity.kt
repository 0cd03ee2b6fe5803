/*
 * Sets a new password for the phone number passed in by start. Both fields are checked with
 * RegularUtils.isPassword and compared, then sent to the presenter with country code 86. The
 * presenter reports success through modifyPwd, which shows a toast, waits one second and goes back
 * to the login screen. initWidget must run before any click reaches onClick, because it reads the
 * phone extra that the request needs.
 */
package com.daltario.app.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.Toast

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.mvp.contract.ModifyPwdContract
import com.daltario.app.mvp.presenter.ModifyPwdPresenter
import com.daltario.common.Constants
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.utils.LogUtils
import com.daltario.common.widght.RegularUtils
import com.daltario.common.widght.ToastUtils

import kotlinx.android.synthetic.main.activity_modify_password2.*

class ModifyPasswordActivity : BaseInjectActivity<ModifyPwdPresenter>(), ModifyPwdContract.View, View.OnClickListener {


    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    // The one-second delay lets the success toast show before LoginActivity opens and this screen
    // finishes. The Runnable runs on the looper of the thread that called modifyPwd.
    override fun modifyPwd() {
        ToastUtils.showCenterToast("修改成功,自动返回登录页")
        Handler().postDelayed(Runnable {
            //跳转登录页
            LoginActivity.start(this)
            finish()
        },1000)
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_modify_password2
    }

    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick()) {
            return
        }

        when {
            v!!.id == R.id.iv_back -> {
                finish()
            }
            v.id==R.id.btn_login ->{
                var password = et_password.text.toString().trim()
                // isPassword returns a code: 0 passes, and 1 to 4 each show their own toast and
                // stop. A value outside 0–4 matches no branch and also continues.
                when(RegularUtils.isPassword(password)){
                    0->{
                        LogUtils.d("password true")

                    }
                    1 ->{
                        ToastUtils.showCenterToast("请先输入密码")
                        return
                    }
                    2 ->{
                        ToastUtils.showCenterToast("密码不仅仅只有字母组成")
                        return
                    }
                    3 ->{
                        ToastUtils.showCenterToast("密码不仅仅只有数字组成")
                        return
                    }
                    4 ->{
                        ToastUtils.showCenterToast("请输入正确格式的密码")
                        return
                    }
                }
                var surePassword = et_sure_password.text.toString().trim()
                // The confirmation field goes through the same code mapping, with messages worded
                // for the second entry.
                when(RegularUtils.isPassword(surePassword)){
                    0->{
                        LogUtils.d("password true")
                    }
                    1 ->{
                        ToastUtils.showCenterToast("请先再次输入密码")
                        return
                    }
                    2 ->{
                        ToastUtils.showCenterToast("再次输入密码不仅仅只有字母组成")
                        return
                    }
                    3 ->{
                        ToastUtils.showCenterToast("再次输入密码不仅仅只有数字组成")
                        return
                    }
                    4 ->{
                        ToastUtils.showCenterToast("请再次输入正确格式的密码")
                        return
                    }
                }
                // The two fields are compared only after each has passed on its own. A mismatch
                // shows a plain Toast and stops, and return@onClick leaves the same function as
                // the earlier returns.
                if(!password.equals(surePassword)){
                    Toast.makeText(this,"两次输入的密码不一致，请核对后在确认",Toast.LENGTH_SHORT).show()
                    return@onClick
                }
                // phone!! throws if the activity was started without the REGEX_PHONE extra, so
                // start is the expected entry point.
                mPresenter.getModifyPwdResult("86",phone!!, password,surePassword)
            }
        }
    }


    // Set in initWidget from the intent. It is null until then, or if the extra is absent.
    private var phone: String ?= null

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        phone = intent.getStringExtra(Constants.REGEX_PHONE)
        btn_login.setOnClickListener(this)
        iv_back.setOnClickListener(this)
    }

    companion object {

        fun start(activity: Activity, phone: String) {
            val intent = Intent(activity, ModifyPasswordActivity::class.java)
            intent.putExtra(Constants.REGEX_PHONE, phone)
            activity.startActivity(intent)
        }
    }
}
