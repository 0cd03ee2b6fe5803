/*
 * Data class with seven mutable properties; select defaults to false, so callers may omit it.
 */
package com.daltario.app.mvp.model

data class CurrencyBean(
    var id: Int,
    var name: String,
    var symbal: String,
    var thumb: String,
    var unit: String,
    var sort: Int,
    var select: Boolean = false
)
