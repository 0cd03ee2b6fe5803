/*
 * Presenter for the shopping cart screen: it loads the cart list and deletes cart entries through
 * RetrofitHelper, both authorised with the shop token from Preferences. Each request is composed
 * with rxSchedulerHelper, subscribed with a BaseSubscriber whose callbacks report to the view, and
 * its subscription is passed to addSubscribe. All view calls go through the nullable mView, so
 * they are skipped while no view is set.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.ShoppingCarContract
import com.daltario.app.mvp.model.ShoppingCartListBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences

import javax.inject.Inject

/**
 * <p>文件描述：购物车界面展示Presenter<p>
 */
class ShoppingCarPresenter @Inject
constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<ShoppingCarContract.View>()
, ShoppingCarContract.Presenter<ShoppingCarContract.View> {
    override fun getShoppingCartList() {
        // The loading indicator shown here is dismissed in both onSuccess and failure, so each
        // path must keep its dismissLoading call.
        mView?.showLoading("加载中...")
        // The shop token must be non-null; otherwise the !! throws before any request is made.
        mRetrofitHelper.getShopCartList(Preferences.getShopToken()!!).compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<ShoppingCartListBean>(mView) {
                    override fun onSuccess(mData: ShoppingCartListBean?) {
                        mView?.dismissLoading()
                        // The !! makes a null response body throw instead of reaching
                        // showShoppingCar.
                        mView?.showShoppingCar(mData!!)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                }).also { addSubscribe(it) }
    }

    override fun deleteGoods(del_id: Long) {
        // Unlike the list load, deletion shows no loading indicator; the response body is typed
        // Any and ignored, and success only calls showDeleteResult.
        mRetrofitHelper.deleteShopCart(Preferences.getShopToken()!!, del_id).compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<Any>(mView) {
                    override fun onSuccess(mData: Any?) {
                        mView?.showDeleteResult()
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                }).also { addSubscribe(it) }
    }
}
