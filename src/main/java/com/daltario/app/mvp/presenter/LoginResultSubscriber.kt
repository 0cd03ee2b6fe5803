/*
 * Handles the login response. On success it stores the mobile number, clears loading and passes
 * the LoginBean to the view. On failure it clears loading and shows the error.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.mvp.contract.LoginContract
import com.daltario.app.mvp.model.LoginBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.common.utils.Preferences

class LoginResultSubscriber(
    private val mobile: String,
    private val presenter: LoginPresenter,
    view: LoginContract.View?
) : BaseSubscriber<LoginBean>(view) {

    override fun onSuccess(mData: LoginBean?) {
        // This runs before any view call and only on success, so a failed login leaves the saved
        // mobile unchanged.
        Preferences.saveUserMobile(mobile)
        presenter.mView?.dismissLoading()
        presenter.mView?.login(mData!!)
    }

    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
        presenter.mView?.dismissLoading()
        presenter.mView?.showError(statusCode, apiErrorModel.message)
    }

}
