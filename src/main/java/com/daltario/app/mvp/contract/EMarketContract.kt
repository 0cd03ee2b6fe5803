/*
 * Presenter offers an account lookup, a transfer that takes a password, and a user query by
 * account and Int type; the view has two RegisterInfoModel callbacks plus an error-or-null
 * callback.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.TransactionAccountBean
import com.daltario.app.mvp.request.RegisterInfoModel

public interface EMarketContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
        fun getTransactionAccount(isShowLoading:Boolean)
        /**
         * Same five-String signature as transferMoney in ETransactionAccountContract and
         * EWalletFragmentContract.
         */
        fun transferMoney(
            mobile: String,
            count: String,
            unit: String,
            desc: String,
            pwd: String
        )
        fun getUserInfo(account: String,type:Int)
    }
    interface View:BaseContract.BaseView{
        fun showTransactionAccount(transactionAccountBean: TransactionAccountBean)
        fun getTransferMoney()
        fun getUserInfoResult(result: RegisterInfoModel)
        fun getMyUserInfoResult(result: RegisterInfoModel)
        fun getErrorOrNullUserInfoResult()
    }
}
