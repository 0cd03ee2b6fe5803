/*
 * Stores one news record with its text fields, image, author, separate virtual and actual click
 * counts and string timestamps.
 */
package com.daltario.app.mvp.model

data class HomeNews(

    var id: Long,
    var cid: Long,
    var title: String,
    var desc: String,
    var abstract: String,
    var content: String,
    var click_virtual: Int,
    var click_actual: Int,
    var is_show: Int,
    var sort: Int,
    var create_time: String,
    var image:String,
    var author:String

)
