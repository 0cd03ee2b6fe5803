/*
 * Submits a new account with its password and exchange id to the server through the injected
 * RetrofitHelper and reports the outcome to the attached view. The request runs through
 * rxSchedulerHelper. A loading message stays up until either the success callback or the failure
 * callback dismisses it.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.AddAccountContract
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences

import javax.inject.Inject

class AddAccountPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) :
    RxPresenter<AddAccountContract.View>(), AddAccountContract.Presenter<AddAccountContract.View> {

    override fun addAccount(account: String, password: String, exchange_id: Long) {
        mView?.showLoading("提交中...")
        // The app token is sent with a Bearer prefix, unlike the shop token that the address and
        // after-sale presenters send as is.
        val header = "Bearer " + Preferences.getAppToken()
        val subscriber =
            mRetrofitHelper.getAddAccount(header, account, password, exchange_id).compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<Any>(mView) {

                    override fun onSuccess(mData: Any?) {
                        mView?.dismissLoading()
                        mView?.showAddResult()
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }

                })
        // The subscription is handed to RxPresenter so the base class holds it along with the
        // presenter's other subscriptions.
        addSubscribe(subscriber)
    }
}
