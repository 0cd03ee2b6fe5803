/*
 * A mutable city record carrying a province_id alongside its own city_id; zipcode is a String and
 * sort an Int.
 */
package com.daltario.app.mvp.model

data class CityBean(var city_id: Long,
                    var province_id: Long,
                    var city_name: String,
                    var zipcode: String,
                    var sort: Int)
