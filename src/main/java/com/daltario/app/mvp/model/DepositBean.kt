/*
 * Immutable data class: all eight properties are val, so changed values need copy(); payMoney is a
 * Double.
 */
package com.daltario.app.mvp.model

data class DepositBean(
        val id: Int,
        val userId: Int,
        val businessPlat: String,
        val name: String,
        val phone: String,
        val payMoney: Double,
        val payWay: Int,
        val payPicUrl: String
)
