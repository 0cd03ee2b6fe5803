/*
 * Shows the splash screen, then opens MainThreeActivity on the home tab, either after a countdown
 * or when the skip view is tapped. On first install the countdown starts only after the privacy
 * dialog is submitted; otherwise initWidget starts it at once. A Timer posts a message to mHandler
 * each second. mHandler runs on the main thread, updates the skip label from count and leaves the
 * screen when count reaches zero. onDestroy cancels the timer and its task so no further ticks are
 * posted.
 */
package com.daltario.app.ui

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.dialog.PrivacyAgreementDialog
import com.daltario.app.mvp.contract.SplashContract
import com.daltario.app.mvp.presenter.SplashPresenter
import com.daltario.common.Constants
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.utils.Preferences
import com.daltario.common.widght.ShapeTextView
import com.daltario.common.widght.ToastUtils
import java.util.Timer
import java.util.TimerTask

//启动页
class SplashActivity : BaseInjectActivity<SplashPresenter>(), SplashContract.View,View.OnClickListener {
    /**
     * Background timer and its task; both are cancelled in onDestroy.
     */
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null
    /**
     * Seconds shown on the skip label. mHandler shows the value and then decrements it, so labels
     * 3, 2, 1 and 0 appear at 1 s to 4 s and the exit happens on the fourth tick.
     */
    private var count = 3 //跳过的时间
    private var isFirst = true
    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter!!.attachView(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        // Read once here. The dialog's submit stores false, so later launches take the else
        // branch.
        isFirst = Preferences.firstInstall
        if (isFirst){
            PrivacyAgreementDialog(this, this, object : PrivacyAgreementDialog.OnClickListener {
                override fun onSubmitClick() {
                    Preferences.saveFirstInstall(false)
                    mTimer = Timer() //创建一个定时器
                    if (mTimerTask != null) {
                        mTimerTask!!.cancel()
                    }
                    mTimerTask = object : TimerTask() {
                        override fun run() {
                            mHandler.sendEmptyMessage(0)
                        }
                    }
                    // The first tick comes after one second, then one every second. The task only
                    // posts to mHandler because Timer runs off the main thread.
                    mTimer!!.schedule(mTimerTask, 1000, 1000)
                }
            }).showDialog().show()
        }else{
            mTimer = Timer() //创建一个定时器
            if (mTimerTask != null) {
                mTimerTask!!.cancel()
            }
            mTimerTask = object : TimerTask() {
                override fun run() {
                    mHandler.sendEmptyMessage(0)
                }
            }
            mTimer!!.schedule(mTimerTask, 1000, 1000)
        }
    }
    override fun onResume() {
        super.onResume()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }
    override fun initSetListener() {
        val stvTime = findViewById<ShapeTextView>(R.id.stv_time)
        stvTime.setOnClickListener(this)
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after the super call drops the saved state, so a recreated splash is rebuilt
        // from scratch.
        outState.clear()
    }
    override fun showLoading(msg:String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    override fun showError(code:Int,msg: String) {
        ToastUtils.showCenterToast(msg)
    }

    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v!!.id) {
            R.id.stv_time -> {
                MainThreeActivity.start(this@SplashActivity, Constants.MAIN_TAB_HOME, false)
                finish()
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        if (mTimerTask != null) {
            mTimerTask!!.cancel()
        }
        mTimer?.cancel()
    }
    /**
     * Created with the no-argument Handler constructor while the activity is constructed, so it
     * binds to the main thread's looper and can touch views.
     */
    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val timeTextView = findViewById<ShapeTextView>(R.id.stv_time)
            timeTextView.text = "跳过$count"
            if (count == 0) {
                MainThreeActivity.start(this@SplashActivity, Constants.MAIN_TAB_HOME, false)
                finish()
            }
            count--
        }
    }
}
