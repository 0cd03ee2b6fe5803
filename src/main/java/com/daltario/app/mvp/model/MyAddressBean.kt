/*
 * Holds one stored address, keeping province, city and district both as numeric ids and as display
 * names beside the free-text address.
 */
package com.daltario.app.mvp.model

data class MyAddressBean(
    var id: Long,
    var uid: Long,
    var consigner: String,
    var mobile: String,
    var phone: String,
    var province: Long,
    var city: Long,
    var district: Long,
    var address: String,
    var zip_code: String,
    var alias: String,
    var is_default: Int,
    var address_info: String,
    var province_name:String,
    var city_name:String,
    var district_name:String
)
