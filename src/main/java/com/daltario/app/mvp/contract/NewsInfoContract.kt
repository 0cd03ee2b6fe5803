/*
 * Presenter loads one news item by Long id, and the view receives it as a HomeNews.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.HomeNews

public interface NewsInfoContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
       fun getNewsInfo(id:Long)
    }
    interface View:BaseContract.BaseView{
        fun showNewsInfo(newsInfo:HomeNews)
    }
}
