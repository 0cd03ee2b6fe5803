/*
 * Presenter lists books by Int class id and keyword, and separately loads course sorts; each
 * request has its own view callback.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.BookListBean
import com.daltario.app.mvp.model.CourseSortBean

public interface BookListContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
       fun getBookList(class_id:Int,keyword:String)
       fun getCourseSort()
    }
    interface View:BaseContract.BaseView{
        fun showBookList(onlineCourse:BookListBean)
        fun courseSort(courseSort:List<CourseSortBean>)
    }
}
