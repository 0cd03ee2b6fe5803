/*
 * Holds a single notice's id, text, state, sort value and creation time, the time kept as a
 * string.
 */
package com.daltario.app.mvp.model

data class HomeNoticeList(
    var id:Long,
    var content:String,
    var state:Int,
    var sort:Int,
    var create_time:String
)
