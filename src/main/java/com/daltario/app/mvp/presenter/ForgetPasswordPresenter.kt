/*
 * Requests a verification code for a phone number and submits a password reset, reporting each
 * outcome to the ForgetPasswordContract view. Both methods show loading, subscribe through
 * rxSchedulerHelper and addSubscribe, dismiss loading on either result, and then call the view or
 * showError. Unlike the account calls, these requests send no token.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.ForgetPasswordContract
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import javax.inject.Inject

class ForgetPasswordPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) :
        RxPresenter<ForgetPasswordContract.View>(),
        ForgetPasswordContract.Presenter<ForgetPasswordContract.View> {

    /**
     * nation, mobile, scene and flag are forwarded unchanged to getCode. The response body is
     * ignored, so showCode only signals that the request succeeded.
     */
    override fun getCode(
        nation: String,
        mobile: String,
        scene: String,
        flag: String
    ) {
        mView?.showLoading("获取中...")
        addSubscribe(mRetrofitHelper.getCode(nation, mobile, scene, flag)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<Any>(mView) {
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
     * Forwards nation, mobile and code to getModifyPasswordResult; a success only triggers the
     * view's forgetPwd.
     */
    override fun getForgetResult(
        nation: String,
        mobile: String,
        code: String
    ) {
        mView?.showLoading("确认中...")
        addSubscribe(mRetrofitHelper.getModifyPasswordResult(nation, mobile, code)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<Any>(mView) {
                override fun onSuccess(mData: Any?) {
                    mView?.dismissLoading()
                    mView?.forgetPwd()
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.dismissLoading()
                    mView?.showError(statusCode, apiErrorModel.message)
                }
            })
        )
    }
}
