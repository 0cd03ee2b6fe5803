/*
 * Changes a user's password through RetrofitHelper and reports the outcome to the bound
 * ModifyPwdContract.View. getModifyPwdResult shows a loading message and sends nation, mobile and
 * both password fields in one request. It applies rxSchedulerHelper to that request and registers
 * the subscription with addSubscribe from RxPresenter.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.ModifyPwdContract
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences
import javax.inject.Inject

class ModifyPwdPresenter @Inject constructor(
    private val mRetrofitHelper: RetrofitHelper
) : RxPresenter<ModifyPwdContract.View>(), ModifyPwdContract.Presenter<ModifyPwdContract.View> {

    override fun getModifyPwdResult(nation: String, mobile: String, pwd: String, truePwd: String) {
        mView?.showLoading("修改中...")
        val subscribe =
            mRetrofitHelper.getModifyPasswordSureResult(nation, mobile, pwd, truePwd)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<Any>(mView) {
                    override fun onSuccess(mData: Any?) {
                        // On success the mobile is written to Preferences before the view is
                        // notified, so it is already saved when modifyPwd runs; a failed request
                        // leaves the stored mobile unchanged.
                        Preferences.saveUserMobile(mobile)
                        mView?.dismissLoading()
                        mView?.modifyPwd()
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                })
        addSubscribe(subscribe)
    }
}
