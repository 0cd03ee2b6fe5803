/*
 * Holds a list of goods entries, each a mutable record of one product with its ids, prices, stock,
 * sales and shop details.
 */
package com.daltario.app.mvp.model

data class GoodsSelectListBean(var list: List<GoodsSelectBean>) {

    /**
     * Prices and rates are kept as strings, while state, promotion and goods types, stock and
     * sales are integers.
     */
    data class GoodsSelectBean(
        var state: Int,
        var goods_id: Long,
        var agent_rate: String,
        var goods_name: String,
        var pic_cover_mid: String,
        var promotion_price: String,
        var cost_price: String,
        var promotion_type: Int,
        var price: String,
        var market_price: String,
        var goods_type: Int,
        var stock: Int,
        var shop_name: String,
        var shop_logo:String,
        var sales:Int
    )
}
