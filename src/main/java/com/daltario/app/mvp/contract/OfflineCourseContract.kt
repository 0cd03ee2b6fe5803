/*
 * Presenter lists offline courses filtered by an Int type, and the view receives them as a List of
 * OfflineCourseBean.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.OfflineCourseBean

public interface OfflineCourseContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
       fun getOfflineCourseList(type:Int)
    }
    interface View:BaseContract.BaseView{
        fun showOfflineCourseList(offlineCourse:List<OfflineCourseBean>)
    }
}
