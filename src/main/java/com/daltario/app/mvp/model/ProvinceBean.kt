/*
 * One province record with two Long ids, a name and an Int sort value.
 */
package com.daltario.app.mvp.model

data class ProvinceBean(
    var province_id: Long,
    var area_id: Long,
    var province_name: String,
    var sort: Int
)
