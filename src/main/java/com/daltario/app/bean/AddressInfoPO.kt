package com.daltario.app.bean

/**
 * 省市区树的末级（区县）：code 与 name
 */
data class AddressInfoPO(
    val code: String,
    val name: String
)
