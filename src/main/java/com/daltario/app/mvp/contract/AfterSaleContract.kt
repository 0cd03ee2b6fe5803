/*
 * Declares two refund requests keyed by order id and order-goods id, each paired with its own
 * parameterless view callback.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract

public interface AfterSaleContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
       fun shopOrderRefund(
           order_id:Long,
           order_goods_id:Long,
           refund_type:Int,
           refund_require_money:String,
           refund_reason:String
       )
        /**
         * Unlike shopOrderRefund, takes no refund type or amount, but a message and three separate
         * image strings.
         */
        fun shopOrderRefundAndGoods(
            order_id:Long,
            order_goods_id:Long,
            return_message:String,
            return_img:String,
            return_img2:String,
            return_img3:String
        )
    }
    interface View:BaseContract.BaseView{
        fun showShopOrderRefund()
        fun showShopOrderRefundAndGoods()
    }
}
