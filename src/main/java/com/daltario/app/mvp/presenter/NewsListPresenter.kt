/*
 * Presenter that fetches the home news data with getHomeInfo, shows a loading message, and runs
 * the request through rxSchedulerHelper. It passes the HomeNewsBean to showNewList on success, or
 * the status code and message to showError on failure, and hands the subscriber to the base class
 * through addSubscribe.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.NewsListContract
import com.daltario.app.mvp.model.HomeNewsBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import javax.inject.Inject

class NewsListPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<NewsListContract.View>(), NewsListContract.Presenter<NewsListContract.View> {
    override fun getNewsList() {
        mView?.showLoading("获取中...")
        // The request takes no token and no arguments, so repeated calls send identical requests.
        // Loading is dismissed before either the result or the error reaches the view.
        mRetrofitHelper.getHomeInfo()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<HomeNewsBean>(mView) {
                    override fun onSuccess(mData: HomeNewsBean?) {
                        mView?.dismissLoading()
                        mView?.showNewList(mData!!)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                }).apply {
                    addSubscribe(this)
                }
    }
}
