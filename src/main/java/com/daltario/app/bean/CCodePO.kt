/*
 * Pairs a code and name with a list of AddressInfoPO children, nesting those entries under one
 * parent.
 */
package com.daltario.app.bean

data class CCodePO(
    val code: String,
    val name: String,
    val children: List<AddressInfoPO>
)
