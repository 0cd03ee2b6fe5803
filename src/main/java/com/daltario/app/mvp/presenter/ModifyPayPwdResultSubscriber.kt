/*
 * Handles the payment-password change response and ignores its body. On success it stores the
 * mobile number, clears loading and calls modifyPwd. On failure it clears loading and shows the
 * error.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.mvp.contract.ModifyPayPwdContract
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.common.utils.Preferences

class ModifyPayPwdResultSubscriber(
    private val mobile: String,
    private val presenter: ModifyPayPwdPresenter,
    view: ModifyPayPwdContract.View?
) : BaseSubscriber<Any>(view) {

    override fun onSuccess(mData: Any?) {
        Preferences.saveUserMobile(mobile)
        presenter.mView?.dismissLoading()
        // presenter.mView is read when the response arrives, so if it is null at that moment these
        // view calls are skipped.
        presenter.mView?.modifyPwd()
    }

    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
        presenter.mView?.dismissLoading()
        presenter.mView?.showError(statusCode, apiErrorModel.message)
    }

}
