/*
 * Declares a bill details screen filtered by an Int type and a month String. Results arrive as a
 * read-only List of YJBillDetailsListBean. The selected time and type are shown as Strings that
 * the view sets itself.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.YJBillDetailsListBean

interface YJOrderListContract {

    interface View : BaseContract.BaseView {

        /**
         * 显示账单明细
         */
        fun showBillDetails(myBankListBean: List<YJBillDetailsListBean>)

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
     * Only the bill query is declared here, with no wallet counterpart.
     */
    interface Presenter<T> : BaseContract.BasePresenter<T> {
        /**
         * 账单明细
         */
        fun getBillDetailsList(type: Int, month: String)

    }
}
