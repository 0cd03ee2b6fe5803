/*
 * Full-screen bank-card scanner that is started for a result. The first recognised card makes the
 * callback serialise the Result to JSON, return it with RESULT_OK and close the screen. The back
 * icon closes the screen without setting a result.
 */
package com.daltario.app.ui.other

import android.app.Activity
import android.content.Intent

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.shouzhong.scanner.Callback
import com.shouzhong.scanner.Result
import com.daltario.app.R
import com.daltario.app.base.BaseActivity
import com.daltario.app.utils.Convert
import com.daltario.common.Constants
import kotlinx.android.synthetic.main.activity_scanner.*

/**
 * 银行卡扫描：识别到卡号后把 Result 的 JSON 以 Constants.INTENT_DATA 返回（调用方读取 data 作为卡号）
 */
class ScannerActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_scanner
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        // Bank-card mode is switched on before the callback is attached.
        scanner_view.setEnableBankCard(true)
        scanner_view.setCallback(object : Callback {
            override fun result(result: Result) {
                val intent = Intent()
                intent.putExtra(Constants.INTENT_DATA, Convert.toJson(result))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
    }

    override fun initSetListener() {
        iv_back.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        // The scanner follows the activity's lifecycle: it starts after super.onResume and stops
        // before super.onPause.
        scanner_view.onResume()
    }

    override fun onPause() {
        scanner_view.onPause()
        super.onPause()
    }

    companion object {
        fun startForResult(activity: Activity, requestCode: Int) {
            // The caller gets the JSON in onActivityResult under requestCode.
            activity.startActivityForResult(Intent(activity, ScannerActivity::class.java), requestCode)
        }
    }
}
