/*
 * Data class wrapping one reassignable district_list of DistrictBean entries.
 */
package com.daltario.app.mvp.model

data class DistrictListBean(
        var district_list: List<DistrictBean>
)
