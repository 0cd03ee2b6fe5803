/*
 * Holds one course's detail record, with its videos nested in video_list; data class equality and
 * copy cover every field, the list included.
 */
package com.daltario.app.mvp.model

import java.util.ArrayList

/**
 * description :课程资料bean
 */
data class OfflineCourseInfoBean(
        var id: Long,
        var title: String,
        var desc: String,
        var thumb: String,
        var learn_num: Int,
        var amount: String,
        var deposit: String,
        var begin_time: String,
        var famous_id: Int,
        var content: String,
        var famous_name: String,
        var famous_user_id: Long,
        var video_count: Int,
        var video_list: ArrayList<OfflineVideoBean>
){
    /**
     * One video of the course with its own amount and url, referenced from outside as
     * OfflineCourseInfoBean.OfflineVideoBean.
     */
    data class OfflineVideoBean(
            var id: Long,
            var title: String,
            var amount: String,
            var url: String
    )


}
