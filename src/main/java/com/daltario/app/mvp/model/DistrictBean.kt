/*
 * Data class whose district_id and city_id are Long values, with an Int sort.
 */
package com.daltario.app.mvp.model

data class DistrictBean(
        var district_id: Long,
        var city_id: Long,
        var district_name: String,
        var sort: Int

)
