package com.daltario.app.mvp.model

/**
 * description :课程bean
 */
data class OfflineCourseBean(
        var id: Long,
        var title: String,
        var desc: String,
        var thumb: String,
        var learn_num: Int,
        var amount: String,
        var create_time: String,
        var famous_id: Int,
        var famous_name: String
)
