/*
 * Wraps the cart's mutable list of shop groups, each of which carries its own goods.
 */
package com.daltario.app.mvp.model

data class ShoppingCartListBean(
    var list: MutableList<ShoppingCartShopBean>
)
