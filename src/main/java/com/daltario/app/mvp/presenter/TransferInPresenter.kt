/*
 * Drives a payment-in screen: it fetches currencies, an exchange rate, an Alipay order string and
 * ChinaPay parameters through RetrofitHelper, then reports results or errors to the attached view.
 * Responses are kept in fields that later calls read, so order matters: getRate must succeed
 * before createPayOrder, getAliPayResult before showAliPay, and getCurrency before
 * toCreateDialogNew has entries. Alipay payment runs PayTask on a worker thread and posts the raw
 * result to a Handler, which parses it on the presenter's looper thread. Each request sends the
 * stored app token as a Bearer header and passes its subscription to addSubscribe.
 */
package com.daltario.app.mvp.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.bean.AuthResult
import com.daltario.app.bean.PayResult
import com.daltario.app.dialog.SelectCurrencyDialogUtils
import com.daltario.app.listener.ItemClickCurrencyListener
import com.daltario.app.mvp.contract.TransferInContract
import com.daltario.app.mvp.model.ChinaPayBean
import com.daltario.app.mvp.model.CurrencyBean
import com.daltario.app.mvp.model.OrderPayBean
import com.daltario.app.mvp.model.RateListBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences
import com.daltario.common.widght.ToastUtils
import javax.inject.Inject

