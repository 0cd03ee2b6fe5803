/*
 * Fetches the shop sort categories for the sort screen. Results go to MarketSortContract.View
 * through showSort, and failures go through showError with the status code and message. The
 * request is the same as MarketPresenter.getShopHomeSort, but it is bound to this screen's own
 * view and subscription list.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.MarketSortContract
import com.daltario.app.mvp.model.ShopSortBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class MarketSortPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<MarketSortContract.View>(), MarketSortContract.Presenter<MarketSortContract.View> {
    override fun getShopHomeSort() {
        // The subscriber object returned by subscribeWith is the Disposable passed to
        // addSubscribe. No loading indicator is shown.
        val disposable: Disposable = mRetrofitHelper.getShopHomeSort()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<ShopSortBean>(mView) {
                    override fun onSuccess(mData: ShopSortBean?) {
                        mView?.showSort(mData!!)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.showError(statusCode, apiErrorModel.message)
                    }

                })
        addSubscribe(disposable)
    }


}
