/*
 * Holds one cart line item with its SKU, unit and promotion prices, quantity, stock, nested
 * picture and a deletion flag.
 */
package com.daltario.app.mvp.model

data class ShoppingCartGoodsBean(
    var cart_id: Long,
    var goods_id: Long,
    var goods_name: String,
    var sku_id: Long,
    var sku_name: String,
    var price: Float,
    var num: Int,
    var goods_picture: Long,
    var stock: Int,
    var promotion_price: Float,
    var picture_info: ShoppingCartPictureBean,
    var isDelete: Boolean
)
