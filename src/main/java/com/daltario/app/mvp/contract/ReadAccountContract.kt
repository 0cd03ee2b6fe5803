/*
 * Declares the account screen's requests. getMoneyList yields DaltaRioGoldBean entries, and
 * createOrder yields an OrderPayBean. showPay takes an Int type that neither presenter method
 * supplies.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.bean.DaltaRioGoldBean
import com.daltario.app.mvp.model.OrderPayBean

interface ReadAccountContract {

    interface View : BaseContract.BaseView {
        fun showPay(type: Int)

        fun showMoneyList(list: List<DaltaRioGoldBean>)

        fun createOrderResult(order: OrderPayBean)
    }

    /**
     * createOrder takes pay_type and type as separate Ints, passes amount as a String rather than
     * a number, and passes cross_id as a Long.
     */
    interface Presenter<T> : BaseContract.BasePresenter<T> {
        /**
         * 阅推纯账
         */
        fun getMoneyList()

        /**
         * 创建订单
         */
        fun createOrder(
            pay_type: Int,
            type: Int,
            amount: String,
            cross_id: Long
        )
    }
}