class TransferInPresenter @Inject constructor(
        private val mRetrofitHelper: RetrofitHelper
) : RxPresenter<TransferInContract.View>(), TransferInContract.Presenter<TransferInContract.View> {

    /**
     * Last rate stored by getRate; createPayOrder sends its price, and it stays null until a rate
     * arrives.
     */
    private var currentrage: RateListBean.RateList? = null
    /**
     * Order string stored by getAliPayResult; while it is empty, showAliPay starts nothing.
     */
    private var aliPayUrl: String = ""
    /**
     * Starts empty, so the currency dialog has no entries until getCurrency succeeds.
     */
    private var currencyList: List<CurrencyBean> = ArrayList()
    /**
     * Message codes that tell the handler which kind of SDK result msg.obj holds.
     */
    private val SDK_PAY_FLAG = 1
    private val SDK_AUTH_FLAG = 2
    /**
     * Bound to the looper of the thread that creates the presenter; creating it on a thread
     * without a looper throws here. Results sent from the pay thread are handled on this looper's
     * thread, where the toasts are shown.
     */
    private val handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // 支付宝支付返回码
                    val payResult = PayResult(msg.obj as String)
                    // 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                    val resultInfo = payResult.result// 同步返回需要验证的信息
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showCenterToast("支付成功")
                    } else {
                        // “8000” 代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认
                        TextUtils.equals(resultStatus, "8000")
                    }
                }
                SDK_AUTH_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val authResult = AuthResult(msg.obj as Map<String, String>, true)
                    val resultStatus = authResult.resultStatus
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.resultCode, "200")) {
                        // The auth code is shown in both outcomes, so the two toasts differ only
                        // in their prefix.
                        val s = String.format("authCode:%s", authResult.authCode)
                        ToastUtils.showCenterToast("授权成功\n"+s)
                    } else {
                        // 其他状态值则为授权失败
                        val s = String.format("authCode:%s", authResult.authCode)
                        ToastUtils.showCenterToast("授权失败$s")
                    }
                }
                else -> {
                }
            }
        }
    }


    //获取阿里支付地址
    override fun getAliPayResult() {
        mRetrofitHelper.getAliPay()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<String>(mView) {
                    override fun onSuccess(mData: String?) {
                        // A null body throws here instead of reaching the view; the stored string
                        // is what showAliPay later pays with.
                        aliPayUrl = mData!!
                        mView?.showAliPayResult(mData)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.showError(statusCode,apiErrorModel.message)
                    }
                }).apply { addSubscribe(this) }
    }


    //判断支付宝是否安装
    fun checkAliPayInstalled(context: Context): Boolean {
        // Asks the package manager whether any activity handles the Alipay URI scheme; a null
        // component means no handler, which is read as not installed.
        val uri = Uri.parse("alipays://platformapi/startApp")
        val it = Intent(Intent.ACTION_VIEW, uri)
        val componentName = it.resolveActivity(context.packageManager)
        return componentName != null
    }


    /**
     * 创建支付订单
     * amount  转账金额
     * sub_type  支付类型
     * unit  货币类型
     * 汇率使用 getRate 获取的 currentrage 的价格
     */
    override fun createPayOrder(amount: String, sub_type: String, unit: String, rate: String, plat: Int) {
        // Loading is dismissed in both onSuccess and failure, so each finished request closes it.
        mView?.showLoading("支付中...")
        // If getRate has not yet succeeded, currentrage is null and this throws before any request
        // is made.
        mRetrofitHelper.createPayOrder("Bearer " + Preferences.appToken, amount, sub_type, unit, currentrage!!.price, plat)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<OrderPayBean>(mView) {
                    override fun onSuccess(mData: OrderPayBean?) {
                        mView?.dismissLoading()
                        mView?.createPayOrderResult(mData!!)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode,apiErrorModel.message)
                    }
                }).apply { addSubscribe(this) }
    }

	/**
     * 获取实时汇率
     */
    override fun getRate(unit: String, toUnit: String) {
        mRetrofitHelper.getRate("Bearer " + Preferences.appToken, unit, toUnit)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<RateListBean.RateList>(mView) {
                    override fun onSuccess(mData: RateListBean.RateList?) {
                        // Only stores the rate without notifying the view; a later createPayOrder
                        // picks it up, and a failure keeps the previous value.
                        currentrage = mData
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.showError(statusCode,apiErrorModel.message)
                    }
                }).apply { addSubscribe(this) }
    }

    /**
     * 支付宝调用
     */
    fun showAliPay(activity: Activity) {
        // The catch covers only building and starting the thread; exceptions inside the runnable
        // are not caught here.
        try {
            if (!TextUtils.isEmpty(aliPayUrl)) {
                // 构造PayTask 对象
                val payRunnable = Runnable {
                    val alipay = PayTask(activity)
                    // pay blocks until the Alipay flow returns, which is why it runs on a separate
                    // thread; true asks the SDK to show its loading UI.
                    val result = alipay.pay(aliPayUrl, true)

                    // The raw result string goes to the handler, which builds PayResult from it.
                    val msg = Message()
                    msg.what = SDK_PAY_FLAG
                    msg.obj = result
                    handler.sendMessage(msg)
                }
                // 在子线程中调用
                Thread(payRunnable).start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }



    /**
     * 获取币种列表
     */

    override fun getCurrency() {
        mRetrofitHelper.getCurrency("Bearer " + Preferences.appToken)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<List<CurrencyBean>>(mView) {
                    override fun onSuccess(mData: List<CurrencyBean>?) {
                        // Replaces the whole list; a null body throws.
                        currencyList = mData!!
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.showError(statusCode,apiErrorModel.message)
                    }
                }).apply { addSubscribe(this) }
    }

    fun toCreateDialogNew(context: Context, s: String) {
        // currencyList is read at call time, so the dialog shows whatever getCurrency last stored.
        SelectCurrencyDialogUtils.get()!!.toCreateDialogNew(
                context,
                s,
                currencyList,
                object : ItemClickCurrencyListener {
                    override fun itemClickListener(content: CurrencyBean) {
                        // mView is read when the user picks an item; if the view has detached by
                        // then, this throws.
                        mView!!.showCurrency(content)
                    }
                }
        )
    }

    /**
     * 获取chinapay支付参数
     */
    override fun getChinaPay(tran_Type: String, amount: String, payMode: String) {
        // Loading is closed on either outcome; on success the parameters go to showChinaPay, and a
        // null body throws.
        mView?.showLoading("支付中...")
        mRetrofitHelper.getChinaPay("Bearer " + Preferences.appToken, tran_Type, amount, payMode)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<ChinaPayBean>(mView) {
                    override fun onSuccess(mData: ChinaPayBean?) {
                        mView?.dismissLoading()
                        mView?.showChinaPay(mData!!)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode,apiErrorModel.message)
                    }

                }).apply { addSubscribe(this) }
    }




}
