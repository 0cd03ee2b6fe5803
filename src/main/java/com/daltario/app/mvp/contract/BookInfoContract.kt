/*
 * getBookInfo and showBookInfo both take a title String, alongside the id or the BookInfoBean.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.BookInfoBean

public interface BookInfoContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
        fun getBookInfo(id:Long,title:String)
    }
    interface View:BaseContract.BaseView{
        fun showBookInfo(bookHome:BookInfoBean,title:String)
    }
}
