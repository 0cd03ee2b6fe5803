/*
 * Loads order detail lists by id for wallet and exchange orders and delivers them to the view.
 * Both methods follow the same sequence. Each shows a loading indicator, then calls the matching
 * RetrofitHelper endpoint with a bearer token and the id. On success or failure it dismisses the
 * indicator before passing the list or the error to the view. The disposable from each
 * subscription goes to addSubscribe.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.OrderInfoContract
import com.daltario.app.mvp.model.OrderInfoBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences

import javax.inject.Inject

class OrderInfoPresenter @Inject constructor(
    private val mRetrofitHelper: RetrofitHelper
) : RxPresenter<OrderInfoContract.View>(), OrderInfoContract.Presenter<OrderInfoContract.View> {
    override fun getWalletDetail(id: Long) {
        mView?.showLoading("获取中...")
        // The token is read from Preferences at call time and prefixed with the Bearer scheme, so
        // each request carries whatever token is stored at that moment.
        val disposable = mRetrofitHelper.getWalletOrderInfo("Bearer " + Preferences.appToken,id)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<List<OrderInfoBean>>(mView) {
                override fun onSuccess(mData: List<OrderInfoBean>?) {
                    mView?.dismissLoading()
                    mView?.walletDetailResult(mData!!)
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.dismissLoading()
                    mView?.showError(statusCode, apiErrorModel.message)
                }
            })
        addSubscribe(disposable)
    }

    /**
     * Differs from getWalletDetail only in the endpoint it calls and in delivering results through
     * exchangeDetailResult.
     */
    override fun getExchangeDetail(id: Long) {
        mView?.showLoading("获取中...")
        val disposable = mRetrofitHelper.getExchangeOrderInfo("Bearer " + Preferences.appToken,id)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<List<OrderInfoBean>>(mView) {
                override fun onSuccess(mData: List<OrderInfoBean>?) {
                    mView?.dismissLoading()
                    mView?.exchangeDetailResult(mData!!)
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.dismissLoading()
                    mView?.showError(statusCode, apiErrorModel.message)
                }
            })
        addSubscribe(disposable)
    }
}
