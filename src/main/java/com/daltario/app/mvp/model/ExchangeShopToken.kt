/*
 * Wraps one shop token string in a data class, which gives it value equality and copy.
 */
package com.daltario.app.mvp.model

data class ExchangeShopToken(
    var shop_token: String
)
