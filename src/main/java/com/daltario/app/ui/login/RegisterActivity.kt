/*
 * Drives a phone-number registration screen: the user requests an SMS code, then submits phone,
 * code, login password and a numeric pay password. Each tap is validated locally before anything
 * reaches RegisterPresenter, which answers through showCode, getRegisterResult, showError and the
 * loading callbacks. A successful code request starts a once-per-second RxJava countdown that
 * blocks re-requesting until it runs out. The Disposable is kept so that stop() and onDestroy()
 * can end the countdown. Both presenter requests pass the country code "86".
 */
package com.daltario.app.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.mvp.contract.RegisterContract
import com.daltario.app.mvp.presenter.RegisterPresenter
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.utils.LogUtils
import com.daltario.common.widght.RegularUtils
import com.daltario.common.widght.ToastUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_register.*

import java.util.concurrent.TimeUnit

class RegisterActivity : BaseInjectActivity<RegisterPresenter>(), RegisterContract.View, View.OnClickListener {

    companion object {

        fun start(activity: Activity) {
            val intent = Intent(activity, RegisterActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Seconds left after the first shown value: start() shows count + 1 (60) at once, then each
     * tick shows count minus the tick index, so 59 down to 0.
     */
    var count = 59
    /**
     * False while a countdown runs; only the code-button branch of onClick checks it, so submit
     * and back stay active.
     */
    private var isClickable: Boolean = true
    //设为成员，以便手动提前销毁，以免倒计时还在的时候退出当前页面无法回收RegisterActivity
    lateinit var subscribe: Disposable

    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    /**
     * The countdown starts only after the presenter reports success, so a failed code request
     * leaves the button usable.
     */
    override fun showCode() {
        ToastUtils.showCenterToast("发送成功")
        start()
    }

    /**
     * The screen closes 1000 ms later through a Handler on the calling thread's looper, so the
     * success toast appears before the screen goes.
     */
    override fun getRegisterResult() {
        ToastUtils.showCenterToast("注册成功,自动返回登录页")
        Handler().postDelayed({
            finish()
        }, 1000)
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        tv_register_code.text = "获取验证码"
        tv_register_code.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        btn_login.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Drops taps that come too soon after the previous one, for every button handled below.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v!!.id) {
            R.id.tv_register_code -> {
                if (isClickable) {
                    val toString = et_phone.text.toString().trim()
                    if (!RegularUtils.isMobile(toString)) {
                        ToastUtils.showCenterToast("请输入正确的手机号")
                        return
                    }
                    mPresenter.getCode("86", toString, "app")
                }
            }
            R.id.iv_back -> finish()
            R.id.btn_login -> {
                // Checks run in this order: phone, code, password, pay password. The first failure
                // shows its message and returns, so each tap shows at most one message.
                val toString = et_phone.text.toString().trim()
                if (!RegularUtils.isMobile(toString)) {
                    ToastUtils.showCenterToast("请输入正确的手机号")
                    return
                }
                val code = et_code.text.toString().trim()
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showCenterToast("请先输入验证码")
                    return
                }
                // Only the length is checked here; a six-character code of any content passes on.
                if (code.length != 6) {
                    ToastUtils.showCenterToast("请先输入6位数的验证码")
                    return
                }
                val password = et_password.text.toString().trim()
                // isPassword returns a status code. 0 passes and is only logged, while 1 to 4 each
                // show their own message and stop the submit.
                val passwordRegular = RegularUtils.isPassword(password)
                if (passwordRegular == 0) {
                    LogUtils.d("password true")
                } else if (passwordRegular == 1) {
                    ToastUtils.showCenterToast("请先输入密码")
                    return
                } else if (passwordRegular == 2) {
                    ToastUtils.showCenterToast("密码不仅仅只有字母组成")
                    return
                } else if (passwordRegular == 3) {
                    ToastUtils.showCenterToast("密码不仅仅只有数字组成")
                    return
                } else if (passwordRegular == 4) {
                    ToastUtils.showCenterToast("请输入正确格式的密码")
                    return
                }
                val payPassword = et_pay_password.text.toString().trim()
                if (!RegularUtils.isPayPassword(payPassword)) {
                    ToastUtils.showCenterToast("请输入6位由数字组成的支付密码")
                    return
                }
                mPresenter.getRegister("86", toString, code, password, payPassword)
            }
            else -> {
            }
        }
    }

    fun start() {
        isClickable = false
        tv_register_code.text = "重新获取(" + (count + 1) + "s)"
        tv_register_code.setTextColor(resources.getColor(R.color.color_999999, null))
        // Interval emits 0, 1, 2… starting one second after subscribing, and the ticks move to the
        // main thread because they update the view. With count 59, tick 59 shows 0s and tick 60
        // gives l = -1, which calls stop(), so the button stays blocked for about 61 seconds.
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { aLong ->
                val l = count - aLong
                if (l < 0) {
                    stop()
                    return@subscribe
                }
                tv_register_code.text = "重新获取(${l}s)"
            }
    }

    /**
     * 倒计时结束：销毁订阅并恢复获取验证码按钮
     */
    private fun stop() {
        subscribe.dispose()
        tv_register_code.text = "重新获取"
        tv_register_code.setTextColor(resources.getColor(R.color.color_315B4D, null))
        // Opens the code branch of onClick again.
        isClickable = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // subscribe is only assigned once start() has run, so disposing without this check would
        // throw UninitializedPropertyAccessException. Disposing here also stops ticks from
        // touching views after the screen is destroyed.
        if (::subscribe.isInitialized) {
            subscribe.dispose()
        }
    }

    override fun showError(code: Int, msg: String) {
        val toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT)
        toast.show()
    }
}
