package com.daltario.app.event

/**
 * Desc: 默认账号刷新
 */
data class DefaultAccountRefresh(var isRefresh: Boolean)
