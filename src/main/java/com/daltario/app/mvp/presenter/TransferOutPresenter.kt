/*
 * Drives a wallet transfer-out screen: it calls the backend through RetrofitHelper with a bearer
 * token from Preferences and pushes results to the attached view. Each request runs through
 * rxSchedulerHelper, is wrapped in a BaseSubscriber with success and failure callbacks, and is
 * handed to addSubscribe. getCurrency caches the currency list before opening a picker dialog.
 * getRate stores the rate that the withdrawal confirmation later reads. A withdrawal is therefore
 * sent only if getRate has succeeded before the user confirms in showAliWithdrawDialog.
 */
package com.daltario.app.mvp.presenter

import android.app.Activity
import android.content.Context

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.daltario.app.R
import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.dialog.AliWithdrawDialogUtils
import com.daltario.app.dialog.SelectCurrencyDialogUtils
import com.daltario.app.listener.ItemClickCurrencyListener
import com.daltario.app.listener.ItemClickTwoStringListener
import com.daltario.app.mvp.contract.TransferOutContract
import com.daltario.app.mvp.model.CurrencyBean
import com.daltario.app.mvp.model.RateListBean
import com.daltario.app.mvp.model.WalletBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.app.widget.CommonDialog
import com.daltario.common.utils.Preferences

import javax.inject.Inject

class TransferOutPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) :
        RxPresenter<TransferOutContract.View>(), TransferOutContract.Presenter<TransferOutContract.View> {
    /**
     * Each successful getCurrency replaces this list, and toCreateDialogNew reads it from here. It
     * stays empty until the first load completes.
     */
    var currencyList: List<CurrencyBean> = arrayListOf()
    /**
     * Holds the last rate from getRate. The withdrawal confirm button only submits when a rate is
     * present. It is cleared when a new getRate starts, so a pending or failed getRate leaves it null.
     */
    var rage: RateListBean.RateList? = null
    /**
     * isShowLoading controls both showing and dismissing the loading indicator, so a silent
     * refresh never dismisses an indicator it did not open.
     */
    override fun getWalletDetail(isShowLoading: Boolean, unit: String) {
        if (isShowLoading)
            mView?.showLoading("获取中...")
        val addSubscribe = mRetrofitHelper.getWallet("Bearer " + Preferences.getAppToken(), unit)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<WalletBean>(mView) {
                    override fun onSuccess(mData: WalletBean?) {
                        if (isShowLoading)
                            mView?.dismissLoading()
                        // mData!! throws if the response decodes to null, so the view only ever
                        // receives a non-null wallet.
                        mView?.showWallet(mData!!)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        if (isShowLoading)
                            mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                })
        addSubscribe(addSubscribe)
    }

    /**
     * s is passed unchanged to the currency dialog. The dialog opens only after the list loads, so
     * a failed load shows an error and no picker.
     */
    override fun getCurrency(context: Context, s: String) {
        mView?.showLoading("加载中...")
        val addSubscribe = mRetrofitHelper.getCurrency("Bearer " + Preferences.getAppToken())
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<List<CurrencyBean>>(mView) {
                    override fun onSuccess(mData: List<CurrencyBean>?) {
                        mView?.dismissLoading()
                        // The list must be stored before the dialog is built, because
                        // toCreateDialogNew reads the field rather than taking the list as an
                        // argument.
                        currencyList = mData!!
                        toCreateDialogNew(context, s)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                })
        addSubscribe(addSubscribe)
    }

    override fun getRate(unit: String, toUnit: String) {
        rage = null
        val addSubscribe = mRetrofitHelper.getRate("Bearer " + Preferences.getAppToken(), unit, toUnit)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<RateListBean.RateList>(mView) {
                    override fun onSuccess(mData: RateListBean.RateList?) {
                        rage = mData
                    }

                    // No loading indicator is shown while the rate loads, so a failure surfaces
                    // only through this error.
                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                })
        addSubscribe(addSubscribe)
    }

    /**
     * rate arrives as a string, taken from RateList.price in showAliWithdrawDialog. Success
     * reaches the view through showAliWithdraw, which carries no payload.
     */
    override fun aliWithdraw(name: String, account: String, amount: String, unit: String, rate: String) {
        mView?.showLoading("提现中...")
        val addSubscribe = mRetrofitHelper.getAliWithdraw("Bearer " + Preferences.getAppToken(), name, account, amount, unit, rate)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<Any>(mView) {
                    override fun onSuccess(mData: Any?) {
                        mView?.dismissLoading()
                        mView?.showAliWithdraw()
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                })
        addSubscribe(addSubscribe)
    }


    /**
     * get()!! and mView!! throw if either is null. The chosen CurrencyBean goes straight to the
     * view.
     */
    private fun toCreateDialogNew(context: Context, s: String) {
        SelectCurrencyDialogUtils.get()!!.toCreateDialogNew(context, s, currencyList, object : ItemClickCurrencyListener {
            override fun itemClickListener(content: CurrencyBean) {
                mView!!.showCurrency(content)
            }
        })
    }

    /**
     * Works in two steps. The input dialog yields content1 and content2, and then a confirmation
     * dialog names content1 in its message. On confirm, content2 is sent as the name and content1
     * as the account, matching aliWithdraw's parameter order. Amount and unit come from this call.
     */
    fun showAliWithdrawDialog(context: Activity, amount: String, unit: String) {
        AliWithdrawDialogUtils.get()?.showDialog(context, object : ItemClickTwoStringListener {
            override fun itemClickListener(content1: String, content2: String) {
                CommonDialog.Builder(context)
                        .setMessage(String.format("是否向%s账户，进行支付宝提现？", content1))
                        .setMessageColor(context.resources.getColor(R.color.color_333333))
                        .setNegativeButton(
                                "取消"
                        ) { dialog, which -> dialog.dismiss(); }
                        .setPositiveButton(
                                "确定"
                        ) { dialog, which ->
                            rage?.let { aliWithdraw(content2, content1, amount, unit, it.price) }
                            // The dialog closes whether or not a rate was present, so with no rate
                            // the tap is dropped without any message.
                            dialog.dismiss()
                        }
                        .setWith(0.8f)
                        .create().show()
            }
        })
    }

    //拉起微信授权登录
    fun wxLogin(context: Context) {
        // Builds an authorization request for the user-info scope and sends it through the SDK. No
        // response is handled in this presenter.
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID").sendReq(req)
    }
}
