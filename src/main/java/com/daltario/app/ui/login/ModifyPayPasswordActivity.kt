/*
 * Lets the user set a new payment password after being launched with a phone number, then sends it
 * back to the login screen. `start` stores the phone under the `Constants.REGEX_PHONE` extra, and
 * `initWidget` reads it back into `phone`. A confirm click runs local checks on the two password
 * fields before handing the phone and password to the presenter. When the presenter reports
 * success through `modifyPwd`, the screen shows a toast, waits one second, opens `LoginActivity`
 * and closes itself.
 */
package com.daltario.app.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.mvp.contract.ModifyPayPwdContract
import com.daltario.app.mvp.presenter.ModifyPayPwdPresenter
import com.daltario.common.Constants
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_modify_pay_password.*

class ModifyPayPasswordActivity : BaseInjectActivity<ModifyPayPwdPresenter>(), ModifyPayPwdContract.View, View.OnClickListener {
    // Filled from the launch intent in `initWidget`, so it is null until then, or if the activity
    // was started without the extra; it is forced non-null when the request is sent.
    private var phone: String? = null

    companion object {
        /**
         * The extra key must match the one `initWidget` reads, or `phone` stays null.
         */
        fun start(activity: Activity, phone: String) {
            val intent = Intent(activity, ModifyPayPasswordActivity::class.java)
            intent.putExtra(Constants.REGEX_PHONE, phone)
            activity.startActivity(intent)
        }
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        // Depends on `initInject` having already filled `mPresenter` through the activity
        // component.
        mPresenter.attachView(this)
    }

    // Success callback from the presenter. The 1000 ms delay keeps the toast visible before
    // `LoginActivity` opens, and `finish` drops this screen from the back stack.
    override fun modifyPwd() {
        ToastUtils.showCenterToast("修改成功,自动返回登录页")
        Handler().postDelayed({
            LoginActivity.start(this@ModifyPayPasswordActivity)
            finish()
        }, 1000)
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    override fun onClick(v: View?) {
        // Clicks that `FastClickUtil` reports as too close together are ignored, so one tap cannot
        // send the request twice.
        if (FastClickUtil.isFastClick()) {
            return
        }
        if (v!!.id == R.id.iv_back) {
            finish()
        } else if (v.id == R.id.btn_login) {
            // The checks run in order: new password empty, new password length, confirmation
            // empty, confirmation length, then equality. The first failure shows a toast and
            // stops. For example, "12345" stops at the length check, while "123456" against
            // "123465" passes both length checks and stops at the equality check.
            val password = findViewById<EditText>(R.id.et_password).text.toString().trim()
            if (password == "") {
                val toast = Toast.makeText(this@ModifyPayPasswordActivity, "新密码不能为空", Toast.LENGTH_SHORT)
                toast.show()
                return
            } else if (password.length != 6) {
                val toast = Toast.makeText(this@ModifyPayPasswordActivity, "请先输入6位数字密码", Toast.LENGTH_SHORT)
                toast.show()
                return
            }

            val surePassword = findViewById<EditText>(R.id.et_sure_password).text.toString().trim()
            if (surePassword == "") {
                val toast = Toast.makeText(this@ModifyPayPasswordActivity, "确认密码不能为空", Toast.LENGTH_SHORT)
                toast.show()
                return
            } else if (surePassword.length != 6) {
                val toast = Toast.makeText(this@ModifyPayPasswordActivity, "请先输入6位数字确认密码", Toast.LENGTH_SHORT)
                toast.show()
                return
            }
            if (password != surePassword) {
                val toast = Toast.makeText(this@ModifyPayPasswordActivity, "两次输入的密码不一致，请核对后在确认", Toast.LENGTH_SHORT)
                toast.show()
                return
            }
            // This line is reached only when both trimmed fields are exactly six characters and
            // identical.
            mPresenter.getModifyPayPwdResult("86", phone!!, password)
        }
    }

    override fun getLayoutId() = R.layout.activity_modify_pay_password

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        phone = intent.getStringExtra(Constants.REGEX_PHONE)
        btn_login.setOnClickListener(this)
        iv_back.setOnClickListener(this)
    }

}
