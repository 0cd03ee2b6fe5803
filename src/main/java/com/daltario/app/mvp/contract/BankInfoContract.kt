/*
 * Presenter submits card details with an Int default flag; the view gets a submit callback and a
 * separate bank-type string callback.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract

public interface BankInfoContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
        fun submitBank(
            card: String,
            bank_name: String,
            card_type: String,
            is_default: Int
        )
    }
    interface View:BaseContract.BaseView{
        fun submitBankResult()
        fun setBankTypeResult(type:String)
    }
}
