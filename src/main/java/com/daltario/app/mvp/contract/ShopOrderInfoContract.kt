/*
 * Declares the shop order detail screen. The presenter loads an order by Long id and its express
 * info, and sends warn and sure actions for an order. Each result returns through a matching View
 * callback, and the warn and sure results carry no data.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.OrderExpressInfoBean
import com.daltario.app.mvp.model.ShopOrderInfoBean

interface ShopOrderInfoContract {

    interface View : BaseContract.BaseView {
        /**
         * 订单详情
         */
        fun showShopOrderInfo(shopOrderInfoBean: ShopOrderInfoBean)

        /**
         * 快递信息
         */
        fun showOrderExpressInfo(orderExpressInfoBean: OrderExpressInfoBean)

        /**
         * 提醒结果
         */
        fun showWarn()

        /**
         * 提交结果
         */
        fun showSure()
    }

    /**
     * getOrderExpressInfo needs both order_id and order_goods_id, while warn and sure need only
     * order_id.
     */
    interface Presenter<T> : BaseContract.BasePresenter<T> {

        /**
         * 订单详情
         */
        fun getShopOrderInfo(id: Long)

        /**
         * 快递信息
         */
        fun getOrderExpressInfo(order_id: Long, order_goods_id: Long)

        /**
         * 提醒
         */
        fun warn(order_id: Long)

        /**
         * 提交
         */
        fun sure(order_id: Long)

    }
}
