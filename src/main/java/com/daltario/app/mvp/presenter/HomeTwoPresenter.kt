/*
 * Backs a reading home screen whose content comes from two separate requests, part one and part
 * two, each delivered to its own view method. The two calls are independent: no order between them
 * is enforced, and each subscription is tracked through addSubscribe.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.HomeTwoContract
import com.daltario.app.mvp.model.ReadHomePartOne
import com.daltario.app.mvp.model.ReadHomePartTwo
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import javax.inject.Inject

class HomeTwoPresenter @Inject constructor(
    private val mRetrofitHelper: RetrofitHelper
) : RxPresenter<HomeTwoContract.View>(),
    HomeTwoContract.Presenter<HomeTwoContract.View> {

    /**
     *        数据请求配置
     */
    override fun getReadHomeOne() {
        // Only part one shows and dismisses the loading indicator, so when both parts are
        // requested together the indicator follows part one alone.
        mView?.showLoading("获取中...")
        val mDisposable = mRetrofitHelper
            .getReadHomeIndexPartOne()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<ReadHomePartOne>(mView) {
                override fun onSuccess(mData: ReadHomePartOne?) {
                    mView?.dismissLoading()
                    mView?.showReadHomeOne(mData!!)
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.dismissLoading()
                    mView?.showError(statusCode, apiErrorModel.message)
                }
            })
        addSubscribe(mDisposable)
    }

    /**
     *        数据请求配置
     */
    override fun getReadHomeTwo() {
        // No loading indicator here; the part-two data or the error goes straight to the view.
        val mDisposable = mRetrofitHelper
            .getReadHomeIndexPartTwo()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<ReadHomePartTwo>(mView) {
                override fun onSuccess(mData: ReadHomePartTwo?) {
                    mView?.showReadHomeTwo(mData!!)
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.showError(statusCode, apiErrorModel.message)
                }
            })
        addSubscribe(mDisposable)
    }
}
