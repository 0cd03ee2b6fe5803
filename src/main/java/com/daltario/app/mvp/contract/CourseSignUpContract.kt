/*
 * Declares a sign-up request and an order request, each with a view callback that carries an
 * OfflineCourseSignUpBean or an OrderPayBean.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.OfflineCourseSignUpBean
import com.daltario.app.mvp.model.OrderPayBean

public interface CourseSignUpContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
        fun createOfflineCourseSignUp(
            lesson_id: Long,
            name: String,
            mobile: String,
            num: Int,
            account: String
        )
        /**
         * The view method shares this name, createOfflineCourseOrder, but takes the resulting
         * OrderPayBean instead of request fields.
         */
        fun createOfflineCourseOrder(
            pay_type: Int,
            type: Int,
            amount: String,//金额
            cross_id: Long
        )
    }
    interface View:BaseContract.BaseView{
        fun createOfflineCourseSignUpResult(offlineCourseSignUp: OfflineCourseSignUpBean)
        fun createOfflineCourseOrder(order: OrderPayBean)
    }
}
