/*
 * Loads course categories and a book list for the book list view. getCourseSort sends the category
 * list straight to the view without a loading indicator, while getBookList shows one and dismisses
 * it on success and on failure. Both requests pass through rxSchedulerHelper, and their
 * subscriptions are registered with addSubscribe.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.BookListContract
import com.daltario.app.mvp.model.BookListBean
import com.daltario.app.mvp.model.CourseSortBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import javax.inject.Inject

class BookListPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<BookListContract.View>(), BookListContract.Presenter<BookListContract.View> {
    /**
     * No loading indicator is shown here, so the callbacks only forward the result or the error.
     */
    override fun getCourseSort() {
        mRetrofitHelper.getCourseSort().compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<List<CourseSortBean>>(mView) {
                    override fun onSuccess(mData: List<CourseSortBean>?) {
                        mView?.courseSort(mData!!)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.showError(statusCode, apiErrorModel.message)
                    }

                }).apply { addSubscribe(this) }
    }

    /**
     * class_id and keyword are passed unchanged to RetrofitHelper.getBookList.
     */
    override fun getBookList(class_id: Int, keyword: String) {
        mView?.showLoading("获取中...")
        mRetrofitHelper.getBookList(class_id, keyword).compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BookListBean>(mView) {
                    override fun onSuccess(mData: BookListBean?) {
                        mView?.dismissLoading()
                        mView?.showBookList(mData!!)
                    }

                    // The indicator is dismissed on failure as well, so it never stays on screen
                    // after an error.
                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                }).apply { addSubscribe(this) }
    }
}
