/*
 * Declares a lookup filtered by a name String; the view receives the matching
 * SelectExchangeAccountList entries as a List.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.SelectExchangeAccountList

interface SelectExchangeAccountContract {

    interface View : BaseContract.BaseView {

        /**
         * 选择币种
         */
        fun showExchangeAccountList(myBankListBean: List<SelectExchangeAccountList>)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {

        /**
         * 账户
         */
        fun getExchangeAccountList(name: String)

    }
}
