/*
 * Fetches course categories and filtered online course lists through RetrofitHelper and passes the
 * results or errors to the attached view. Each method builds a request, applies rxSchedulerHelper,
 * subscribes with a BaseSubscriber bound to mView, and hands the disposable to addSubscribe. Only
 * the course list request shows and dismisses a loading indicator.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.OnlineCourseContract
import com.daltario.app.mvp.model.CourseSortBean
import com.daltario.app.mvp.model.OnlineCourseBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper

import javax.inject.Inject

class OnlineCoursePresenter @Inject constructor(
    private val mRetrofitHelper: RetrofitHelper
) : RxPresenter<OnlineCourseContract.View>(), OnlineCourseContract.Presenter<OnlineCourseContract.View> {
    override fun getCourseSort() {
        val disposable = mRetrofitHelper.getCourseSort()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<List<CourseSortBean>>(mView) {
                override fun onSuccess(mData: List<CourseSortBean>?) {
                    // The safe call reads mView when the callback runs, so a result that arrives
                    // while mView is null is dropped.
                    mView?.courseSort(mData!!)
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.showError(statusCode, apiErrorModel.message)
                }
            })
        addSubscribe(disposable)
    }

    /**
     * The four integers are forwarded to RetrofitHelper unchanged and in the same order.
     */
    override fun getOnlineCourseList(class_id: Int, is_new: Int, is_hot: Int, is_free: Int) {
        mView?.showLoading("获取中...")
        val disposable = mRetrofitHelper.getOnlineCourseList(class_id, is_new, is_hot, is_free)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<List<OnlineCourseBean>>(mView) {
                override fun onSuccess(mData: List<OnlineCourseBean>?) {
                    mView?.dismissLoading()
                    mView?.showOnlineCourseList(mData!!)
                }

                // Both paths dismiss the loading indicator before anything else, so it never stays
                // up once the request ends.
                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.dismissLoading()
                    mView?.showError(statusCode, apiErrorModel.message)
                }
            })
        addSubscribe(disposable)
    }
}
