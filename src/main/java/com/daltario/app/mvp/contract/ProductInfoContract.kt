/*
 * Declares the product detail screen's requests. The presenter fetches goods by Long id and
 * fetches the default address, and each result arrives as its own bean. The view also receives
 * location data, which no presenter method here requests.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.GoodsInfoBean
import com.daltario.app.mvp.model.MyAddressBean

interface ProductInfoContract {

    /**
     * In showLocationInfo, address is nullable, so the view must handle null alongside the
     * isSucdess flag and the two coordinates.
     */
    interface View : BaseContract.BaseView {
        /**
         * 商品详情
         */
        fun showProductInfo(goodsInfoBean: GoodsInfoBean)

        /**
         * 默认设置
         */
        fun showDefaultAddress(defaultAddress: MyAddressBean)

        /**
         * 定位信息
         */
        fun showLocationInfo(longitude: Double, latitude: Double, isSucdess: Boolean, address: String?)

    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        /**
         * 商品详情
         */
        fun getProductInfo(id: Long)

        /**
         * 默认地址
         */
        fun getDefaultAddress()

    }

}
