/*
 * Declares the product selection dialog. The presenter loads the default address or the address
 * list and adds an item to the shopping cart. The view gets separate callbacks for a loaded
 * default address, for a default-address error, for the address list and for a finished cart add.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.MyAddressBean
import com.daltario.app.mvp.model.MyAddressListBean

interface SelectProductDialogContract {

    /**
     * showErrorDefaultAddress and showAddShopCartResult take no arguments, so the view gets no
     * error details or cart data from them.
     */
    interface View : BaseContract.BaseView {
        /**
         * 显示默认地址
         */
        fun showDefaultAddress(defaultAddress: MyAddressBean)

        /**
         * 显示错误默认地址
         */
        fun showErrorDefaultAddress()

        /**
         * 添加购物车结果页
         */
        fun showAddShopCartResult()

        fun showAddressList(myAddressListBean: MyAddressListBean)

    }

    /**
     * addShopCart takes nine values: shop_id, goods_id and select_skuid as Long, num as Int, price
     * as Float, and the rest as Strings.
     */
    interface Presenter<T> : BaseContract.BasePresenter<T> {

        /**
         * 默认地址
         */
        fun getDefaultAddress()

        /**
         * 地址列表
         */
        fun getAddressList()

        /**
         * 添加购物车
         */
        fun addShopCart(
            shop_id: Long,
            shop_name: String,
            goods_id: Long,
            goods_name: String,
            num: Int,
            select_skuid: Long,
            select_skuName: String,
            price: Float,
            picture: String
        )
    }
}
