/*
 * Declares the View and Presenter pair for one online course's details: the presenter is asked by
 * Long id, and the view receives one OnlineCourseInfoBean.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.OnlineCourseInfoBean

interface OnlineCourseInfoContract {

    interface View : BaseContract.BaseView {
        fun showOnlineCourseInfo(onlineCourse: OnlineCourseInfoBean)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {

        /**
         * 线上课程详情
         */
        fun getOnlineCourseInfo(id: Long)

    }
}
