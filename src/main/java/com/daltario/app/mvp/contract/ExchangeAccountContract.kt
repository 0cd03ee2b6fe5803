/*
 * Presenter lists, deletes and sets default exchange accounts, addressing each by its account
 * String; the view adds showCancel, which has no presenter counterpart here.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.ExchangeAccountList

public interface ExchangeAccountContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
        fun getExchangeAccountList()
        //删除交易所账户
        fun deleteAccount(account:String)
        //设置默认交易所账户
        fun setDefaultAccount(account:String)
    }
    interface View:BaseContract.BaseView{
        fun showExchangeAccountList(myBankListBean: List<ExchangeAccountList>)
        fun showDeleteResult()
        fun showDefaultAccountResult()
        fun showCancel()
    }
}
