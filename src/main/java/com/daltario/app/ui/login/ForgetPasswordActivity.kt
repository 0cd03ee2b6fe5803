/*
 * Phone-verification screen shared by three flows, chosen by the title extra. Tapping tv_code asks
 * the presenter to send a code, and the request type depends on the title. The presenter's
 * showCode callback starts a resend countdown, which turns tv_code off through isClickable and the
 * subscribe disposable. Tapping btn_login checks the phone and a six-character code and sends them
 * for verification. On success, forgetPwd opens the password or pay-password screen that matches
 * the title, then finishes.
 */
package com.daltario.app.ui.login

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.mvp.contract.ForgetPasswordContract
import com.daltario.app.mvp.presenter.ForgetPasswordPresenter
import com.daltario.common.Constants
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.utils.Preferences
import com.daltario.common.widght.RegularUtils
import com.daltario.common.widght.ToastUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_forget_password.*
import java.util.concurrent.TimeUnit

/**
 * description  忘记密码
 */
class ForgetPasswordActivity : BaseInjectActivity<ForgetPasswordPresenter>(), View.OnClickListener, ForgetPasswordContract.View {

    override fun showCode() {
        ToastUtils.showCenterToast("发送成功")
        // The countdown starts only after the presenter confirms the code was sent, so a failed
        // send leaves tv_code clickable for a retry.
        start()


    }

    override fun forgetPwd() {
        ToastUtils.showCenterToast( "验证码校验成功")
        // The first two titles both lead to ModifyPasswordActivity. An unknown title opens
        // nothing, but the screen still finishes at the end.
        if (title == "忘记密码"){
            val phone = et_phone.text.toString()
            ModifyPasswordActivity.start(this,phone.trim{it <= ' '})
        }else if (title == "修改账号密码"){
            val phone = et_phone.text.toString()
            ModifyPasswordActivity.start(this,phone.trim{it <= ' '})
        }else if (title == "修改支付密码"){
            val phone = et_phone.text.toString()
            ModifyPayPasswordActivity.start(this,phone.trim{it <= ' '})
        }
        finish()
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }


    /**
     * Assigned only in start(), so onDestroy must check isInitialized first, because the user may
     * never have requested a code.
     */
    lateinit var subscribe : Disposable

    var title : String? = null
    /**
     * Never changed, so each countdown shows 60 first and then 59 down to 0.
     */
    var count = 59

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        title = intent.getStringExtra(Constants.INTENT_TITLE)
        tv_title.text = title
        tv_code.text = "获取验证码"


        // Pre-fills the phone field with the stored mobile number when one exists.
        val userMobile = Preferences.getUserMobile()
        if (!TextUtils.isEmpty(userMobile)){
            et_phone.setText(userMobile)
        }

    }

    override fun initSetListener() {
        tv_code.setOnClickListener(this)
        btn_login.setOnClickListener(this)
        iv_back.setOnClickListener(this)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_forget_password
    }
    /**
     * Stays false while a countdown runs, so taps on tv_code send nothing until stop() resets it.
     */
    private var isClickable = true
    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick()){
            return
        }else if (v!!.id == R.id.tv_code){
            if (isClickable){
                val phone = et_phone.text.toString()
                //判断是否是手机号
                val newPhone = phone.trim { it <= ' ' }
                if (!RegularUtils.isMobile(newPhone)) {
                    ToastUtils.showCenterToast( "请输入正确的手机号")
                    return
                }
                // Both password titles request the "reset" type and the pay title requests "pay".
                // Any other title sends no request.
                if (title == "忘记密码"){
                    mPresenter.getCode("86", newPhone,"reset","app")
                } else if (title == "修改账号密码") {
                    mPresenter.getCode("86", newPhone,"reset","app")
                } else if (title == "修改支付密码") {
                    mPresenter.getCode("86", newPhone,"pay","app")
                }
            }
        }else if (v.id == R.id.btn_login) {
        val phone = et_phone.text.toString()
        //判断是否是手机号
        val newPhone = phone.trim { it <= ' ' }
        if (TextUtils.isEmpty(newPhone)) {
            ToastUtils.showCenterToast( "请先输入手机号")
            return
        } else if (!RegularUtils.isMobile(newPhone)) {
            ToastUtils.showCenterToast( "请输入正确的手机号")
            return
        }


        val code = et_code.text.toString()
        //判断是否是验证码
        val newCode = code.trim { it <= ' ' }
        if (TextUtils.isEmpty(newCode)) {
            ToastUtils.showCenterToast( "请先输入验证码")
            return
        } else if (newCode.length != 6) {
            ToastUtils.showCenterToast( "请先输入正确的验证码")
            return
        }
        mPresenter.getForgetResult("86" , newPhone, newCode)
    }else if (v.id == R.id.iv_back){
            finish()
        }
    }

    fun start(){
        isClickable = false
        tv_code.text = "重新获取(${count+1}s)"
        tv_code.setTextColor(resources.getColor(R.color.color_999999,null))
        // interval emits 0, 1, 2 and so on, one per second, off the main thread by default, so
        // observeOn is needed before touching tv_code. With count 59 the first tick shows 59 and
        // tick 59 shows 0. Tick 60 gives -1 and calls stop(), about 61 seconds after start.
        subscribe = Observable.interval(1,TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val s = count - it
                    if (s < 0){
                        stop()
                        return@subscribe
                    }
                    tv_code.text = "重新获取($s" + "s)"
                }
    }
    private fun stop(){
        // Disposing ends the ticks, then the label and color are restored and tv_code accepts taps
        // again.
        subscribe.dispose()
        tv_code.text = "重新获取"
        tv_code.setTextColor(resources.getColor(R.color.color_315B4D,null))
        isClickable = true
    }

    override fun onDestroy() {
        // Disposes the countdown so that no tick touches the views after the activity is gone.
        if (::subscribe.isInitialized) {
            subscribe.dispose()
        }
        super.onDestroy()
    }

    /**
     * Only the message is shown, and the error code is ignored.
     */
    override fun showError(code: Int, msg: String) {
        ToastUtils.showCenterToast(msg)
    }


    companion object{

        /**
         * The title sent here decides which code type is requested and where forgetPwd goes next.
         */
        fun start(activity: Activity,title :String){
            val intent = Intent(activity,ForgetPasswordActivity::class.java)
            intent.putExtra(Constants.INTENT_TITLE,title)
            activity.startActivity(intent)
        }
    }
}
