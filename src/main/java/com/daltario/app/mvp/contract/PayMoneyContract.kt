/*
 * Declares a single payment request whose view callback, showPayResult, carries no data, so its
 * call alone signals that the payment finished.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract

interface PayMoneyContract {

    interface View : BaseContract.BaseView {
        fun showPayResult()
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        /**
         * 付款
         */
        fun pay(type: Int, uid: Long, amount: String, unit: String, pwd: String)
    }
}
