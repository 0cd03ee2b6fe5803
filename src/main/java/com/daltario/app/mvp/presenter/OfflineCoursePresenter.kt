/*
 * Fetches the offline course list for a given type and passes it to the view, showing a loading
 * indicator until the request succeeds or fails. The subscription is handed to addSubscribe from
 * RxPresenter.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.OfflineCourseContract
import com.daltario.app.mvp.model.OfflineCourseBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper

import javax.inject.Inject

class OfflineCoursePresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<OfflineCourseContract.View>(), OfflineCourseContract.Presenter<OfflineCourseContract.View> {



    /**
     * type goes straight to RetrofitHelper.getOfflineCourseList. In both outcomes the indicator is
     * dismissed before the list or the error reaches the view.
     */
    override fun getOfflineCourseList(type: Int) {
        mView?.showLoading("获取中...")
        mRetrofitHelper.getOfflineCourseList(type)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<List<OfflineCourseBean>>(mView) {
                    override fun onSuccess(mData: List<OfflineCourseBean>?) {
                        mView?.dismissLoading()
                        mView?.showOfflineCourseList(mData!!)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                })
                .apply { addSubscribe(this) }
    }
}
