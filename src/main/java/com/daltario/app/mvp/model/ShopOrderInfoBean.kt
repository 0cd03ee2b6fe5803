/*
 * Holds one shop order's fields together with its list of ordered goods, which are nested inside
 * the order through goods_list.
 */
package com.daltario.app.mvp.model

/**
 * Every property is non-null and has no default, so each one must be supplied at construction;
 * money values mix Float and String types, as with shipping_money versus goods_money.
 */
data class ShopOrderInfoBean (
    var point:String,
    var is_self:Int,
    var sign_time:String,
    var shipping_money:Float,
    var goods_money:String,
    var seafood_coupon_buy:String,
    var createTime:String,
    var receiver_name:String,
    var receiver_mobile:String,
    var receiver_address:String,
    var orderNo:String,
    var out_trade_no:String,
    var payment_type:String,
    var pay_time:String,
    var shipping_type:Int,
    var coupon_money:String,
    var pay_money:Float,
    var point_money:String,
    var seller_memo:String,
    var currency:String,
    var action_time:String,
    var goods_list:MutableList<ShopOrderGoodsList>,
    var shipping_type_name:String,
    var buyer_message:String,
    var order_status:Int,
    var consumption_num:String,
    var is_node:Int,
    var shop_id:Long,
    var shop_name:String,
    var shop_logo:String,
    var purchase_num:String,
    var is_refund:Int
) {
    /**
     * Each item is one goods line of the order; as a data class, its equality, hashCode and copy
     * cover all sixteen constructor properties.
     */
    data class ShopOrderGoodsList(
        var order_goods_id:Long,
        var order_id:Long,
        var seafood_voucher:Int,
        var sku_id:Long,
        var goods_id:Long,
        var goods_name:String,
        var sku_name:String,
        var img:String,
        var express_name:String,
        var express_no:String,
        var shipping_time:String,
        var price:Float,
        var num:String,
        var cost_price:String,
        var refund_status_name:String,
        var purchase_num:Float
    )
}
