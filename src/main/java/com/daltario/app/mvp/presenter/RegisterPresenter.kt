/*
 * Handles the registration screen's two requests: sending a verification code and submitting the
 * registration. Each method shows a loading message, subscribes to a RetrofitHelper call on the
 * shared Rx schedulers, registers the subscription with addSubscribe, and on either outcome
 * dismisses loading before calling the view's success callback or showError.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.RegisterContract
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import javax.inject.Inject

class RegisterPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) :
    RxPresenter<RegisterContract.View>(), RegisterContract.Presenter<RegisterContract.View> {

    /**
     * Requests a verification code for the given number; the purpose argument is fixed to
     * "register" and flag is passed through unchanged.
     */
    override fun getCode(nation: String, mobile: String, flag: String) {

        mView?.showLoading("获取中...")

        addSubscribe(
            mRetrofitHelper.getCode(nation, mobile, "register", flag)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<Any>(mView) {
                    // The response body is not read; the view is only told that a code was sent.
                    override fun onSuccess(mData: Any?) {
                        mView?.dismissLoading()
                        mView?.showCode()
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                })
        )
    }

    /**
     * Submits the verification code together with the login and payment passwords; success carries
     * no data back to the view.
     */
    override fun getRegister(
        nation: String,
        mobile: String,
        code: String,
        login_pwd: String,
        pay_pwd: String
    ) {

        mView?.showLoading("注册中...")

        addSubscribe(
            mRetrofitHelper.getRegisterResult(nation, mobile, code, login_pwd, pay_pwd)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<Any>(mView) {
                    override fun onSuccess(mData: Any?) {
                        mView?.dismissLoading()
                        mView?.getRegisterResult()
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                })
        )

    }

}
