/*
 * Presents the transfer screen's server work: looking up a user by account, loading the
 * transaction account and sending transfers through RetrofitHelper, with results passed back to
 * the attached view. Each request is registered with addSubscribe, sends the stored app token as a
 * Bearer header and runs through rxSchedulerHelper. A transfer follows a fixed path:
 * showTransferDialog asks for confirmation, showPayDialog collects the payment password, and only
 * then does transferMoney send the request.
 */
package com.daltario.app.mvp.presenter

import android.app.Activity
import com.daltario.app.R
import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.dialog.PayPwdInputDialogUtils
import com.daltario.app.listener.ItemClickStringListener
import com.daltario.app.mvp.contract.ETransactionAccountContract
import com.daltario.app.mvp.model.TransactionAccountBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.mvp.request.RegisterInfoModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.app.widget.CommonDialog
import com.daltario.common.utils.Preferences
import javax.inject.Inject

class ETransactionAccountPresenter @Inject constructor(
    private val mRetrofitHelper: RetrofitHelper
) : RxPresenter<ETransactionAccountContract.View>(), ETransactionAccountContract.Presenter<ETransactionAccountContract.View> {

    /**
     * 获取用户信息
     * */
    override fun getUserInfo(account: String, type: Int) {
        // The token is read from Preferences on each call, so a token saved after this presenter
        // is built is still used.
        addSubscribe(mRetrofitHelper.getRegisterInfoResult("Bearer ${Preferences.appToken}", account, type)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<RegisterInfoModel>(mView) {
                override fun onSuccess(mData: RegisterInfoModel?) {
                    // The same lookup serves two view callbacks: if the queried account equals the
                    // stored userMobile, the result goes to getMyUserInfoResult, otherwise to
                    // getUserInfoResult.
                    if (account == Preferences.userMobile){
                        mView?.getMyUserInfoResult(mData!!)
                    }else{
                        mView?.getUserInfoResult(mData!!)
                    }
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    // Every failure, whatever its status code, goes to
                    // getErrorOrNullUserInfoResult rather than showError.
                    mView?.getErrorOrNullUserInfoResult()
                }
            }))
    }


    override fun transferMoney(
        mobile: String,
        count: String,
        unit: String,
        desc: String,
        pwd: String
    ){
        // The loading indicator opened here is closed in both the success and the failure
        // callback.
        mView?.showLoading("转账中...")
        addSubscribe(mRetrofitHelper.getTransferAccountResult("Bearer ${Preferences.appToken}", mobile, count, unit, desc, pwd)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<Any>(mView){
                override fun onSuccess(mData: Any?) {
                    mView ?.dismissLoading()
                    mView ?.getTransferMoney()
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView ?.dismissLoading()
                    mView ?.showError(statusCode,apiErrorModel.message)
                }
            }))
    }


    /**
     * When isShowLoading is false, the loading view is neither shown nor dismissed, so a quiet
     * refresh cannot close an indicator opened by another request.
     */
    override fun getTransactionAccount(isShowLoading:Boolean) {
        if (isShowLoading)
            mView?.showLoading("获取中...")
        addSubscribe(mRetrofitHelper.getTransactionAccount("Bearer ${Preferences.appToken}")
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<TransactionAccountBean>(mView) {
                override fun onSuccess(mData: TransactionAccountBean?) {
                    if (isShowLoading)
                        mView?.dismissLoading()
                    mView?.showTransactionAccount(mData!!)
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    if (isShowLoading)
                        mView?.dismissLoading()
                    mView?.showError(statusCode,apiErrorModel.message)
                }
            }))
    }



    fun showTransferDialog(
        context: Activity,
        amount: String,
        unit: String,
        mobile: String,
        user: String,
        desc: String
    ) {
        // The confirmation names the recipient through the user argument, and only the positive
        // button moves on to password entry.
        CommonDialog.Builder(context)
            .setMessage(String.format("是否向%s的账户转账？",user))
            .setMessageColor(context.resources.getColor(R.color.color_333333))
            .setNegativeButton("取消") {
                    dialog, _ -> dialog.dismiss()
            }.setPositiveButton("确定") { dialog, _ ->
                showPayDialog(context, amount, unit, mobile,desc)
                // The confirmation dialog is dismissed after the password dialog has been
                // requested.
                dialog.dismiss()
            }.setWith(0.8.toFloat())
            .create()
            .show()
    }


    /**
     * 输入支付密码后转账
     */
    fun showPayDialog(
        context: Activity,
        amount: String,
        unit: String,
        mobile: String,
        desc: String
    ){
        // If get() returns null, apply is skipped and no password dialog or transfer follows.
        val payPwdInputDialogUtils = PayPwdInputDialogUtils.get()
        payPwdInputDialogUtils?.apply {
            showDialog(context, object : ItemClickStringListener {
                override fun itemClickListener(content: String) {
                    // The typed password becomes pwd, and the amount is passed in the count
                    // position of transferMoney.
                    transferMoney(mobile, amount, unit, desc, content)
                }
            }, true)
        }
    }
}
