/*
 * Fetches the bank list for a name from the backend and passes it to the attached view, with a
 * loading indicator shown while the request runs. The request carries a bearer token read from
 * Preferences when the call is made, runs through rxSchedulerHelper, and its subscription is
 * handed to addSubscribe.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.EBankingContract
import com.daltario.app.mvp.model.EBankingBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences
import javax.inject.Inject

class EBankingPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) :
    RxPresenter<EBankingContract.View>(), EBankingContract.Presenter<EBankingContract.View> {

     override fun getBankList(name: String) {

        // The loading indicator shown here is dismissed in both onSuccess and failure, so either
        // outcome closes it.
        mView?.showLoading("获取中...")

        val token = "Bearer ${Preferences.appToken}"
        val flowable = mRetrofitHelper.getEBanking(token,name).compose(rxSchedulerHelper())

        addSubscribe(flowable.subscribeWith(object : BaseSubscriber<EBankingBean>(mView) {
            override fun onSuccess(mData: EBankingBean?) {
                mView?.dismissLoading()
                mView?.showBankList(mData!!)
            }

            override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                mView?.dismissLoading()
                mView?.showError(statusCode, apiErrorModel.message)
            }
        }))
    }
}
