/*
 * Wraps a single province id in a one-field data class.
 */
package com.daltario.app.bean

data class SelectProvinceBean(
    var province_id: Long
)
