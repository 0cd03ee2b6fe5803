/*
 * Presenter that submits a shop order by its out_trade_no, using the stored app token as a Bearer
 * header, and hands the returned OrderPayBean to the view. The view sees a loading text first,
 * then either createPayOrderResult or showError, with loading closed on both paths.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.PayOrderContract
import com.daltario.app.mvp.model.OrderPayBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences
import javax.inject.Inject

/**
 * 支付订单
 * */
class PayOrderPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<PayOrderContract.View>(), PayOrderContract.Presenter<PayOrderContract.View> {

    override fun createPayOrder(out_trade_no: String) {

        mView?.showLoading("提交中...")

        addSubscribe(mRetrofitHelper.shopPayOrder("Bearer " + Preferences.getAppToken(), out_trade_no)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<OrderPayBean>(mView) {
                    override fun onSuccess(mData: OrderPayBean?) {
                        mView?.dismissLoading()

                        mView?.createPayOrderResult(mData!!)
                    }

                    // The status code and the ApiErrorModel message go straight to the view, and
                    // nothing is retried here.
                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)

                    }
                }))
    }
}
