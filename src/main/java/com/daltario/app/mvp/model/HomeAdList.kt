/*
 * Stores one ad record with its link, sort order, show flag and string timestamps.
 */
package com.daltario.app.mvp.model

data class HomeAdList(

    var id: Long,
    var ad: String,
    var sort: Int,
    var link: String,
    var is_show: Int,
    var create_time: String,
    var update_time: String

)
