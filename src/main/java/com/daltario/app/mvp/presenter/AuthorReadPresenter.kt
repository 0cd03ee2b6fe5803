/*
 * Loads the famous-author reading list for the AuthorReadContract view. It shows a loading message
 * and requests the list through RetrofitHelper. On either outcome it dismisses the loading and
 * then passes the view either the list or the status code and error message. Views are reached
 * through the nullable mView, so each view call is skipped when no view is attached.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.AuthorReadContract
import com.daltario.app.mvp.model.AuthorReadBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import javax.inject.Inject

class AuthorReadPresenter @Inject constructor(mRetrofitHelper: RetrofitHelper) : RxPresenter<AuthorReadContract.View>(), AuthorReadContract.Presenter<AuthorReadContract.View> {

    private val mRetrofitHelper: RetrofitHelper = mRetrofitHelper

    override fun getAuthorReadList() {
        mView?.showLoading("获取中...")
        val subscribe = mRetrofitHelper.getFamousList()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<List<AuthorReadBean>>(mView) {
                    override fun onSuccess(mData: List<AuthorReadBean>?) {
                        mView?.dismissLoading()
                        mView?.showAuthorReadList(mData!!)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }

                })
        // The subscription is handed to the RxPresenter base through addSubscribe rather than kept
        // in this class.
        addSubscribe(subscribe)
    }
}
