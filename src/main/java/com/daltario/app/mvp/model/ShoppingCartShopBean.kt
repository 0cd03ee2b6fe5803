/*
 * Groups cart goods under one shop, with company details, a logo and a mutable selection flag.
 */
package com.daltario.app.mvp.model

data class ShoppingCartShopBean(
    var shop_id: Long,
    var shop_name: String,
    var goods: MutableList<ShoppingCartGoodsBean>,
    var co_id: Long,
    var company_name: String,
    var shop_logo: String,
    var isSelect: Boolean
)
