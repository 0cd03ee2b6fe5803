/*
 * Declares the same presenter and view members, with the same signatures, as EMarketContract; keep
 * both in step when either changes.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.TransactionAccountBean
import com.daltario.app.mvp.request.RegisterInfoModel

public interface ETransactionAccountContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
        fun getTransactionAccount(isShowLoading: Boolean)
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
        /**
         * Parameterless, so it carries no detail about whether the lookup failed or returned
         * nothing.
         */
        fun getErrorOrNullUserInfoResult()
    }
}
