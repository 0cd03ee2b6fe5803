/*
 * Fetches news with no arguments; the view receives a HomeNewsBean, the same type HomeContract
 * uses.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.HomeNewsBean

public interface NewsListContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
       fun getNewsList()
    }
    interface View:BaseContract.BaseView{
        fun showNewList(homeNews:HomeNewsBean)
    }
}
