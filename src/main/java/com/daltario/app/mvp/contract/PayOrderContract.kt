/*
 * Declares creating a payment order from an out_trade_no String; the view receives the resulting
 * OrderPayBean through createPayOrderResult.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.OrderPayBean

interface PayOrderContract {

    interface View : BaseContract.BaseView {
        fun createPayOrderResult(content: OrderPayBean)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {

        /**
         * 创建支付订单
         */
        fun createPayOrder(out_trade_no: String)

    }
}
