/*
 * Runs transfers between accounts: it looks up a user's registration info, loads the transaction
 * account, and sends a transfer. A transfer goes through a chain of steps: showTransferDialog asks
 * for confirmation, its positive button opens showPayDialog, and the password entered there
 * triggers transferMoney, whose success is reported through getTransferMoney. Each request builds
 * a bearer token from Preferences.appToken when it is made and registers its subscription with
 * addSubscribe. The lookup and account results are handled by UserInfoSubscriber and
 * TransactionAccountSubscriber.
 */
package com.daltario.app.mvp.presenter

import android.app.Activity
import com.daltario.app.R
import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.dialog.PayPwdInputDialogUtils
import com.daltario.app.listener.ItemClickStringListener
import com.daltario.app.mvp.contract.EMarketContract
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.app.widget.CommonDialog
import com.daltario.common.utils.Preferences
import javax.inject.Inject

class EMarketPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<EMarketContract.View>(),
        EMarketContract.Presenter<EMarketContract.View> {

    override fun getUserInfo(account: String, type: Int) {
        val token = "Bearer " + Preferences.appToken
        val flowable = mRetrofitHelper.getRegisterInfoResult(token, account, type).compose(rxSchedulerHelper())

        // The account is passed along so the subscriber can tell whether the looked-up user is the
        // logged-in one; no loading indicator is shown for this lookup.
        addSubscribe(flowable.subscribeWith(UserInfoSubscriber(account, this, mView)))
    }

    override fun transferMoney(mobile: String, count: String, address: String, desc: String, pwd: String) {

        mView?.showLoading("转账中...")

        val token = "Bearer " + Preferences.appToken
        val flowable = mRetrofitHelper.getTransferMarketResult(token, mobile, count, address, desc, pwd).compose(rxSchedulerHelper())
        addSubscribe(flowable.subscribeWith(object : BaseSubscriber<Any>(mView) {
            override fun onSuccess(mData: Any?) {
                mView?.dismissLoading()
                mView?.getTransferMoney()
            }

            override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                mView?.dismissLoading()
                mView?.showError(statusCode, apiErrorModel.message)
            }
        }))
    }

    /**
     * isShowLoading is also forwarded to the subscriber, so it dismisses the indicator only when
     * this call showed one.
     */
    override fun getTransactionAccount(isShowLoading: Boolean) {
        if (isShowLoading) {
            mView?.showLoading("获取中...")
        }

        val token = "Bearer " + Preferences.appToken
        val flowable = mRetrofitHelper.getTransactionAccount(token).compose(rxSchedulerHelper())
        addSubscribe(flowable.subscribeWith(TransactionAccountSubscriber(isShowLoading, this, mView)))
    }

    fun showTransferDialog(context: Activity, amount: String, unit: String, mobile: String, user: String, desc: String) {
        CommonDialog.Builder(context)
                .setMessage(String.format("是否向%s的账户转账？", user))
                .setMessageColor(context.resources.getColor(R.color.color_333333))
                .setNegativeButton("取消") { dialogInterface, i -> dialogInterface.dismiss() }
                .setPositiveButton("确定") { dialog, which ->
                    showPayDialog(context, amount, unit, mobile, desc)
                    dialog.dismiss()
                }.setWith(0.8f).create().show()
    }

    fun showPayDialog(context: Activity, amount: String, unit: String, mobile: String, desc: String) {
        PayPwdInputDialogUtils.get()?.showDialog(context, object : ItemClickStringListener {
            override fun itemClickListener(content: String) {
                // The text entered in the password dialog is sent as the pwd argument; the other
                // values come unchanged from showTransferDialog.
                transferMoney(mobile, amount, unit, desc, content)
            }
        }, true)
    }
}
