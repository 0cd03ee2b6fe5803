/*
 * Loads the market home screen's banner, sort categories and paged shop list from RetrofitHelper
 * and forwards each result to the MarketContract view. The three methods are independent: each
 * builds its own subscription, registers it with addSubscribe and reports failures through
 * showError with the status code and message. Only the banner request shows and dismisses a
 * loading indicator.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.MarketContract
import com.daltario.app.mvp.model.ShopBannerBean
import com.daltario.app.mvp.model.ShopList
import com.daltario.app.mvp.model.ShopSortBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class MarketPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<MarketContract.View>(), MarketContract.Presenter<MarketContract.View> {
    override fun getShopBanner() {
        // The loading indicator is dismissed in both onSuccess and failure, so it is cleared by
        // whichever callback runs.
        mView?.showLoading("获取中...")
        val disposable: Disposable = mRetrofitHelper.getShopBanner()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<ShopBannerBean>(mView) {
                    override fun onSuccess(mData: ShopBannerBean?) {
                        mView?.dismissLoading()
                        mView?.showBanner(mData!!)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }

                })
        addSubscribe(disposable)
    }

    override fun getShopHomeSort() {
        // No loading indicator is shown here. The result reaches the view only through showSort,
        // and the !! below requires a non-null body.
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

    override fun getShopHomeList(page: Int, size: Int) {
        // page and size are passed to the request unchanged. This method neither checks nor stores
        // them, so the caller must keep track of the current page.
        val disposable: Disposable = mRetrofitHelper.getShopHomeList(page, size)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<ShopList>(mView) {
                    override fun onSuccess(mData: ShopList?) {
                        mView?.showHomeList(mData!!)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.showError(statusCode, apiErrorModel.message)
                    }

                })
        addSubscribe(disposable)
    }


}
