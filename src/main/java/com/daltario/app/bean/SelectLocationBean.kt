/*
 * Pairs a location id and name with a mutable selection flag.
 */
package com.daltario.app.bean

data class SelectLocationBean(
    var id: Long,
    var name: String,
    var isSelect: Boolean
)
