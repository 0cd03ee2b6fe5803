/*
 * Presenter that fetches the user's bank accounts and deletes one of them, both requests sending
 * the stored app token as a Bearer value. Each request shows a loading message first, goes through
 * rxSchedulerHelper, and on finishing dismisses the loading state before passing either the result
 * or the status code and message to the view. Each subscriber is handed to the RxPresenter base
 * through addSubscribe. Deletion can also start from a confirmation dialog, which calls deleteBank
 * only from its positive button.
 */
package com.daltario.app.mvp.presenter

import android.app.Activity
import com.daltario.app.R
import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.MyBankListContract
import com.daltario.app.mvp.model.MyBankBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.app.widget.CommonDialog
import com.daltario.common.utils.Preferences
import javax.inject.Inject

class MyBankListPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<MyBankListContract.View>(), MyBankListContract.Presenter<MyBankListContract.View> {
    /**
     * The view receives the list through showBankList on success, or the status code and
     * ApiErrorModel message through showError on failure, never both for one request.
     */
    override fun getBankList() {
        mView?.showLoading("获取中...")
        // The token is read from Preferences on each call, so a token stored between calls is used
        // by the next request.
        mRetrofitHelper.getMyBankList("Bearer ${Preferences.appToken}")
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<List<MyBankBean>>(mView) {
                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }

                    override fun onSuccess(mData: List<MyBankBean>?) {
                        mView?.dismissLoading()
                        mView?.showBankList(mData!!)
                    }
                }).apply {
                    // apply returns the same subscriber after registering it, so the value of the
                    // whole chain is unchanged.
                    addSubscribe(this)
                }
    }

    /**
     * The response body is typed Any and never read: success only tells the view through
     * showDeleteBank, with no payload.
     */
    override fun deleteBank(id: Long) {
        mView?.showLoading("删除中...")
        mRetrofitHelper.getDeleteBankResult("Bearer ${Preferences.appToken}",id)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<Any>(mView) {
                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }

                    override fun onSuccess(mData: Any?) {
                        mView?.dismissLoading()
                        mView?.showDeleteBank()
                    }
                }).apply {
                    addSubscribe(this)
                }
    }

    /**
     * The negative button only closes the dialog; the positive button calls deleteBank before
     * dismissing, so the loading message is requested while the dialog is still closing.
     */
    fun showDeleteDialog(context: Activity,id:Long){
        CommonDialog.Builder(context)
                .setMessage(String.format("是否删除该银行账户？"))
                .setMessageColor(context.resources.getColor(R.color.color_333333))
                .setNegativeButton("取消", listener = { dialog,_->
                    dialog.dismiss()
                })
                .setPositiveButton("确定", listener = { dialog,_->
                    deleteBank(id)
                    dialog.dismiss()
                })
                .setWith(0.8f)
                .create()
                .show()
    }
}
