/*
 * Backs a paged order list: it fetches one page of orders filtered by status and performs the
 * reminder and receipt-confirmation actions on listed orders. Every call reads the shop token from
 * Preferences, sends the request through RetrofitHelper with rxSchedulerHelper applied, and
 * registers the subscriber with addSubscribe. Outcomes flow back to the view through its show
 * methods.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.ShopOrderListContract
import com.daltario.app.mvp.model.ShopOrderListBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences
import javax.inject.Inject

/**
 * 订单列表
 */
class ShopOrderListPresenter  @Inject constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<ShopOrderListContract.View>(), ShopOrderListContract.Presenter<ShopOrderListContract.View> {
    /**
     * page and limit go straight to getMyOrderList, so any paging arithmetic is the caller's job.
     * No loading dialog is shown, so neither callback calls dismissLoading.
     */
    override fun getOrderDetailsList(order_status: String, page: Int,  limit: Int) {
        var shop_token = Preferences.getShopToken()
        val o = mRetrofitHelper.getMyOrderList(shop_token!!, order_status, page, limit).compose(rxSchedulerHelper()).subscribeWith(object : BaseSubscriber<ShopOrderListBean>(mView) {
            override fun onSuccess(mData: ShopOrderListBean?) {
                // A null response body throws at !! instead of reaching showOrderDetails.
                mView?.showOrderDetails(mData!!)
            }

            override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                mView?.showError(statusCode, apiErrorModel.message)
            }

        })
        addSubscribe(o)
    }

    /**
     * Shows loading before the request and dismisses it in both callbacks, so showWarn or
     * showError runs after dismissLoading.
     */
    override fun warn(order_id: Long) {
        mView?.showLoading("提醒中...")
        var shop_token = Preferences.getShopToken()
        val o = mRetrofitHelper.orderWarnDeliverGoods(shop_token!!, order_id).compose(rxSchedulerHelper()).subscribeWith(object : BaseSubscriber<Any>(mView) {
            override fun onSuccess(mData: Any?) {
                mView?.dismissLoading()
                mView?.showWarn()
            }

            override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                mView?.dismissLoading()
                mView?.showError(statusCode, apiErrorModel.message)
            }

        })
        addSubscribe(o)
    }

    /**
     * Mirrors warn but calls orderSureReceiveGoods and ends in showSure. A missing stored token
     * throws at the !! before the request is built.
     */
    override fun sure(order_id: Long) {
        mView?.showLoading("确认中...")
        var shop_token = Preferences.getShopToken()
        val o = mRetrofitHelper.orderSureReceiveGoods(shop_token!!, order_id).compose(rxSchedulerHelper()).subscribeWith(object : BaseSubscriber<Any>(mView) {
            override fun onSuccess(mData: Any?) {
                mView?.dismissLoading()
                mView?.showSure()
            }

            override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                mView?.dismissLoading()
                mView?.showError(statusCode, apiErrorModel.message)
            }

        })
        addSubscribe(o)
    }

}
