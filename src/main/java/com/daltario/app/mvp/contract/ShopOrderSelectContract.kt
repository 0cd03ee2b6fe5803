/*
 * Declares a keyword search over shop orders, paged like the order list and returning the same
 * ShopOrderListBean type. The warn and sure actions repeat the list contract's.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.ShopOrderListBean

interface ShopOrderSelectContract {

    interface View : BaseContract.BaseView {
        /**
         * 订单列表
         */
        fun showShopOrderSelect(myOrderListBean: ShopOrderListBean)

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
     * getShopOrderSelectList adds a keyword String before the order_status, page and limit
     * arguments.
     */
    interface Presenter<T> : BaseContract.BasePresenter<T> {

        /**
         * 订单列表
         */
        fun getShopOrderSelectList(keyword: String, order_status: String, page: Int, limit: Int)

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
