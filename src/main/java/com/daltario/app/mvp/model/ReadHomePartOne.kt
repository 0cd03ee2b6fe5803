/*
 * Groups three lists of banners, videos and notices into one data object, each item typed by a
 * nested data class.
 */
package com.daltario.app.mvp.model

import java.util.ArrayList

/**
 * Every property is a var and the lists are mutable, so equals and hashCode change if contents are
 * edited.
 */
data class ReadHomePartOne(
    var banner: ArrayList<Banner>,
    var video: ArrayList<Video>,
    var notice: ArrayList<Notice>
) {


    data class Banner(
        var thumb: String,
        var url: String,
        var type: Int,
        var url_id: Long
    )

    data class Video(
        var thumb: String,
        var url: String,
        var lesson_id: Long,
        var title: String
    )

    /**
     * Both times are plain strings, so comparing them compares text, not instants.
     */
    data class Notice(
        var id: Long,
        var title: String,
        var content: String,
        var create_time: String,
        var update_time: String,
        var is_online: Int
    )

}
