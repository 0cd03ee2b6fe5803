/*
 * Serves the withdrawal screen. It loads the user's bank accounts with a Bearer appToken header
 * and builds a confirmation dialog for a chosen account. getBankList shows a loading indicator,
 * and both of its callbacks dismiss it before passing the list or the error to the view.
 */
package com.daltario.app.mvp.presenter

import android.app.Activity
import com.daltario.app.R
import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.WithdrawContract
import com.daltario.app.mvp.model.MyBankBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.app.widget.CommonDialog
import com.daltario.common.utils.Preferences
import javax.inject.Inject

class WithdrawPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) :
    RxPresenter<WithdrawContract.View>(),
    WithdrawContract.Presenter<WithdrawContract.View> {

    override fun getBankList() {
        mView?.showLoading("获取中...")
        addSubscribe(
            mRetrofitHelper.getMyBankList(
                "Bearer " + Preferences.appToken
            )
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<List<MyBankBean>>(mView) {
                    // mData!! throws on a null result, so an absent list is never passed to
                    // showBankList as empty.
                    override fun onSuccess(mData: List<MyBankBean>?) {
                        mView?.dismissLoading()
                        mView?.showBankList(mData!!)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                })
        )
    }

    /**
     * Builds a CommonDialog with setWith(0.8f) and the message colour color_333333. Each of its
     * two buttons closes the dialog when tapped.
     */
    fun showDeleteDialog(context: Activity, id: Long) {
        CommonDialog.Builder(context)
            .setMessage(String.format("是否提现到该账户？"))
            .setMessageColor(context.resources.getColor(R.color.color_333333))
            .setNegativeButton(
                "取消"
            ) { dialog, which -> dialog.dismiss() }
            .setPositiveButton(
                "确定"
            ) { dialog, which ->
                dialog.dismiss()
            }
            .setWith(0.8f)
            .create()
            .show()
    }
}
