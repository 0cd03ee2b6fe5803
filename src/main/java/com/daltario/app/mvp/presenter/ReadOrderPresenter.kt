/*
 * Presenter that loads the user's order list for a given type and hands it to its view. The
 * request is sent through RetrofitHelper with the stored token and passes through
 * rxSchedulerHelper. The loading state is cleared on both success and failure, and the
 * subscription is kept through addSubscribe.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.ReadOrderContract
import com.daltario.app.mvp.model.ReadOrderListBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences
import javax.inject.Inject

class ReadOrderPresenter @Inject constructor(
    private val mRetrofitHelper: RetrofitHelper
) : RxPresenter<ReadOrderContract.View>(), ReadOrderContract.Presenter<ReadOrderContract.View> {

    /**
     * 获取订单列表
     */
    override fun getReadOrderList(type: Int) {
        mView?.showLoading("获取中...")
        // type is forwarded to the request unchanged, and the token gets the "Bearer " prefix; for
        // example, token abc with type 2 sends "Bearer abc" and 2.
        mRetrofitHelper.getReadOrderList("Bearer ${Preferences.appToken}", type)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<List<ReadOrderListBean>>(mView) {
                    override fun onSuccess(mData: List<ReadOrderListBean>?) {
                        mView?.dismissLoading()
                        mView?.showReadOrderList(mData!!)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                }).run { addSubscribe(this) }
    }
}
