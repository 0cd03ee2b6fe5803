/*
 * Describes one selected goods line: goods and SKU ids and names, quantity, a promotion price kept
 * as a String, and a picture.
 */
package com.daltario.app.bean

data class SelectGoodsInfo(
    var goods_id: Long,
    var goods_name: String,
    var num: Int,
    var sku_id: Long,
    var sku_name: String,//规格值
    var promotion_price: String,
    var picture: String
)
