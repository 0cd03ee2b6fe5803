/*
 * Submits a new payment password for a nation and mobile pair, authorised with the stored app
 * token. Success and failure are handled by ModifyPayPwdResultSubscriber, which is given this
 * presenter so it can reach the view.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.ModifyPayPwdContract
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ModifyPayPwdPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<ModifyPayPwdContract.View>(), ModifyPayPwdContract.Presenter<ModifyPayPwdContract.View> {
    override fun getModifyPayPwdResult(nation: String, mobile: String, pay_pwd: String) {
        mView?.showLoading("修改中...")
        // The "Bearer " prefix is joined to the token read from Preferences each time this method
        // is called.
        val disposable: Disposable = mRetrofitHelper.getModifyPayPasswordSureResult("Bearer " + Preferences.getAppToken(),nation, mobile, pay_pwd)
                .compose(rxSchedulerHelper())
                .subscribeWith(ModifyPayPwdResultSubscriber(mobile, this@ModifyPayPwdPresenter, mView))
        addSubscribe(disposable)
    }


}
