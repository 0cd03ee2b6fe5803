/*
 * Presenter lists online courses by class id plus three Int flags, and loads course sorts
 * separately; courseSort matches the callback in BookListContract.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.CourseSortBean
import com.daltario.app.mvp.model.OnlineCourseBean

public interface OnlineCourseContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
       fun getOnlineCourseList(class_id:Int,is_new:Int,is_hot:Int,is_free:Int)
       fun getCourseSort()
    }
    interface View:BaseContract.BaseView{
        fun showOnlineCourseList(onlineCourse:List<OnlineCourseBean>)
        fun courseSort(courseSort:List<CourseSortBean>)
    }
}
