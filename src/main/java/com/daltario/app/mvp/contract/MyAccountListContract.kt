/*
 * Listing needs an Android Activity, while deletion takes a Long id; each has its own view
 * callback, the first receiving MyAccountBean entries.
 */
package com.daltario.app.mvp.contract

import android.app.Activity
import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.MyAccountBean

public interface MyAccountListContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
        fun getAccountList(context: Activity)
        fun deleteAccount(id:Long)
    }
    interface View:BaseContract.BaseView{
        fun showAccountList(myBankListBean: List<MyAccountBean>)
        fun showDeleteAccount()
    }
}
