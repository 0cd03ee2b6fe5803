/*
 * Wraps one mutable list of ShopListBean items, held in is_command.
 */
package com.daltario.app.mvp.model

data class ShopList(
    var is_command: MutableList<ShopListBean>
)
