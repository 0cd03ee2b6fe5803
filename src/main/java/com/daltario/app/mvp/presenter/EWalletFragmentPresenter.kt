/*
 * Presenter for an e-wallet screen. It loads user info, wallet details and the currency list from
 * the server, sends transfers, and pushes each result or error to the attached view. Every request
 * builds a bearer header from the stored app token, runs through rxSchedulerHelper, and its
 * subscription is handed to addSubscribe from RxPresenter. A transfer runs as a chain:
 * showTransferDialog asks for confirmation, showPayDialog collects the payment password, and
 * transferMoney sends the request. getCurrency fills currencyList, which toCreateDialogNew later
 * offers in a picker.
 */
package com.daltario.app.mvp.presenter

import android.app.Activity
import android.content.Context
import com.daltario.app.R
import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.dialog.PayPwdInputDialogUtils
import com.daltario.app.dialog.SelectCurrencyDialogUtils
import com.daltario.app.listener.ItemClickCurrencyListener
import com.daltario.app.listener.ItemClickStringListener
import com.daltario.app.mvp.contract.EWalletFragmentContract
import com.daltario.app.mvp.model.CurrencyBean
import com.daltario.app.mvp.model.WalletBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.mvp.request.RegisterInfoModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.app.widget.CommonDialog
import com.daltario.common.utils.Preferences
import javax.inject.Inject

class EWalletFragmentPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) :
        RxPresenter<EWalletFragmentContract.View>(), EWalletFragmentContract.Presenter<EWalletFragmentContract.View> {

    /**
     * Starts empty and is replaced as a whole on each successful getCurrency, so a picker opened
     * before that receives no entries.
     */
    private var currencyList: MutableList<CurrencyBean> = mutableListOf()


    /**
     * 获取用户资料
     */
    override fun getUserInfo(account: String, type: Int) {
        val mAuthorization = "Bearer ${Preferences.appToken}"
        val subscribe = mRetrofitHelper.getRegisterInfoResult(mAuthorization, account, type)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<RegisterInfoModel>(mView) {
                    override fun onSuccess(mData: RegisterInfoModel?) {
                        // The !! means a success with a null body throws here instead of reaching
                        // the view.
                        mView?.getUserInfoResult(mData!!)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        // Every failure, whatever its statusCode, goes to this one callback
                        // without the error message, unlike the other requests, which call
                        // showError.
                        mView?.getErrorOrNullUserInfoResult()
                    }
                })
        addSubscribe(subscribe)
    }

    /**
     * 转账弹窗
     */
    fun showTransferDialog(context: Activity, amount: String, unit: String, mobile: String, desc: String, user: String) {
        // This only asks for confirmation; user appears only in the message text. The positive
        // button passes the same amount, unit, mobile and desc on to the password dialog.
        CommonDialog.Builder(context)
                .setMessage(String.format("是否向%s的账户转账？", user))
                .setMessageColor(context.resources.getColor(R.color.color_333333))
                .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                .setPositiveButton("确定") { dialog, _ ->
                    showPayDialog(context, amount, unit, mobile, desc)
                    // Dismisses this dialog after showPayDialog has been called.
                    dialog.dismiss()
                }
                .setWith(0.8f)
                .create()
                .show()
    }

    /**
     * 输入支付密码弹窗
     */
    fun showPayDialog(context: Activity, amount: String, unit: String, mobile: String, desc: String) {
        PayPwdInputDialogUtils.get()?.showDialog(context, object : ItemClickStringListener {
            override fun itemClickListener(content: String) {
                // content is the entered password and becomes pwd; amount is sent as count.
                transferMoney(mobile, amount, unit, desc, content)
            }
        }, true)
    }


    /**
     * 转账
     */
    override fun transferMoney(mobile: String, count: String, unit: String, desc: String, pwd: String) {
        // Loading is shown before the request and dismissed in both callbacks, so it is cleared
        // whether the transfer succeeds or fails.
        mView?.showLoading("转账中...")
        val mAuthorization = "Bearer ${Preferences.appToken}"
        val subscribe = mRetrofitHelper.getTransferWalletResult(mAuthorization, mobile, count, unit, desc, pwd)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<Any>(mView) {
                    override fun onSuccess(mData: Any?) {
                        mView?.dismissLoading()
                        // The response body is ignored; the view is only told that the transfer
                        // succeeded.
                        mView?.getTransferMoney()
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                })
        addSubscribe(subscribe)
    }


    /**
     *  获取钱包详情
     */
    override fun getWalletDetail(isShowLoading: Boolean, unit: String) {
        // isShowLoading gates both showing and dismissing. A silent refresh (false) therefore
        // never dismisses a loading indicator shown by another call.
        if (isShowLoading) {
            mView?.showLoading("获取中...")
        }
        val mAuthorization = "Bearer ${Preferences.appToken}"

        val subscribe = mRetrofitHelper.getWallet(mAuthorization, unit)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<WalletBean>(mView) {
                    override fun onSuccess(mData: WalletBean?) {
                        if (isShowLoading) {
                            mView?.dismissLoading()
                        }
                        // As in getUserInfo, a null body throws at !! instead of reaching
                        // showWallet.
                        mView?.showWallet(mData!!)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        if (isShowLoading) {
                            mView?.dismissLoading()
                        }
                        mView?.showError(statusCode, apiErrorModel.message)
                    }

                })
        addSubscribe(subscribe)
    }

    /**
     * 获取货币列表
     */
    override fun getCurrency() {
        val mAuthorization = "Bearer ${Preferences.appToken}"
        val subscribe = mRetrofitHelper.getCurrency(mAuthorization)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<List<CurrencyBean>>(mView) {
                    override fun onSuccess(mData: List<CurrencyBean>?) {
                        // toMutableList copies the response into a new list that replaces the
                        // previous one rather than appending to it. For example, two calls
                        // returning 3 and then 2 currencies leave 2.
                        currencyList = mData!!.toMutableList()
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                })
        addSubscribe(subscribe)
    }


    /**
     * 选取某一个货币
     */
    fun toCreateDialogNew(context: Context, s: String) {
        // currencyList is read at call time, so the picker shows whatever the last successful
        // getCurrency stored. The chosen currency is forwarded to showCurrency, and the !! on the
        // helper and on mView throw if either is null.
        SelectCurrencyDialogUtils.get()!!.toCreateDialogNew(context, s, currencyList, object : ItemClickCurrencyListener {
            override fun itemClickListener(content: CurrencyBean) {
                mView!!.showCurrency(content)
            }
        })
    }


}
