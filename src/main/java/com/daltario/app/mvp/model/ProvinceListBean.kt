/*
 * Wraps a non-null list of ProvinceBean items under a single property.
 */
package com.daltario.app.mvp.model

data class ProvinceListBean(
        var province_list :List<ProvinceBean>
)
