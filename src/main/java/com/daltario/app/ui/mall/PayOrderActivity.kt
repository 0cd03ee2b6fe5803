/*
 * Pays an existing shop order. The amount, trade number and preselected method come in the start
 * intent, and the transfer button asks the presenter for payment data for that trade number.
 * createPayOrderResult then branches on the method selected at that moment. Every route that is
 * not an SDK call ends in showPayPage, which shows an http(s) page in the embedded webview or else
 * shows a toast.
 */
package com.daltario.app.ui.mall

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.webkit.WebViewClient

import com.alipay.sdk.app.PayTask
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.bean.PayResult
import com.daltario.app.mvp.contract.PayOrderContract
import com.daltario.app.mvp.model.OrderPayBean
import com.daltario.app.mvp.presenter.PayOrderPresenter
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_pay_order.*

/**
 * 支付订单：按所选方式支付商城订单。api/shop/payOrder 返回 OrderPayBean 后，
 * 微信走 OpenSDK（cashier_id.prepay_id，结果回到 WXPayEntryActivity；未安装微信时打开支付页），
 * 支付宝的 qr_code 为订单串时走 PayTask，为 http(s) 地址时与其他方式一样在 webview 中打开后端返回的支付页。
 */
class PayOrderActivity : BaseInjectActivity<PayOrderPresenter>(), PayOrderContract.View, View.OnClickListener {

    // 1 WeChat, 2 Alipay, 3 bank, 6 PayPal (the pay_type codes of VerifyOrderActivity)
    private var payType = 1
    // Trade number from the intent; it is the only value createPayOrder receives.
    private var outTradeNo = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_pay_order
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setToolBar(NimToolBarOptions("支付订单"))
        // A missing extra leaves the number empty rather than null, and that empty value is what a
        // tap then sends.
        outTradeNo = intent.getStringExtra(INTENT_TRADE_NO) ?: ""
        tv_count.text = intent.getStringExtra(INTENT_AMOUNT)
        tv_order.text = outTradeNo
        // Without the extra, WeChat (1) is preselected.
        selectPay(intent.getIntExtra(INTENT_PAY_TYPE, 1))
        webview.visibility = View.GONE
    }

    override fun initSetListener() {
        ll_pay_wx.setOnClickListener(this)
        ll_pay_ali.setOnClickListener(this)
        ll_pay_bank.setOnClickListener(this)
        ll_pay_paypal.setOnClickListener(this)
        btn_transfer.setOnClickListener(this)
    }

    private fun selectPay(type: Int) {
        payType = type
        iv_pay_wx.setImageResource(if (type == 1) R.mipmap.ic_transfer_select_true else R.mipmap.ic_transfer_select_circle)
        iv_pay_ali.setImageResource(if (type == 2) R.mipmap.ic_transfer_select_true else R.mipmap.ic_transfer_select_circle)
        iv_pay_bank.setImageResource(if (type == 3) R.mipmap.ic_transfer_select_true else R.mipmap.ic_transfer_select_circle)
        // The fourth row stores 6 rather than 4; any code other than 1 or 2 reaches the page-only
        // branch of createPayOrderResult.
        iv_pay_paypal.setImageResource(if (type == 6) R.mipmap.ic_transfer_select_true else R.mipmap.ic_transfer_select_circle)
    }

    override fun onClick(v: View) {
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.ll_pay_wx -> selectPay(1)
            R.id.ll_pay_ali -> selectPay(2)
            R.id.ll_pay_bank -> selectPay(3)
            R.id.ll_pay_paypal -> selectPay(6)
            // The method is not sent. payType is read only when the reply arrives, so tapping
            // another row in between changes how the reply is paid.
            R.id.btn_transfer -> mPresenter.createPayOrder(outTradeNo)
        }
    }

    override fun createPayOrderResult(content: OrderPayBean) {
        when (payType) {
            1 -> {
                val api = WXAPIFactory.createWXAPI(this, WX_APP_ID)
                // isWXAppInstalled gates the SDK path. registerApp runs before sendReq so the
                // request goes out under WX_APP_ID.
                if (api.isWXAppInstalled) {
                    api.registerApp(WX_APP_ID)
                    val req = PayReq()
                    req.appId = WX_APP_ID
                    // A reply without cashier_id leaves prepayId null.
                    req.prepayId = content.cashier_id?.prepay_id
                    // Fixed package value that the WeChat pay request expects.
                    req.packageValue = "Sign=WXPay"
                    api.sendReq(req)
                } else {
                    showPayPage(content.qr_code, "请先安装微信")
                }
            }
            // An Alipay order string goes to the SDK; a page address is the cashier page.
            2 -> if (isPage(content.qr_code)) showPayPage(content.qr_code, "") else payAli(content.qr_code)
            else -> showPayPage(content.qr_code, "暂不支持该支付方式")
        }
    }

    /**
     * PayTask.pay blocks, so it runs on a worker thread; the result comes back on the main thread.
     */
    private fun payAli(orderInfo: String) {
        Thread {
            // The second argument lets the SDK show its own loading indicator while it works.
            val result = PayTask(this).pay(orderInfo, true)
            runOnUiThread {
                // PayResult parses the raw result. Status "9000" is the success case and closes
                // the screen; any other status keeps the screen open for another try.
                if (TextUtils.equals(PayResult(result).resultStatus, "9000")) {
                    ToastUtils.showCenterToast("支付成功")
                    finish()
                } else {
                    ToastUtils.showCenterToast("支付未完成")
                }
            }
        }.start()
    }

    private fun isPage(url: String?): Boolean {
        // Only absolute http or https strings count as pages; null, an order string or a relative
        // path do not.
        return url != null && (url.startsWith("http://") || url.startsWith("https://"))
    }

    /**
     * The pay page the back end returns (an http(s) address) is opened in the webview.
     */
    private fun showPayPage(url: String?, otherwise: String) {
        // With no page to show, the caller's text is toasted. The Alipay branch passes "" here,
        // but only after isPage has already passed.
        if (!isPage(url)) {
            ToastUtils.showCenterToast(otherwise)
            return
        }
        webview.visibility = View.VISIBLE
        webview.settings.javaScriptEnabled = true
        webview.settings.domStorageEnabled = true
        webview.webViewClient = WebViewClient()
        // isPage has already ruled out null.
        webview.loadUrl(url!!)
    }

    override fun onBackPressed() {
        // Back first walks the webview history, then hides the page, and only then leaves the
        // screen.
        if (webview.visibility == View.VISIBLE) {
            if (webview.canGoBack()) {
                webview.goBack()
            } else {
                webview.visibility = View.GONE
            }
            return
        }
        super.onBackPressed()
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    override fun showError(code: Int, msg: String) {
        ToastUtils.showCenterToast(msg)
    }

    companion object {
        // The app id WXPayEntryActivity registers with, so the pay response reaches it.
        private const val WX_APP_ID = "WX_APP_ID_PLACEHOLDER"
        private const val INTENT_AMOUNT = "amount"
        private const val INTENT_TRADE_NO = "out_trade_no"
        private const val INTENT_PAY_TYPE = "pay_type"

        /**
         * Values other than 1, 2, 3 and 6 select no row icon and fall to the page-only branch.
         */
        fun start(activity: Activity, amount: String, outTradeNo: String, payType: Int) {
            val intent = Intent(activity, PayOrderActivity::class.java)
            intent.putExtra(INTENT_AMOUNT, amount)
            intent.putExtra(INTENT_TRADE_NO, outTradeNo)
            intent.putExtra(INTENT_PAY_TYPE, payType)
            activity.startActivity(intent)
        }
    }
}
