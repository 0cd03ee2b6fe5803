/*
 * Presenter lists banks and deletes one by Long id; the view gets the MyBankBean list and a
 * parameterless delete callback.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.MyBankBean

public interface MyBankListContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
        fun getBankList()
        fun deleteBank(id:Long)
    }
    interface View:BaseContract.BaseView{
        fun showBankList(myBankListBean: List<MyBankBean>)
        fun showDeleteBank()
    }
}
