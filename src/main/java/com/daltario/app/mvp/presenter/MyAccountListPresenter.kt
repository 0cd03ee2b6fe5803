/*
 * Loads and deletes the user's accounts for a MyAccountListContract.View through RetrofitHelper.
 * Both requests send the stored app token with a "Bearer " prefix, run through rxSchedulerHelper,
 * and register their subscription via addSubscribe. On either outcome each first dismisses the
 * loading message and then calls one view method. showDeleteDialog asks for confirmation and only
 * then calls deleteAccount.
 */
package com.daltario.app.mvp.presenter

import android.app.Activity
import com.daltario.app.R
import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.MyAccountListContract
import com.daltario.app.mvp.model.MyAccountBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.app.widget.CommonDialog
import com.daltario.common.utils.Preferences
import com.daltario.common.utils.SysInfoUtil
import javax.inject.Inject

class MyAccountListPresenter @Inject constructor(
    private val mRetrofitHelper: RetrofitHelper
) : RxPresenter<MyAccountListContract.View>(), MyAccountListContract.Presenter<MyAccountListContract.View> {

    override fun getAccountList(context: Activity) {
        mView?.showLoading("获取中...")
        // The header value is built from the stored app token, for example token "abc" gives
        // "Bearer abc"; the request also carries the device id read from the given Activity.
        val showToken = "Bearer " + Preferences.getAppToken()
        val subscribe = mRetrofitHelper.getMyAccountList(
            showToken,
            SysInfoUtil.getDeviceId(context)
        )
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<List<MyAccountBean>>(mView) {
                override fun onSuccess(mData: List<MyAccountBean>?) {
                    mView?.dismissLoading()
                    // The list payload is unwrapped with !!, so a successful response without a
                    // body throws here instead of reaching showAccountList.
                    mView?.showAccountList(mData!!)
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.dismissLoading()
                    mView?.showError(statusCode, apiErrorModel.message)
                }
            })
        addSubscribe(subscribe)
    }

    override fun deleteAccount(id: Long) {
        mView?.showLoading("删除中...")
        val showToken = "Bearer " + Preferences.getAppToken()
        // Deletion sends only the id, and showDeleteAccount receives no data; this presenter does
        // not reload the list afterwards.
        val subscribe = mRetrofitHelper.getDeleteBankResult(showToken, id)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<Any>(mView) {
                override fun onSuccess(mData: Any?) {
                    mView?.dismissLoading()
                    mView?.showDeleteAccount()
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.dismissLoading()
                    mView?.showError(statusCode, apiErrorModel.message)
                }
            })
        addSubscribe(subscribe)
    }


    fun showDeleteDialog(context: Activity, id: Long) {
        CommonDialog.Builder(context)
            .setMessage(String.format("是否删除该账户？"))
            .setMessageColor(context.resources.getColor(R.color.color_333333))
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .setPositiveButton("确定") { dialog, _ ->
                deleteAccount(id)
                dialog.dismiss()
            }
            .setWith(0.8f)
            .create().show()
    }
}
