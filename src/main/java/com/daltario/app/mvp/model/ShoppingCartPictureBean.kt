/*
 * Carries a picture's id and cover string, nested inside each cart goods item.
 */
package com.daltario.app.mvp.model

data class ShoppingCartPictureBean(
    var pic_id: Long,
    var pic_cover: String
)
