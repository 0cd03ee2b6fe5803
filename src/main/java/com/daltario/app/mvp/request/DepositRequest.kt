/*
 * Groups six immutable deposit fields; payMoney is a String while payWay is an Int.
 */
package com.daltario.app.mvp.request

data class DepositRequest(
    val businessPlat: String,
    val name: String,
    val phone: String,
    val payMoney: String,
    val payWay: Int,
    val payPicUrl: String
)
