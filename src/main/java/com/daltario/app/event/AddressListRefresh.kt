package com.daltario.app.event

/**
 * Desc: 刷新地址列表
 */
data class AddressListRefresh(var isRefresh: Boolean)
