package com.daltario.app.event

/**
 * Desc: 刷新用户信息
 */
data class UserInfoRefresh(var isRefresh: Boolean)
