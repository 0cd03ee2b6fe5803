/*
 * Sends two offline course sign-up requests through the injected RetrofitHelper: one registers the
 * attendee, the other creates a payment order. Each method puts "Bearer " before the stored app
 * token, applies rxSchedulerHelper and passes the subscriber to addSubscribe. On success or
 * failure, each callback first ends the view's loading state, then passes on the result or the
 * error.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.CourseSignUpContract
import com.daltario.app.mvp.model.OfflineCourseSignUpBean
import com.daltario.app.mvp.model.OrderPayBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences
import javax.inject.Inject

/**
 *@desc: 线下课报名
 */

class CourseSignUpPresenter @Inject
/**
 * mView comes from RxPresenter and is read with ?., so when it is null the callbacks deliver
 * nothing.
 */
constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<CourseSignUpContract.View>(), CourseSignUpContract.Presenter<CourseSignUpContract.View> {
    override fun createOfflineCourseSignUp(lesson_id:Long,name: String, mobile: String, num: Int,account: String) {
        // Preferences.appToken is read each time a request is built, so the current token is sent.
        addSubscribe(
                mRetrofitHelper
                        .createOfflineCourseSignUp("Bearer " + Preferences.appToken,lesson_id,name,mobile,num,account)
                        .compose(rxSchedulerHelper())
                        .subscribeWith(object : BaseSubscriber<OfflineCourseSignUpBean>(mView) {
                            // Loading is dismissed before the bean reaches the view.
                            override fun onSuccess(mData: OfflineCourseSignUpBean?) {
                                mView?.dismissLoading()
                                mView?.createOfflineCourseSignUpResult(mData!!)
                            }
                            override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                                mView?.dismissLoading()
                                // Only the status code and the error model's message reach the
                                // view.
                                mView?.showError(statusCode, apiErrorModel.message)
                            }
                        }))
    }
    // Follows the sign-up flow but yields an OrderPayBean; amount is passed on as a String.
    override fun createOfflineCourseOrder(pay_type: Int, type: Int, amount: String, cross_id:Long) {
        addSubscribe(
                mRetrofitHelper
                        .createOfflineCourseOrder("Bearer " + Preferences.appToken,pay_type,type,amount,cross_id)
                        .compose(rxSchedulerHelper())
                        .subscribeWith(object : BaseSubscriber<OrderPayBean>(mView) {
                            override fun onSuccess(mData: OrderPayBean?) {
                                mView?.dismissLoading()
                                // The view callback has the same name as this presenter method.
                                mView?.createOfflineCourseOrder(mData!!)
                            }

                            override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                                mView?.dismissLoading()
                                mView?.showError(statusCode, apiErrorModel.message)
                            }
                        }))
    }
}
