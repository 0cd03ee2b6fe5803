/*
 * Fetches addresses, deletes an address and sets the default shipping address for a
 * MyAddressListContract.View through RetrofitHelper. Every call reads the shop token from
 * Preferences and passes it as is, without the "Bearer " prefix that MyAccountListPresenter adds
 * to the app token. Each request shows a loading message, applies rxSchedulerHelper and registers
 * its subscription with addSubscribe. On success or failure each dismisses the loading message
 * before calling one view method. showDeleteDialog puts deleteAddress behind a confirmation.
 */
package com.daltario.app.mvp.presenter

import android.app.Activity
import com.daltario.app.R
import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.MyAddressListContract
import com.daltario.app.mvp.model.MyAddressListBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.app.widget.CommonDialog
import com.daltario.common.utils.Preferences
import javax.inject.Inject

class MyAddressListPresenter @Inject constructor(
    private val mRetrofitHelper: RetrofitHelper
) : RxPresenter<MyAddressListContract.View>(), MyAddressListContract.Presenter<MyAddressListContract.View> {

    override fun getAddressList() {
        mView?.showLoading("获取中...")
        // The shop token is forced non-null with !!; if none is stored, this throws after
        // showLoading has already run and before any request is made.
        val showToken = Preferences.getShopToken()!!
        val subscribe = mRetrofitHelper.getMyAddressList(showToken)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<MyAddressListBean>(mView) {
                override fun onSuccess(mData: MyAddressListBean?) {
                    mView?.dismissLoading()
                    // The address payload is unwrapped with !!, so a success with an empty body
                    // throws instead of reaching showAddressList.
                    mView?.showAddressList(mData!!)
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.dismissLoading()
                    mView?.showError(statusCode, apiErrorModel.message)
                }
            })
        addSubscribe(subscribe)
    }

    override fun deleteAddress(id: Long) {
        mView?.showLoading("删除中...")
        val showToken = Preferences.getShopToken()!!
        val subscribe = mRetrofitHelper.deleteAddress(showToken, id)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<Any>(mView) {
                override fun onSuccess(mData: Any?) {
                    mView?.dismissLoading()
                    mView?.showDeleteAddress()
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.dismissLoading()
                    mView?.showError(statusCode, apiErrorModel.message)
                }
            })
        addSubscribe(subscribe)
    }

    override fun setDefaultAddress(id: Long) {
        mView?.showLoading("设置中...")
        val showToken = Preferences.getShopToken()!!
        // Only the id is sent, and showDefaultAddress gets no payload, so this presenter never
        // reports which address is now the default; deleteAddress behaves the same way.
        val subscribe = mRetrofitHelper.setDefaultAddress(showToken, id)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<Any>(mView) {
                override fun onSuccess(mData: Any?) {
                    mView?.dismissLoading()
                    mView?.showDefaultAddress()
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
            .setMessage(String.format("是否删除该收货地址？"))
            .setMessageColor(context.resources.getColor(R.color.color_333333))
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .setPositiveButton("确定") { dialog, _ ->
                deleteAddress(id)
                dialog.dismiss()
            }
            .setWith(0.8f)
            .create().show()
    }
}
