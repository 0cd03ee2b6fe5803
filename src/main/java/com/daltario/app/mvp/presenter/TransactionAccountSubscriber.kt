/*
 * Handles the transaction-account response for EMarketPresenter. It closes the loading indicator
 * only when isShowLoading says the request opened one, then passes the result or the error to the
 * view.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.mvp.contract.EMarketContract
import com.daltario.app.mvp.model.TransactionAccountBean
import com.daltario.app.mvp.request.ApiErrorModel

class TransactionAccountSubscriber(private val isShowLoading: Boolean, private val presenter: EMarketPresenter, view: EMarketContract.View?)
    : BaseSubscriber<TransactionAccountBean>(view) {
    override fun onSuccess(mData: TransactionAccountBean?) {
        if (isShowLoading) {
            // Reads presenter.mView when the response arrives, so the callback goes to whichever
            // view the presenter holds at that moment.
            presenter.mView?.dismissLoading()
        }
        presenter.mView?.showTransactionAccount(mData!!)
    }

    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
        if (isShowLoading) {
            presenter.mView?.dismissLoading()
        }
        presenter.mView?.showError(statusCode, apiErrorModel.message)
    }
}
