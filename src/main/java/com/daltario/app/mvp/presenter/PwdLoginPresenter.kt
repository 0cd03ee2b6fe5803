/*
 * Presenter for password login. It sends nation, mobile, password and device id, and on success
 * stores the mobile and password in Preferences before passing the LoginBean to the view. A
 * separate call exchanges the stored app token for a shop token and hands that to the view.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.PwdLoginContract
import com.daltario.app.mvp.model.ExchangeShopToken
import com.daltario.app.mvp.model.LoginBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences
import javax.inject.Inject

/**
 * 密码登录界面的Presenter实现
 * */
class PwdLoginPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<PwdLoginContract.View>(), PwdLoginContract.Presenter<PwdLoginContract.View> {
    /**
     * 密码登录接口
     * */
    override fun getPwdLoginResult(nation: String, mobile: String, pwd: String, deviceId: String) {
        mView?.showLoading("登录中...")
        addSubscribe(
                mRetrofitHelper.getPwdLoginResult(nation, mobile, pwd, deviceId)
                        .compose(rxSchedulerHelper())
                        .subscribeWith(object : BaseSubscriber<LoginBean>(mView) {
                            override fun onSuccess(mData: LoginBean?) {
                                // Credentials are saved only after the server accepts them, so a
                                // failed attempt leaves the previously stored values unchanged.
                                Preferences.saveUserMobile(mobile)
                                Preferences.saveUserPassword(pwd)
                                mView?.dismissLoading()
                                mView?.login(mData!!)

                            }

                            override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {

                                mView?.dismissLoading()
                                mView?.showError(statusCode, apiErrorModel.message)

                            }
                        })

        )
    }

    /**
     * 获取商城的Token
     * */
    override fun getShopToken() {
        // The app token is read from Preferences when this runs, so the request only carries a
        // token saved before the call, and this presenter never stores one itself. No loading text
        // is shown, which is why failure only shows the error.
        addSubscribe(mRetrofitHelper.getShopToken("Bearer " + Preferences.getAppToken())
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<ExchangeShopToken>(mView){
                    override fun onSuccess(mData: ExchangeShopToken?) {
                        mView?.shopToken(mData!!)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.showError(statusCode, apiErrorModel.message)
                    }

                }))

    }
}
