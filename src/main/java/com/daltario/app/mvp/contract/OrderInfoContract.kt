/*
 * Pairs two id-based presenter queries with two view callbacks. Both callbacks take a list of
 * OrderInfoBean, so the data type does not tell the results apart; the callback that receives them
 * does.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.OrderInfoBean

interface OrderInfoContract {

    interface View : BaseContract.BaseView {
        /**
         * 账户明细
         */
        fun walletDetailResult(orderInfo: List<OrderInfoBean>)

        /**
         * 订单明细
         */
        fun exchangeDetailResult(orderInfo: List<OrderInfoBean>)
    }

    /**
     * Both queries take a single Long id and return nothing, so their results reach the screen
     * only through the matching View callbacks.
     */
    interface Presenter<T> : BaseContract.BasePresenter<T> {

        /**
         * 账户明细
         */
        fun getWalletDetail(id: Long)

        /**
         * 订单明细
         */
        fun getExchangeDetail(id: Long)

    }
}
