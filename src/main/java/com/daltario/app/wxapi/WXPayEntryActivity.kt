/*
 * Receives WeChat Open SDK callbacks for payment results. onCreate builds the IWXAPI and passes
 * the launching intent to it, and onNewIntent stores a newer intent before passing that one on, so
 * the SDK can call back onReq or onResp on this activity. onResp logs the error code and shows a
 * centered toast only when the code is 0. Every branch of onResp finishes the activity with its
 * transitions suppressed.
 */
package com.daltario.app.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.daltario.app.R
import com.daltario.common.utils.LogUtils
import com.daltario.common.widght.ToastUtils

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    var api: IWXAPI? = null

    /**
     * The !! on api holds only because onCreate has already assigned it before any new intent is
     * delivered; if it were still null this would throw.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api!!.handleIntent(intent, this)
    }


    protected override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_wxentry)
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false)
        api!!.handleIntent(getIntent(), this)
    }

    override fun onReq(baseReq: BaseReq) {
        Toast.makeText(this, "req openid = " + baseReq.openId, Toast.LENGTH_SHORT).show()
    }

    override fun onResp(resp: BaseResp) {
        // Zero animation resources are passed before and after each finish() so the screen closes
        // with no visible transition.
        overridePendingTransition(0, 0)
        LogUtils.e("微信回调   " + resp.errCode)
        if (resp.errCode === 0) {
            ToastUtils.showCenterToast("付款成功")
            Log.i(">>付费成功", "000")
            finish()
            overridePendingTransition(0, 0)

        } else if (resp.errCode === -2) {
            Log.i(">>付费失败", "000")
            finish()
            overridePendingTransition(0, 0)
        } else {
            Log.i(">>付费失败", "222")
            finish()
            overridePendingTransition(0, 0)
        }
    }

}
