/*
 * Backs a product selection dialog with three shop requests: the user's address list, the default
 * address, and adding a chosen product to the shopping cart. Each method reads the stored shop
 * token, which must be non-null because of the !! where it is passed to RetrofitHelper. Each then
 * subscribes through BaseSubscriber with the shared scheduler transformer. Results and errors go
 * back to the view through its nullable reference, so these calls are skipped when no view is
 * attached.
 */
package com.daltario.app.mvp.presenter

import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.SelectProductDialogContract
import com.daltario.app.mvp.model.MyAddressBean
import com.daltario.app.mvp.model.MyAddressListBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences
import javax.inject.Inject

class SelectProductDialogPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<SelectProductDialogContract.View>(), SelectProductDialogContract.Presenter<SelectProductDialogContract.View> {

    /**
     * Shows no loading indicator itself, unlike addShopCart, yet calls dismissLoading on both
     * outcomes.
     */
    override fun getAddressList() {
        val token = Preferences.shopToken
        addSubscribe(mRetrofitHelper.getMyAddressList(token!!)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<MyAddressListBean>(mView) {
                    override fun onSuccess(mData: MyAddressListBean?) {
                        mView?.dismissLoading()
                        mView?.showAddressList(mData!!)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                })
        )
    }

    override fun getDefaultAddress() {
        val token = Preferences.shopToken
        addSubscribe(mRetrofitHelper.getDefaultAddress(token!!)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<MyAddressBean>(mView) {
                    override fun onSuccess(mData: MyAddressBean?) {
                        mView?.showDefaultAddress(mData!!)
                    }

                    // Every failure, whatever its status code or message, is reduced to a single
                    // showErrorDefaultAddress call, and no loading state is touched.
                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.showErrorDefaultAddress()
                    }
                })
        )
    }

    /**
     * Passes all nine arguments unchanged and in the same order to addShopCart on RetrofitHelper.
     * The response body is typed Any and never read, so success only triggers
     * showAddShopCartResult.
     */
    override fun addShopCart(shop_id: Long, shop_name: String, goods_id: Long, goods_name: String, num: Int, select_skuid: Long, select_skuName: String, price: Float, picture: String) {
        mView?.showLoading("添加中...")
        val token = Preferences.shopToken
        addSubscribe(mRetrofitHelper.addShopCart(token!!, shop_id, shop_name, goods_id, goods_name, num, select_skuid, select_skuName, price, picture)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<Any>(mView) {
                    override fun onSuccess(mData: Any?) {
                        mView?.dismissLoading()
                        mView?.showAddShopCartResult()
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                })
        )
    }

}
