/*
 * Runs phone-and-code sign-in. onClick checks the input and asks the presenter for a code or a
 * login result, and the presenter answers through the View callbacks. A login stores the app token
 * and requests a shop token, and only the shop-token callback opens the main screen. Sending a
 * code starts a one-second RxJava countdown that locks the code button until stop or onDestroy
 * releases it. Setup also finishes other open activities and prefills the saved mobile number.
 */
package com.daltario.app.ui.login

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseApplication
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.mvp.contract.LoginContract
import com.daltario.app.mvp.model.ExchangeShopToken
import com.daltario.app.mvp.model.LoginBean
import com.daltario.app.mvp.presenter.LoginPresenter
import com.daltario.app.ui.MainThreeActivity
import com.daltario.app.ui.other.WebViewActivity
import com.daltario.common.Constants
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.utils.Preferences
import com.daltario.common.utils.SysInfoUtil
import com.daltario.common.widght.RegularUtils
import com.daltario.common.widght.ToastUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.system.exitProcess

import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseInjectActivity<LoginPresenter>(), LoginContract.View, View.OnClickListener {

    // Agreement checkbox state. It is false on every launch, btn_agreement flips it, and it must
    // be true before a login request is sent.
    private var agreement: Boolean = false

    companion object {
        /**
         * Opens the login screen with the kick-out and success-dialog extras both false. The
         * activity argument must not be null.
         */
        fun start(activity: Activity?) {
            start(activity!!, false, false)
        }

        fun start(activity: Activity, kickOut: Boolean, isShowDialog: Boolean) {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.putExtra(Constants.LOGIN_OUT, kickOut)
            intent.putExtra(Constants.SHOW_LOGIN_SUCCESS_DIALOG, isShowDialog)
            activity.startActivity(intent)
        }
    }


    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    // The presenter calls this once a code has been sent. It starts the countdown that locks the
    // code button.
    override fun showCode() {
        ToastUtils.showCenterToast("发送成功")
        start()
    }

    // The app token is stored before the shop token is requested, so the second request only
    // follows a login result.
    override fun login(login: LoginBean) {
        Preferences.saveAppToken(login.token)
        mPresenter.getShopToken()
        //登录成功之后.通过该token(鉴权)获取商店的token
    }

    // Last step of sign-in: the main screen opens on the home tab and this screen finishes, so it
    // leaves the back stack.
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


    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun onClick(v: View?) {
        // Taps that FastClickUtil reports as too quick are dropped before any branch runs.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when {
            v!!.id == R.id.tv_code -> {
                // This is false while the countdown runs, so taps on the code button do nothing
                // until stop restores it.
                if (isClickable) {
                    var phone = et_phone.text.toString().trim()
                    if (!RegularUtils.isMobile(phone)) {
                        ToastUtils.showCenterToast("请输入正确的手机号")
                        return
                    }
                    //获取验证码成功后.开始倒计时
                    mPresenter.getCode("86", phone,"app")
                }
            }
            v.id == R.id.tv_register -> {
                //去注册
                RegisterActivity.start(this)
            }

            //去登录
            v.id == R.id.btn_login -> {
                // The checks run in order and stop at the first failure with a toast: empty phone,
                // invalid phone, empty code, code not six characters, agreement unchecked.
                var phone = et_phone.text.toString().trim()

                if (android.text.TextUtils.isEmpty(phone)) {
                    ToastUtils.showCenterToast("请先输入手机号")
                    return
                }
                if (!RegularUtils.isMobile(phone)) {
                    ToastUtils.showCenterToast("请输入正确的手机号")
                    return
                }

                var loginCode = et_login_code.text.toString().trim()

                if (TextUtils.isEmpty(loginCode)) {
                    ToastUtils.showCenterToast("请先输入验证码")
                    return
                }
                if (loginCode.length != 6) {
                    ToastUtils.showCenterToast("请先输入正确的验证码")
                    return
                }
                if(!agreement){
                    ll_agreement.startAnimation(AnimationUtils.loadAnimation(this,R.anim.no_read_right_to_left))
                    ToastUtils.showCenterToast("请阅读并勾选用户协议")
                    return
                }
                mPresenter.getLoginResult("86",
                        phone,
                        loginCode,
                        SysInfoUtil.getDeviceId(this))
            }
            v.id == R.id.tv_user_agreement -> {
                //用户协议
                WebViewActivity.start(this, "隐私政策", "https://api.company.example/private.html")
            }

            v.id == R.id.tv_forget_password -> {
                //忘记密码
                ForgetPasswordActivity.start(this, "忘记密码")
            }

            //结束按钮
            v.id == R.id.iv_finish -> {
                // Ends the whole process with status 0 instead of only finishing this activity.
                exitProcess(0)
            }
            v.id == R.id.et_login_codesdlogin -> {
                PasswordLoginActivity.start(this)
            }
            v.id == R.id.btn_agreement -> {
                // The background is the only visible sign of the toggle: agree_lp when checked,
                // transparent when not, which matches the start state set in initWidget.
                agreement = !agreement
                if (agreement) {
                    btn_agreement.setBackgroundResource(R.mipmap.agree_lp)
                } else {
                    btn_agreement.setBackgroundResource(R.color.transparent)
                }
            }
        }
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        tv_code.text = "获取验证码"
        tv_code.setOnClickListener(this)
        tv_register.setOnClickListener(this)
        btn_login.setOnClickListener(this)
        tv_user_agreement.setOnClickListener(this)
        iv_finish.setOnClickListener(this)
        et_login_codesdlogin.setOnClickListener(this)
        btn_agreement.setOnClickListener(this)
        tv_forget_password.setOnClickListener(this)
        btn_agreement.setBackgroundResource(R.color.transparent)
        var phone = Preferences.userMobile
        if (!TextUtils.isEmpty(phone)) {
            et_phone.setText(phone)
        }
        //这里关闭之前所有的activity
        //保证退出后.只剩下登录界面
        for (activity in BaseApplication.instance.getAllActivities()!!) {
            // Activities whose localClassName equals this string are kept, and every other
            // activity in the application list is finished.
            if (activity.localClassName == "ui.login.LoginActivity") {
                continue
            }
            activity.finish()
        }
    }
    lateinit var subscribe : Disposable
    // Countdown start value. The label shows count + 1 at once, so 59 gives 60s before the first
    // tick.
    var count = 59
    private var isClickable = true

    fun start() {
        isClickable = false
        tv_code.text = "重新获取" + "(" + (count + 1) + "s)"
        tv_code.setTextColor(resources.getColor(R.color.color_999999, null))
        //每秒更新倒计时文字,倒计时结束后恢复按钮
        subscribe = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            var showCount = count - it
            if (showCount < 0) {
                stop()
            } else {
                tv_code.text = "重新获取" + "(" + showCount + "s)"
            }
        }
    }

    private fun stop(){
        // Disposing ends the interval so no more ticks reach the view. Then the button text,
        // colour and clickability are restored.
        subscribe.dispose()
        tv_code.text = "重新获取"
        tv_code.setTextColor(resources.getColor(R.color.color_315B4D, null))
        isClickable = true
    }

    override fun onDestroy() {
        // subscribe is lateinit and is assigned only when start runs, so this check avoids an
        // exception when no code was ever requested.
        if (::subscribe.isInitialized) {
            subscribe.dispose()
        }
        super.onDestroy()
    }

    override fun showError(code:Int,msg: String) {
        ToastUtils.showCenterToast(msg)
    }
}
