/*
 * Declares loading a TransactionAccountBean and a RateListBean, each shown through its own View
 * callback.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.RateListBean
import com.daltario.app.mvp.model.TransactionAccountBean

interface TransactionAccountContract {

    interface View : BaseContract.BaseView {

        /**
         * 顶部交易客户信息
         */
        fun showTransactionAccount(transactionAccountBean: TransactionAccountBean)

        /**
         * 交易币种
         */
        fun showRateList(rateListBean: RateListBean)

    }

    /**
     * getTransactionAccount takes an isShowLoading flag so the caller can choose whether a loading
     * indicator shows, while getRateList takes no arguments.
     */
    interface Presenter<T> : BaseContract.BasePresenter<T> {

        /**
         * 获取交易客户信息
         */
        fun getTransactionAccount(isShowLoading: Boolean)

        /**
         * 获取人民币兑美元交易价格
         */
        fun getRateList()
    }
}
