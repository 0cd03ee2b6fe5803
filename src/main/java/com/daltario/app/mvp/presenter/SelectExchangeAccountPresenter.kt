/*
 * Fetches exchange accounts for a given name and passes the list to the view, with a loading
 * indicator shown before the request and dismissed on either outcome. The single method builds a
 * bearer token from the stored app token. It runs the RetrofitHelper call through the shared
 * scheduler transformer. A BaseSubscriber then routes the success or failure back to the view.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.SelectExchangeAccountContract
import com.daltario.app.mvp.model.SelectExchangeAccountList
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences
import javax.inject.Inject

class SelectExchangeAccountPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<SelectExchangeAccountContract.View>(), SelectExchangeAccountContract.Presenter<SelectExchangeAccountContract.View> {

    override fun getExchangeAccountList(name: String) {
        mView?.showLoading("获取中...")
        // The app token gets the Bearer prefix here, while the shop-token requests in the other
        // presenters pass their token unprefixed.
        val token = "Bearer " + Preferences.appToken
        addSubscribe(mRetrofitHelper.getSelectExchangeAccountList(token, name)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<List<SelectExchangeAccountList>>(mView) {
                    override fun onSuccess(mData: List<SelectExchangeAccountList>?) {
                        mView?.dismissLoading()
                        mView?.showExchangeAccountList(mData!!)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                })
        )
    }

}
