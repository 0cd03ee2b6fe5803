/*
 * Loads account info, wallet rates for a unit and the currency list for a wallet screen, and
 * reports each result to mView. Every call sends the stored app token as a Bearer header and hands
 * its subscription to addSubscribe. getCurrency fetches the list on every call and opens the
 * selection dialog straight from the response, so the dialog shows the list just loaded. The
 * currency chosen in the dialog goes to mView.showCurrency.
 */
package com.daltario.app.mvp.presenter

import android.content.Context
import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.dialog.SelectCurrencyDialogUtils
import com.daltario.app.listener.ItemClickCurrencyListener
import com.daltario.app.mvp.contract.UserInfoContract
import com.daltario.app.mvp.model.CnyDataBean
import com.daltario.app.mvp.model.CurrencyBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.mvp.request.RegisterInfoModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences
import javax.inject.Inject

/**
 *    desc   : 钱包界面
 */
class UserInfoPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) :
    RxPresenter<UserInfoContract.View>(), UserInfoContract.Presenter<UserInfoContract.View>{

    override fun getUserInfo(account: String, type: Int) {
        // The indicator shown here is dismissed in both onSuccess and failure, so it is not left
        // up after the request ends.
        mView?.showLoading("获取中...")
        val token = "Bearer ${Preferences.getAppToken()}"
        mRetrofitHelper.getRegisterInfoResult(token, account, type)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<RegisterInfoModel>(mView) {
                override fun onSuccess(mData: RegisterInfoModel?) {
                    mView?.dismissLoading()
                    // A null response body throws here instead of reaching the view.
                    mView?.getUserInfoResult(mData!!)
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.dismissLoading()
                    mView?.showError(statusCode, apiErrorModel.message)
                }
            }).let { addSubscribe(it) }
    }

    override fun getRateList(unit: String) {
        val token = "Bearer ${Preferences.getAppToken()}"
        // This call shows no loading indicator; the result goes to showWallet, or the error goes
        // to showError.
        mRetrofitHelper.getCnyData(token,unit)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<CnyDataBean>(mView) {
                override fun onSuccess(mData: CnyDataBean?) {
                    mView?.showWallet(mData!!)
                }
                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.showError(statusCode, apiErrorModel.message)
                }
            }).let { addSubscribe(it) }
    }

    override fun getCurrency(context: Context) {
        val token = "Bearer ${Preferences.getAppToken()}"
        mView?.showLoading("加载中...")
        mRetrofitHelper.getCurrency(token)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<List<CurrencyBean>>(mView) {
                override fun onSuccess(mData: List<CurrencyBean>?) {
                    mView?.dismissLoading()
                    // The callback holds the context until the response arrives, and the dialog
                    // opens only when the request succeeds; a null body throws here.
                    toCreateDialogNew(context, mData!!)
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.dismissLoading()
                    mView?.showError(statusCode, apiErrorModel.message)
                }
            }).let { addSubscribe(it) }
    }

    private fun toCreateDialogNew(context: Context, currencyList: List<CurrencyBean>) {
        // The dialog receives the list exactly as loaded. The pick comes back through the
        // listener, and mView!! throws if the view is null by then.
        SelectCurrencyDialogUtils.get()!!.toCreateDialogNew(context,"选择币种",currencyList,object : ItemClickCurrencyListener {
            override fun itemClickListener(content: CurrencyBean) {
                mView!!.showCurrency(content)
            }
        })
    }
}
