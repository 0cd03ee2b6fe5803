/*
 * Presenter that fetches the list of read actions and hands it to its view. getReadActionList
 * shows a loading state and requests the list through RetrofitHelper with rxSchedulerHelper
 * applied. Both the success and failure paths dismiss loading before passing the list, or the
 * status code and message, to the view. The subscription is kept through addSubscribe.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.ReadActionContract
import com.daltario.app.mvp.model.ReadActionBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import javax.inject.Inject

class ReadActionPresenter @Inject constructor(
    private val mRetrofitHelper: RetrofitHelper
) : RxPresenter<ReadActionContract.View>(), ReadActionContract.Presenter<ReadActionContract.View> {

    /**
     * 获取行动列表
     */
    override fun getReadActionList() {
        mView?.showLoading("获取中...")
        // Unlike getMoneyList and getReadOrderList, this request takes no Bearer token argument.
        mRetrofitHelper.getReadActionList()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<List<ReadActionBean>>(mView) {
                override fun onSuccess(mData: List<ReadActionBean>?) {
                    mView?.dismissLoading()
                    mView?.showReadActionList(mData!!)
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.dismissLoading()
                    mView?.showError(statusCode, apiErrorModel.message)
                }
            }).run { addSubscribe(this) }
    }
}
