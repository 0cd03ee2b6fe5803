/*
 * Presenter for a recharge screen. It loads the list of top-up options, shows a payment-method
 * picker, and creates a payment order. Each request comes from RetrofitHelper and goes through
 * rxSchedulerHelper. It is then subscribed with a BaseSubscriber built on mView, and the
 * subscriber is passed to addSubscribe. Results, picker choices and errors all go back to the view
 * through its contract methods.
 */
package com.daltario.app.mvp.presenter

import android.content.Context
import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.bean.DaltaRioGoldBean
import com.daltario.app.dialog.SelectYJPayDialogUtils
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.contract.ReadAccountContract
import com.daltario.app.mvp.model.OrderPayBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences
import javax.inject.Inject

class ReadAccountPresenter @Inject constructor(
    private val mRetrofitHelper: RetrofitHelper
) : RxPresenter<ReadAccountContract.View>(), ReadAccountContract.Presenter<ReadAccountContract.View> {

    /**
     * 元觉金账充值列表
     */
    override fun getMoneyList() {
        // The loading state shown here is dismissed in both onSuccess and failure, so either
        // outcome clears it.
        mView?.showLoading("获取中...")
        // token需要新增一个Bearer前缀
        mRetrofitHelper.getYJRechargeList("Bearer ${Preferences.appToken}")
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<List<DaltaRioGoldBean>>(mView) {
                override fun onSuccess(mData: List<DaltaRioGoldBean>?) {
                    mView?.dismissLoading()
                    mView?.showMoneyList(mData!!)
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.dismissLoading()
                    mView?.showError(statusCode, apiErrorModel.message)
                }
            }).run { addSubscribe(this) }
    }

    /**
     * 显示支付选择
     */
    fun getYjPaySelectDialog(context: Context, s: String) {
        SelectYJPayDialogUtils.get()!!.toCreateDialogNew(
            context,
            s,
            object : ItemClickListener {
                // The tapped position goes to showPay unchanged, so the view decides which payment
                // method each position means.
                override fun itemClickListener(position: Int) {
                    mView?.showPay(position)
                }
            })
    }

    /**
     * 生成支付单号
     */
    override fun createOrder(pay_type: Int, type: Int, amount: String, cross_id: Long) {
        // The Bearer token goes first, then pay_type, type, amount and cross_id in the same order
        // they were received.
        mRetrofitHelper.createOfflineCourseOrder("Bearer ${Preferences.appToken}", pay_type, type, amount, cross_id)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<OrderPayBean>(mView) {
                override fun onSuccess(mData: OrderPayBean?) {
                    mView?.dismissLoading()
                    mView?.createOrderResult(mData!!)
                }

                // Errors reach the view as the status code plus the message taken from
                // ApiErrorModel.
                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.dismissLoading()
                    mView?.showError(statusCode, apiErrorModel.message)
                }
            })
            .run { addSubscribe(this) }
    }
}
