/*
 * Recharge screen where the user picks a pay method and a currency, types an amount and taps
 * transfer. showCurrency stores the chosen unit and refreshes the exchange rate that
 * createPayOrder sends. Method 2 creates an order and then continues through getAliPayResult and
 * showAliPayResult. Method 5 fetches ChinaPay fields and posts them to a page in the embedded
 * webview, which the back key closes before it leaves the screen.
 */
package com.daltario.app.ui.account

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.view.View
import android.webkit.WebViewClient

import com.google.gson.Gson
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.mvp.contract.TransferInContract
import com.daltario.app.mvp.model.ChinaPayBean
import com.daltario.app.mvp.model.CurrencyBean
import com.daltario.app.mvp.model.OrderPayBean
import com.daltario.app.mvp.model.RateListBean
import com.daltario.app.mvp.presenter.TransferInPresenter
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.utils.OnlyOneEditText
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_transfer_in.*
import java.net.URLEncoder

/**
 * 转入（充值）
 */
class TransferInActivity : BaseInjectActivity<TransferInPresenter>(), TransferInContract.View,
    View.OnClickListener {

    // Selected pay method: 1 WeChat, 2 Alipay, 3 bank card, 4 PayPal, 5 UnionPay (云闪付). Alipay
    // pays through the Alipay SDK and UnionPay through the ChinaPay page the back end returns; the
    // others just show a message, as on the transfer-out screen.
    private var currentPosition = 2
    //当前货币和目标货币缩写
    private var currentRate = "CNY"
    private var targetRate = "CNY"
    /**
     * Price from the last getRate reply; it stays empty until the first reply arrives.
     */
    private var rate = ""

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initSetListener() {
        ll_pay_wx.setOnClickListener(this)
        ll_pay_ali.setOnClickListener(this)
        ll_pay_bank.setOnClickListener(this)
        ll_pay_paypal.setOnClickListener(this)
        ll_pay_ysf.setOnClickListener(this)
        btn_transfer.setOnClickListener(this)
        tv_currency.setOnClickListener(this)
        iv_currency.setOnClickListener(this)
        // The button is enabled only while the field holds text.
        et_count.addTextChangedListener(object : OnlyOneEditText(et_count) {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                enableTransfer(!(s == null || s.toString() == ""))
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
        }.setInputNum(2))
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setToolBar(NimToolBarOptions("转入"))
        // Disabled at start because the amount field is empty.
        enableTransfer(false)
        // Draws the default selection (2) so the radio icons match currentPosition.
        selectPay(currentPosition)
        webview.visibility = View.GONE
        mPresenter.getCurrency()
        // createPayOrder sends the rate this stores, so it is asked for before any order.
        mPresenter.getRate(currentRate, targetRate)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_transfer_in
    }

    private fun enableTransfer(enable: Boolean) {
        // With clickable false the button ignores taps; color_AEAEAE grey marks that state and
        // color_315B4D the active one.
        btn_transfer.isFocusable = enable
        btn_transfer.isClickable = enable
        btn_transfer.setBackgroundColor(resources.getColor(if (enable) R.color.color_315B4D else R.color.color_AEAEAE))
    }

    private fun selectPay(position: Int) {
        currentPosition = position
        iv_pay_wx.setImageResource(if (position == 1) R.mipmap.ic_transfer_select_true else R.mipmap.ic_transfer_select_circle)
        iv_pay_ali.setImageResource(if (position == 2) R.mipmap.ic_transfer_select_true else R.mipmap.ic_transfer_select_circle)
        iv_pay_bank.setImageResource(if (position == 3) R.mipmap.ic_transfer_select_true else R.mipmap.ic_transfer_select_circle)
        iv_pay_paypal.setImageResource(if (position == 4) R.mipmap.ic_transfer_select_true else R.mipmap.ic_transfer_select_circle)
        iv_pay_ysf.setImageResource(if (position == 5) R.mipmap.ic_transfer_select_true else R.mipmap.ic_transfer_select_circle)
    }

    override fun showCurrency(currencyBean: CurrencyBean) {
        tv_currency.text = currencyBean.name + "(" + currencyBean.unit + ")"
        // The unit, e.g. "CNY", becomes the source currency. targetRate is never reassigned, so
        // the rate is always from the chosen unit to CNY.
        currentRate = currencyBean.unit
        mPresenter.getRate(currentRate, targetRate)
    }

    override fun getRate(rate: RateListBean.RateList) {
        this.rate = rate.price
    }

    /**
     * The recharge order exists; Alipay then fetches its order string and pays through the SDK.
     */
    override fun createPayOrderResult(content: OrderPayBean) {
        mPresenter.getAliPayResult()
    }

    override fun showAliPayResult(content: String) {
        if (mPresenter.checkAliPayInstalled(this)) {
            mPresenter.showAliPay(this)
        } else {
            ToastUtils.showCenterToast("请先安装支付宝")
        }
    }

    /**
     * 网关支付: the order fields are posted to the pay page the back end names (MerPageUrl) and
     * the page is shown in the webview.
     */
    override fun showChinaPay(chinaPayBean: ChinaPayBean) {
        // Each top-level field of the bean becomes key=value, with the value URL-encoded in UTF-8
        // and a JSON null sent as empty, all joined with &. For example, fields a="1 2" and b=null
        // give "a=1+2&b=". Every field must be a string, number or null for asString to work.
        val form = Gson().toJsonTree(chinaPayBean).asJsonObject.entrySet().joinToString("&") {
            it.key + "=" + URLEncoder.encode(if (it.value.isJsonNull) "" else it.value.asString, "UTF-8")
        }
        webview.visibility = View.VISIBLE
        webview.settings.javaScriptEnabled = true
        webview.settings.domStorageEnabled = true
        webview.webViewClient = WebViewClient()
        // postUrl sends the bytes as a form POST body, so the page receives the fields as if a
        // browser form had submitted them.
        webview.postUrl(chinaPayBean.MerPageUrl, form.toByteArray())
    }

    override fun onBackPressed() {
        // While the pay page is shown, back walks its history first, then hides it; only a later
        // back leaves the screen.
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

    override fun onClick(v: View) {
        // Taps in quick succession are dropped, which also keeps a double tap from creating two
        // orders.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.ll_pay_wx -> selectPay(1)
            R.id.ll_pay_ali -> selectPay(2)
            R.id.ll_pay_bank -> selectPay(3)
            R.id.ll_pay_paypal -> selectPay(4)
            R.id.ll_pay_ysf -> selectPay(5)
            R.id.btn_transfer -> {
                val amount = et_count.text.toString()
                // Rejects empty, non-numeric and zero input. "0.00" parses to 0.0f and is refused,
                // while "12.5" passes and is sent as the typed text.
                if (amount == "" || amount.toFloatOrNull() == null || amount.toFloat() == 0.0f) {
                    ToastUtils.showCenterToast("请先输入转入金额")
                    return
                }
                // The selected method's number is also sent as a string, e.g. "2" for the order or
                // "5" for ChinaPay.
                when (currentPosition) {
                    1 -> showError(1, "微信支付正在赶来的路上~~~")
                    // The order carries the amount, pay type, chosen currency unit, stored rate
                    // and platform code 1.
                    2 -> mPresenter.createPayOrder(amount, currentPosition.toString(), currentRate, rate, PLAT_ANDROID)
                    3 -> showError(1, "银行卡支付正在赶来的路上~~~")
                    4 -> showError(1, "PayPal支付正在赶来的路上~~~")
                    // This path sends no currency or rate, only the tran type, amount and pay
                    // type.
                    5 -> mPresenter.getChinaPay(TRAN_TYPE_CONSUME, amount, currentPosition.toString())
                }
            }
            R.id.tv_currency, R.id.iv_currency -> {
                mPresenter.toCreateDialogNew(this@TransferInActivity, "选择币种")
            }
        }
    }

    companion object {
        // createPayOrder plat: the client platform
        private const val PLAT_ANDROID = 1
        // ChinaPay tran_Type for a consumer payment
        private const val TRAN_TYPE_CONSUME = "0001"

        /**
         * Opens the screen with no extras, so all state starts from the field defaults.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, TransferInActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
