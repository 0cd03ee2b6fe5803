/*
 * Declares a paged shop order list filtered by an order_status String. It also declares warn and
 * sure actions on one order, whose results come back through callbacks with no data.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.ShopOrderListBean

interface ShopOrderListContract {

    interface View : BaseContract.BaseView {
        /**
         * 订单列表
         */
        fun showOrderDetails(myOrderListBean: ShopOrderListBean)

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
     * getOrderDetailsList pages with page and limit Ints, and each page arrives as one
     * ShopOrderListBean through showOrderDetails.
     */
    interface Presenter<T> : BaseContract.BasePresenter<T> {

        /**
         * 订单列表
         */
        fun getOrderDetailsList(order_status: String, page: Int, limit: Int)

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
