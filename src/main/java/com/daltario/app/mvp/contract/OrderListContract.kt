/*
 * Declares how a details screen asks for bill or wallet entries and shows them. Each query is
 * filtered by an Int type and a month String. The view gets a MutableList for each result, and
 * separately shows the chosen time and type as plain Strings.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.BillDetailsListBean
import com.daltario.app.mvp.model.WalletDetailsListBean

interface OrderListContract {

    /**
     * showSelectTime and showSelectType have no presenter counterpart in this contract, so the
     * view updates its own filter labels.
     */
    interface View : BaseContract.BaseView {

        /**
         * 显示账单明细
         */
        fun showBillDetails(myBankListBean: MutableList<BillDetailsListBean>)

        /**
         * 显示钱包明细
         */
        fun showWalletDetails(myBankListBean: MutableList<WalletDetailsListBean>)

        /**
         * 显示选择时间
         */
        fun showSelectTime(time: String)

        /**
         * 显示选择类型
         */
        fun showSelectType(type: String)

    }

    /**
     * Both queries take the same type and month arguments, so the view can reuse one filter state
     * for either list.
     */
    interface Presenter<T> : BaseContract.BasePresenter<T> {
        /**
         * 账单明细
         */
        fun getBillDetailsList(type: Int, month: String)

        /**
         * 钱包明细
         */
        fun getWalletDetailsResult(type: Int, month: String)

    }
}
