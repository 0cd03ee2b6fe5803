/*
 * Data class wrapping one reassignable city_list of CityBean entries.
 */
package com.daltario.app.mvp.model

data class CityListBean(
        var city_list: List<CityBean>
)
