/*
 * Drives the order-confirmation screen. Each of its three calls sends one shop-token request
 * through RetrofitHelper, applies rxSchedulerHelper, registers the subscription with addSubscribe
 * and hands the result or the error to the attached view. The methods share no state of their own,
 * so they can run in any order: getAddressList and getDefaultAddress fill the address section, and
 * createOrder submits the order. Every call reads Preferences.shopToken with !!, so a null token
 * throws before any request is built.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.VerifyOrderContract
import com.daltario.app.mvp.model.MyAddressBean
import com.daltario.app.mvp.model.MyAddressListBean
import com.daltario.app.mvp.model.VerifyOrderBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences
import javax.inject.Inject

class VerifyOrderPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) :
    RxPresenter<VerifyOrderContract.View>(),
    VerifyOrderContract.Presenter<VerifyOrderContract.View> {
    override fun createOrder(
        leavemessage: String,
        buyer_invoice: Long,
        address_id: Long,
        type: Int,
        goods_sku_list: String,
        shipping_company_id: String,
        shipping_time: String,
        pay_type: Int,
        shipping_type: Int
    ) {
        // The indicator is shown before subscribing, so both the success and the failure callbacks
        // below dismiss it.
        mView?.showLoading("提交中...")
        // The nine order arguments follow the shop token unchanged and in the same order, and none
        // of them is checked here.
        addSubscribe(
            mRetrofitHelper.createShopOrder(
                Preferences.shopToken!!, leavemessage, buyer_invoice,
                address_id, type, goods_sku_list, shipping_company_id, shipping_time, pay_type, shipping_type
            )
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<VerifyOrderBean>(mView) {
                    override fun onSuccess(mData: VerifyOrderBean?) {
                        mView?.dismissLoading()
                        // mData!! throws if the success callback receives null, so a missing body
                        // never reaches showCreateOrderResult.
                        mView?.showCreateOrderResult(mData!!)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                })
        )
    }

    override fun getAddressList() {
        addSubscribe(
            mRetrofitHelper.getMyAddressList(
                Preferences.shopToken!!
            )
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<MyAddressListBean>(mView) {
                    override fun onSuccess(mData: MyAddressListBean?) {
                        mView?.dismissLoading()
                        mView?.showAddressList(mData!!)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                })
        )
    }

    /**
     * This call shows and dismisses no loading indicator. A failure goes to
     * showErrorDefaultAddress, which gets neither the status code nor the server message, so the
     * view must handle it without those details.
     */
    override fun getDefaultAddress() {
        addSubscribe(
            mRetrofitHelper.getDefaultAddress(
                Preferences.shopToken!!
            )
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<MyAddressBean>(mView) {
                    override fun onSuccess(mData: MyAddressBean?) {
                        mView?.showDefaultAddress(mData!!)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.showErrorDefaultAddress()
                    }
                })
        )
    }
}
