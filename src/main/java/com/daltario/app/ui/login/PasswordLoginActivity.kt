/*
 * Handles phone-and-password sign-in as a two-step token exchange. A login click validates the
 * phone, validates the password through the result code from `RegularUtils.isPassword`, and
 * requires the agreement toggle before calling `getPwdLoginResult` on the presenter. On success,
 * `login` stores the app token and asks the presenter for a shop token. `shopToken` then stores
 * that token, opens the home tab of `MainThreeActivity` and finishes. Saved credentials from
 * `Preferences` prefill the fields on start.
 */
package com.daltario.app.ui.login

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.mvp.contract.PwdLoginContract
import com.daltario.app.mvp.model.ExchangeShopToken
import com.daltario.app.mvp.model.LoginBean
import com.daltario.app.mvp.presenter.PwdLoginPresenter
import com.daltario.app.ui.MainThreeActivity
import com.daltario.app.ui.other.WebViewActivity
import com.daltario.common.Constants
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.utils.LogUtils
import com.daltario.common.utils.Preferences
import com.daltario.common.utils.SysInfoUtil
import com.daltario.common.widght.RegularUtils
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_password_login.*

class PasswordLoginActivity : BaseInjectActivity<PwdLoginPresenter>(), PwdLoginContract.View, View.OnClickListener {
    // Starts false and flips on each agreement tap. The login branch refuses to send the request
    // while it is false.
    private var agreement: Boolean = false

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PasswordLoginActivity::class.java))
        }
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    // First step of the chain. The main screen is not opened here; it opens only once `shopToken`
    // is called back.
    override fun login(login: LoginBean) {
        Preferences.saveAppToken(login.token)
        mPresenter.getShopToken()
    }

    // `finish` removes the login screen, so pressing back from the main screen does not return to
    // it.
    override fun shopToken(shopToken: ExchangeShopToken) {
        Preferences.saveShopToken(shopToken.shop_token)
        MainThreeActivity.start(this, Constants.MAIN_TAB_HOME, false)
        finish()
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        btn_login.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        tv_psdlogin.setOnClickListener(this)
        btn_agreement.setOnClickListener(this)
        tv_forget_password.setOnClickListener(this)
        tv_p.setOnClickListener(this)
        // A transparent background is the unchecked look, matching the initial false value of
        // `agreement`.
        btn_agreement.setBackgroundResource(R.color.transparent)
        // Each field is filled only when the stored value is non-empty; otherwise the field keeps
        // its layout default.
        val mobile = Preferences.getUserMobile()
        if (!TextUtils.isEmpty(mobile)) {
            et_phone.setText(mobile)
        }
        val psw = Preferences.getUserPassword()
        if (!TextUtils.isEmpty(psw)) {
            et_password.setText(psw)
        }
    }

    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick()) {
            return
        }
        if (v!!.id == R.id.btn_login) {
            val phone = et_phone.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showCenterToast("请先输入手机号")
                return
            }
            if (!RegularUtils.isMobile(phone)) {
                ToastUtils.showCenterToast("请输入正确的手机号");
                return
            }
            val password = et_password.text.toString().trim()
            // A code of 0 passes with only a debug log, and codes 1 to 4 each show their own toast
            // and return. The `when` has no `else` branch, so any other code also continues to the
            // agreement check.
            when (RegularUtils.isPassword(password)) {
                0 -> LogUtils.d("password true")
                1 -> {
                    ToastUtils.showCenterToast("请先输入密码");
                    return
                }
                2 -> {
                    ToastUtils.showCenterToast("密码不仅仅只有字母组成");
                    return
                }
                3 -> {
                    ToastUtils.showCenterToast("密码不仅仅只有数字组成");
                    return
                }
                4 -> {
                    ToastUtils.showCenterToast("请输入正确格式的密码");
                    return
                }
            }
            if (!agreement) {
                // The shake on the agreement row, together with the toast, points the user to the
                // toggle that is blocking login.
                val shakeAnim = AnimationUtils.loadAnimation(this, R.anim.no_read_right_to_left)
                ll_agreement.startAnimation(shakeAnim)
                ToastUtils.showCenterToast("请阅读并勾选用户协议");
                return
            }
            // Alongside the phone and password, the request sends the device id from
            // `SysInfoUtil`.
            mPresenter.getPwdLoginResult("86", phone, password, SysInfoUtil.getDeviceId(this))
        } else if (v.id == R.id.tv_psdlogin) {
            finish()
        } else if (v.id == R.id.iv_back) {
            finish()
        } else if (v.id == R.id.btn_agreement) {
            // The background is switched to follow the new flag value, so the checked image shows
            // only while `agreement` is true.
            agreement = !agreement
            if (agreement) {
                btn_agreement.setBackgroundResource(R.mipmap.agree_lp)
            } else {
                btn_agreement.setBackgroundResource(R.color.transparent)
            }
        } else if (v.id == R.id.tv_forget_password) {
            // This screen is not finished here, so returning from the forgot-password screen lands
            // back on this login form.
            ForgetPasswordActivity.start(this, "忘记密码")
        } else if (v.id == R.id.tv_p) {
            WebViewActivity.start(this, "隐私政策", "https://api.company.example/private.html")
        }
    }

    // Only the message is shown as a centred toast; the error code is not used.
    override fun showError(code: Int, msg: String) {
        ToastUtils.showCenterToast(msg)
    }

    override fun getLayoutId() = R.layout.activity_password_login
}
