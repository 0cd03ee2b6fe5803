/*
 * Presenter fetches home news with no arguments, and the view receives it as one HomeNewsBean.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.HomeNewsBean

public interface HomeContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
       fun getHomeNews()
    }
    interface View:BaseContract.BaseView{
        fun showHomeNews(homeNews:HomeNewsBean)
    }
}
