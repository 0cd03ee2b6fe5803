/*
 * Drives a single shop order's screen: it loads the order, sends a reminder or a receipt
 * confirmation for it, and loads its shipment tracking. Each method reads the stored shop token,
 * calls RetrofitHelper, composes the result with rxSchedulerHelper and hands the subscriber to
 * addSubscribe. The result or error reaches the attached view through the contract's show methods.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.ShopOrderInfoContract
import com.daltario.app.mvp.model.OrderExpressInfoBean
import com.daltario.app.mvp.model.ShopOrderInfoBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences
import javax.inject.Inject

/**
 * 订单详情
 */

class ShopOrderInfoPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<ShopOrderInfoContract.View>(), ShopOrderInfoContract.Presenter<ShopOrderInfoContract.View> {

    /**
     * Shows loading first, so both callbacks below dismiss it before reporting. The token is read
     * with !!, so a missing token throws before any request is built.
     */
    override fun getShopOrderInfo(id: Long) {
        mView?.showLoading("获取中...")
        var shop_token = Preferences.getShopToken()
        val o = mRetrofitHelper.getShopOrderInfo(shop_token!!, id).compose(rxSchedulerHelper()).subscribeWith(object : BaseSubscriber<ShopOrderInfoBean>(mView) {
            override fun onSuccess(mData: ShopOrderInfoBean?) {
                mView?.dismissLoading()
                // A success with a null body throws here instead of reaching the view.
                mView?.showShopOrderInfo(mData!!)
            }

            override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                mView?.dismissLoading()
                mView?.showError(statusCode, apiErrorModel.message)
            }

        })
        // Hands the subscriber returned by subscribeWith to the RxPresenter base. The callbacks
        // run only when the request completes, and each goes through mView?. so nothing is called
        // on a detached view.
        addSubscribe(o)
    }

    /**
     * Sends a reminder for order_id. The body is typed as Any and ignored, so success only
     * triggers showWarn.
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
     * Same flow as warn but confirms receipt. A failure reaches showError with the server's status
     * code and message.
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

    /**
     * 获取物流详情
     */

    override fun getOrderExpressInfo(order_id: Long, order_goods_id: Long) {
        // Unlike the other calls, this one shows no loading dialog, so neither callback dismisses
        // one. Both ids are passed through to getOrderExpressInfo unchanged.
        var shop_token = Preferences.getShopToken()
        val o = mRetrofitHelper.getOrderExpressInfo(shop_token!!,  order_id, order_goods_id).compose(rxSchedulerHelper()).subscribeWith(object : BaseSubscriber<OrderExpressInfoBean>(mView) {
            override fun onSuccess(mData: OrderExpressInfoBean?) {
                mView?.showOrderExpressInfo(mData!!)
            }

            override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                mView?.showError(statusCode, apiErrorModel.message)
            }

        })
        addSubscribe(o)
    }

}
