package com.daltario.app.event

/**
 * Desc: 添加账号刷新
 */
data class AddAccountRefresh(var isRefresh: Boolean)
