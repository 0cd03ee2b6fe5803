/*
 * Mutable data holders for one online course and the videos listed under it, with the video type
 * nested inside the course type.
 */
package com.daltario.app.mvp.model

import java.util.ArrayList

data class OnlineCourseInfoBean(
        var id: Long,
        var title: String,
        var desc: String,
        var thumb: String,
        var learn_num: Int,
        var amount: String,
        var create_time: String,
        var famous_id: Int,
        var content: String,
        var famous_name: String,
        var famous_user_id: String,
        var famous_user_thumb: String,
        var video_count: Int,
        var video_list: ArrayList<OnlineVideoBean>
){
    /**
     * One video entry; its generated equals and hashCode include the select flag, so toggling it
     * changes equality.
     */
    data class OnlineVideoBean(
            var id: Long,
            var title: String,
            var time: String,
            var amount: String,
            var url: String,
            var select: Boolean//代表选中
    )
}
