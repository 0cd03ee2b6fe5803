/*
 * Presenter loads one book home by Long id, and the view receives it as a single BookHomeBean.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.BookHomeBean

public interface BookHomeContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
       fun getBookHome(id:Long)
    }
    interface View:BaseContract.BaseView{
        fun showBookHome(bookHome:BookHomeBean)
    }
}
