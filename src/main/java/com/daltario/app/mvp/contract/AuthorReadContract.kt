/*
 * Presenter fetches with no arguments, and the view receives the resulting list of AuthorReadBean
 * entries.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.AuthorReadBean

public interface AuthorReadContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
        fun getAuthorReadList()
    }
    interface View:BaseContract.BaseView{
        fun showAuthorReadList(list:List<AuthorReadBean>)
    }
}
