package com.daltario.app.event

/**
 * Desc: 点单列表刷新
 */
data class ShopOrderListRefresh(var isRefresh: Boolean)
