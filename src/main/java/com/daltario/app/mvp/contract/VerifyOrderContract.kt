/*
 * Declares order confirmation. The presenter loads the default address or the address list and
 * creates the order. The view receives the address in a success or an error callback, and the
 * created order as a VerifyOrderBean.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.MyAddressBean
import com.daltario.app.mvp.model.MyAddressListBean
import com.daltario.app.mvp.model.VerifyOrderBean

interface VerifyOrderContract {

    /**
     * showErrorDefaultAddress takes no arguments, so the view must fall back on its own state when
     * no default address loads.
     */
    interface View : BaseContract.BaseView {
        /**
         * 默认显示地址
         */
        fun showDefaultAddress(defaultAddress: MyAddressBean)

        /**
         * 默认显示地址错误
         */
        fun showErrorDefaultAddress()

        /**
         * 下单结果页
         */
        fun showCreateOrderResult(verifyOrderBean: VerifyOrderBean)

        fun showAddressList(myAddressListBean: MyAddressListBean)

    }

    /**
     * createOrder passes goods_sku_list, shipping_company_id and shipping_time as Strings,
     * buyer_invoice and address_id as Longs, and type, pay_type and shipping_type as Ints.
     */
    interface Presenter<T> : BaseContract.BasePresenter<T> {

        /**
         * 地址列表
         */
        fun getAddressList()

        /**
         * 默认地址
         */
        fun getDefaultAddress()

        /**
         * 创建订单
         */
        fun createOrder(
            leavemessage: String,
            buyer_invoice: Long,
            address_id: Long,
            type: Int,
            goods_sku_list: String,
            shipping_company_id: String,
            shipping_time: String,
            pay_type: Int,
            shipping_type: Int
        )
    }
}
