/*
 * Presenter declares bank-list lookups, a wallet query by unit and a transfer that takes a
 * password; the view receives lists, one selected MyBankBean, and parameterless transfer and error
 * callbacks.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.MyBankBean

public interface BankTransferContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
        fun getMyBankList()
        fun getBankList(mobile: String)
        fun getWalletDetail(unit: String)
        /**
         * The amount travels as the String count, not as a number.
         */
        fun transferMoney(
            mobile: String,
            count: String,
            unit: String,
            desc: String,
            pwd: String
        )
    }
    interface View:BaseContract.BaseView{
        fun showBankList(myBankListBean: List<MyBankBean>)
        fun showSelectBank(myBankBean: MyBankBean)
        fun getErrorOrNullUserInfoResult()
        fun getTransferMoney()
    }
}
