/*
 * Presenter for the pay and collect screen: a password dialog feeds the entered text into pay,
 * which sends the code-pay request with the stored app token as a Bearer header. The view sees a
 * loading text first, then either showPayResult or showError, with loading closed on both paths.
 */
package com.daltario.app.mvp.presenter

import android.app.Activity
import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.dialog.PayPwdInputDialogUtils
import com.daltario.app.listener.ItemClickStringListener
import com.daltario.app.mvp.contract.PayMoneyContract
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences
import javax.inject.Inject

/**
 * 支付和收款界面的Presenter实现
 * */
class PayMoneyPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<PayMoneyContract.View>(), PayMoneyContract.Presenter<PayMoneyContract.View> {

    override fun pay(type: Int, uid: Long, amount: String, unit: String, pwd: String) {

        // Only type 2 counts as paying; any other value, such as 1 or 0, shows the collecting
        // text. The same type is sent unchanged in the request.
        if (type == 2) {
            mView?.showLoading("付款中...")
        } else {
            mView?.showLoading("收款中...")
        }
        addSubscribe(mRetrofitHelper.getCodePayResult("Bearer " + Preferences.getAppToken(), type, uid, amount, unit, pwd)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<Any>(mView) {
                    // The response body is ignored, so any success just closes loading and asks
                    // the view to show the result.
                    override fun onSuccess(mData: Any?) {

                        mView?.dismissLoading()

                        mView?.showPayResult()

                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                }))

    }


    /**
     * 显示支付密码输入Dialog
     * */
    fun showPayDialog(context: Activity, type: Int, uid: Long, amount: String, unit: String) {
        // With the safe call, no dialog opens if get() returns null. The entered text becomes pwd,
        // and the other arguments are the values captured from this call.
        PayPwdInputDialogUtils.get()?.showDialog(context, object : ItemClickStringListener {
            override fun itemClickListener(content: String) {
                pay(type, uid, amount, unit, content)
            }
        }, true)
    }


}
