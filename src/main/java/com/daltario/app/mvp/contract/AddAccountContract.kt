/*
 * Presenter takes account credentials and an exchange id, and the view exposes one parameterless
 * callback for the add result.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract

public interface AddAccountContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
        fun addAccount(
            account: String,
            password: String,
            exchange_id: Long
        )
    }
    interface View:BaseContract.BaseView{
        fun showAddResult()
    }
}
