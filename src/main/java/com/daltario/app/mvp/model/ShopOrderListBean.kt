/*
 * Holds a list of shop orders, each with shop, payment and status fields and a nested list of
 * purchased goods lines, each line carrying one picture record.
 */
package com.daltario.app.mvp.model

data class ShopOrderListBean(
    var list: List<ShopOrderBean>
) {
    data class ShopOrderBean(
        var order_id: Long,
        var order_no: String,
        var out_trade_no: String,
        var pay_money: String,
        var order_status: Int,
        var shop_id: Long,
        var shop_name: String,
        var shop_logo: String,
        var order_item_list: List<ShopOrderGoodsBean>
    ) {

        /**
         * Price and num are stored as strings, so any arithmetic on them needs parsing first.
         */
        data class ShopOrderGoodsBean(
            var goods_id: Long,
            var goods_name: String,
            var sku_id: Long,
            var sku_name: String,
            var price: String,
            var num: String,
            var picture: ShopOrderPicBean
        ) {
            data class ShopOrderPicBean(
                var pic_id: Long,
                var pic_cover: String
            )
        }
    }

}
