/*
 * Routes the result of a registration-info lookup for EMarketPresenter. The looked-up account is
 * compared with Preferences.userMobile when the response arrives, which picks either the own-user
 * or the other-user view callback.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.mvp.contract.EMarketContract
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.mvp.request.RegisterInfoModel
import com.daltario.common.utils.Preferences

class UserInfoSubscriber(private val account: String ,private val presenter: EMarketPresenter,
                         view: EMarketContract.View?) : BaseSubscriber<RegisterInfoModel>(view) {

    override fun onSuccess(mData: RegisterInfoModel?) {
        // The logged-in user's own account is reported through a separate callback
        if (account == Preferences.userMobile) {
            presenter.mView?.getMyUserInfoResult(mData!!)
        } else {
             presenter.mView?.getUserInfoResult(mData!!)
        }
    }

    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
        // Any failure, whatever its status code or message, is reported through this single
        // callback without error details.
        presenter.mView?.getErrorOrNullUserInfoResult()
    }
}
