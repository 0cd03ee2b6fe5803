/*
 * Presenter for the transaction account screen: it fetches account data and a rate list via
 * RetrofitHelper, authorising both with "Bearer " plus the app token from Preferences. Each call
 * is composed with rxSchedulerHelper, subscribed with a BaseSubscriber tied to mView, and
 * registered through addSubscribe. The two requests are independent, so their results can reach
 * the view in either order.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.TransactionAccountContract
import com.daltario.app.mvp.model.RateListBean
import com.daltario.app.mvp.model.TransactionAccountBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences

import javax.inject.Inject

/**
 * <p>文件描述：交易账户界面展示Presenter<p>
 */
class TransactionAccountPresenter @Inject
constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<TransactionAccountContract.View>()
, TransactionAccountContract.Presenter<TransactionAccountContract.View> {


    // isShowLoading allows a silent refresh: with false, neither showLoading nor dismissLoading is
    // called, while the result and any error still reach the view.
    override fun getTransactionAccount(isShowLoading: Boolean) {

        if (isShowLoading) {
            mView?.showLoading("获取中...")
        }
        mRetrofitHelper.getTransactionAccount("Bearer " + Preferences.getAppToken())
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<TransactionAccountBean>(mView) {
                    override fun onSuccess(mData: TransactionAccountBean?) {
                        // Checking the same flag again keeps dismissLoading paired with
                        // showLoading; for example, getTransactionAccount(false) never dismisses
                        // an indicator that another request showed.
                        if (isShowLoading) {
                            mView?.dismissLoading()
                        }
                        // The !! throws if the response body is null.
                        mView?.showTransactionAccount(mData!!)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        if (isShowLoading) {
                            mView?.dismissLoading()
                        }
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                }).also { addSubscribe(it) }
    }

    // Rates are always requested for the fixed currency code "CNY" and load without a loading
    // indicator.
    override fun getRateList() {
        mRetrofitHelper.getRateList("Bearer " + Preferences.getAppToken(), "CNY")
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<RateListBean>(mView) {
                    override fun onSuccess(mData: RateListBean?) {
                        mView?.showRateList(mData!!)
                    }

                    // Errors go to the same showError as the account request, with only the status
                    // code and message, so the call itself does not say which request failed.
                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                }).also { addSubscribe(it) }
    }
}
