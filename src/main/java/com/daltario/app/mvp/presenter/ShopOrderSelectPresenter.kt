/*
 * Presents a searchable order picker: it loads a page of orders matching a keyword and status, and
 * lets the user remind or confirm receipt for an order from that list. All three methods follow
 * the same sequence: showLoading, read the shop token, make a RetrofitHelper request composed with
 * rxSchedulerHelper, then call addSubscribe. Each callback dismisses the loading dialog before
 * showing the result or error.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.ShopOrderSelectContract
import com.daltario.app.mvp.model.ShopOrderListBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences
import javax.inject.Inject

/**
 * 订单选择列表
 */

class ShopOrderSelectPresenter  @Inject constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<ShopOrderSelectContract.View>(), ShopOrderSelectContract.Presenter<ShopOrderSelectContract.View> {

    /**
     * keyword, order_status, page and limit are forwarded unchanged to getSelectOrderList, and an
     * empty keyword is sent as is.
     */
    override fun getShopOrderSelectList(keyword: String, order_status: String, page: Int,  limit: Int) {
        mView?.showLoading("获取中...")
        var shop_token = Preferences.getShopToken()
        val o = mRetrofitHelper.getSelectOrderList(shop_token!!, keyword, order_status, page, limit).compose(rxSchedulerHelper()).subscribeWith(object : BaseSubscriber<ShopOrderListBean>(mView) {
            override fun onSuccess(mData: ShopOrderListBean?) {
                mView?.dismissLoading()
                // Dismisses the dialog before handing the page over. A null response body throws
                // at !! instead of reaching showShopOrderSelect.
                mView?.showShopOrderSelect(mData!!)
            }

            override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                mView?.dismissLoading()
                mView?.showError(statusCode, apiErrorModel.message)
            }

        })
        // Nothing here cancels an earlier search, so a new call made before the previous one
        // finishes starts a second, independent request.
        addSubscribe(o)
    }

    /**
     * Reminder for one order in the list. The Any-typed body is ignored, and success only calls
     * showWarn.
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
     * Same shape as warn but uses orderSureReceiveGoods and reports through showSure. A missing
     * token throws at the !!.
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
