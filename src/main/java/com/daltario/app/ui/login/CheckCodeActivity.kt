/*
 * Screen for setting a new six-character password and confirming it, for an account whose phone
 * number arrives as an intent extra. The companion start puts the phone under
 * Constants.REGEX_PHONE, and initWidget reads it back from there. A tap on btn_login checks both
 * fields and passes the phone and the trimmed password to the presenter. When the presenter
 * reports success through modifyPwd, the screen opens LoginActivity after a delay and closes
 * itself. initPresenter's attachView depends on mPresenter already being set.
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
import com.daltario.app.mvp.contract.ModifyPayPwdContract
import com.daltario.app.mvp.presenter.ModifyPayPwdPresenter
import com.daltario.common.Constants
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_check_code.*

/**
 * 找回密码设置密码确认页面
 */

class CheckCodeActivity : BaseInjectActivity<ModifyPayPwdPresenter>(), View.OnClickListener, ModifyPayPwdContract.View {
    /**
     * 修改密码成功
     */
    override fun modifyPwd() {
        ToastUtils.showCenterToast("修改成功,自动返回登录页")
        // Runs one second later on the calling thread's looper, so the toast stays visible before
        // the login screen opens and this one finishes.
        Handler().postDelayed({ LoginActivity.start(this);finish() }, 1000)
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }


    private var phone: String? = null


    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        phone = intent.getStringExtra(Constants.REGEX_PHONE)
        btn_login.setOnClickListener(this)
        iv_back.setOnClickListener(this)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_check_code
    }

    override fun onClick(v: View?) {
        // The fast-click guard comes first, so a quick double tap cannot submit the password
        // twice.
        if (FastClickUtil.isFastClick()) {
            return
        } else if (v!!.id == R.id.iv_back) {
            finish()
        } else if (v.id == R.id.btn_login) {
            //修改密码
            val pwd = et_password.text.toString()
            // Trims spaces and control characters from both ends, so " 123456 " becomes "123456"
            // before the empty and length checks.
            var newPwd = pwd.trim { it <= ' ' }
            if (newPwd == "") {
                val toast = Toast.makeText(this, "新密码不能为空", Toast.LENGTH_SHORT)
                toast.show()
                return
            }
            // Only the length is enforced here: the trimmed text must have exactly six characters.
            if (newPwd.length != 6) {
                val toast = Toast.makeText(this, "请先输入6位数字密码", Toast.LENGTH_SHORT)
                toast.show()
                return
            }
            val pwd2 =  et_sure_password.text.toString()
            val code = pwd2.trim { it <= ' ' }
            if (code == "") {
                val toast = Toast.makeText(this, "确认密码不能为空", Toast.LENGTH_SHORT)
                toast.show()
                return
            }
            if (code.length != 6) {
                val toast = Toast.makeText(this, "请先输入6位数字确认密码", Toast.LENGTH_SHORT)
                toast.show()
                return
            }
            // Both values were trimmed the same way, so "123456" and "123456 " count as equal.
            if (newPwd != code) {
                val toast = Toast.makeText(this, "两次输入的密码不一致，请核对后在确认", Toast.LENGTH_SHORT)
                toast.show()
                return
            }
            // Sends the trimmed password, not the raw field text.
            mPresenter.getModifyPayPwdResult("86" , phone!! ,newPwd)


        }
    }
    companion object{
        fun start(activity: Activity, phone:String){
            val intent = Intent(activity,CheckCodeActivity::class.java)
            intent.putExtra(Constants.REGEX_PHONE,phone)
            activity.startActivity(intent)
        }
    }
}
