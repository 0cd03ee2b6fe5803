package com.daltario.app.mvp.model

/**
 * 账单详情的一行：名称与值，如 "交易金额" / "100.00"
 */
data class OrderInfoBean(
    var name: String,
    var value: String
)
