package com.daltario.app.event

/**
 * Desc: 状态刷新
 */
data class StatusRefresh(var isRefresh: Boolean)
