/*
 * Runs the login screen's network requests through RetrofitHelper and reports each outcome to the
 * attached LoginContract view. Each method builds a request, applies rxSchedulerHelper, subscribes
 * a BaseSubscriber and registers the result with addSubscribe. The code request and the login
 * request show a loading indicator first and dismiss it in both outcomes. Login results are
 * handled by LoginResultSubscriber.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.LoginContract
import com.daltario.app.mvp.model.ExchangeShopToken
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class LoginPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<LoginContract.View>(), LoginContract.Presenter<LoginContract.View> {

    override fun getCode(nation: String, mobile: String, flag: String) {
        mView?.showLoading("获取中...")
        // The fixed "login" value goes in the third slot, between mobile and flag. On success the
        // response body is ignored, and the view is only told through showCode.
        val disposable: Disposable = mRetrofitHelper.getCode(nation, mobile,"login",flag)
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
        addSubscribe(disposable)
    }

    override fun getLoginResult(nation: String, mobile: String, code: String, deviceId: String) {
        mView?.showLoading("登录中...")
        // subscribeWith returns the LoginResultSubscriber itself, so that object is the Disposable
        // registered below. The mobile is passed in so it can be saved only after a successful
        // login.
        val disposable: Disposable = mRetrofitHelper.getLoginResult(nation, mobile, code, deviceId)
                .compose(rxSchedulerHelper())
                .subscribeWith(LoginResultSubscriber(mobile,this@LoginPresenter,mView))
        addSubscribe(disposable)
    }

    override fun getShopToken() {
        // The app token is read from Preferences on each call and sent with a "Bearer " prefix, so
        // a token saved later is used by the next call. No loading indicator is shown for this
        // request.
        val disposable: Disposable =
            mRetrofitHelper.getShopToken("Bearer " + Preferences.getAppToken())
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<ExchangeShopToken>(mView) {
                    override fun onSuccess(mData: ExchangeShopToken?) {
                        mView?.shopToken(mData!!)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                })
        addSubscribe(disposable)
    }


}
