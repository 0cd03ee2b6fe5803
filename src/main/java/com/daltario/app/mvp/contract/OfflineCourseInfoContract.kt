/*
 * Presenter loads one offline course by Long id, and the view receives the detail as an
 * OfflineCourseInfoBean.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.OfflineCourseInfoBean

public interface OfflineCourseInfoContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
       fun getOfflineCourseInfo(id:Long)
    }
    interface View:BaseContract.BaseView{
        fun showOfflineCourseInfo(offlineCourse:OfflineCourseInfoBean)
    }
}
