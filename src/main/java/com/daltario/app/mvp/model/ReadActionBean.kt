/*
 * One record with a Long id, an Int is_online, and every other field as String.
 */
package com.daltario.app.mvp.model

data class ReadActionBean(
    var thumb: String,
    var id: Long,
    var title: String,
    var organizer: String,
    var opening_time: String,
    var address :String,
    var create_time: String,
    var update_time: String,
    var is_online: Int,
    var content: String
)
