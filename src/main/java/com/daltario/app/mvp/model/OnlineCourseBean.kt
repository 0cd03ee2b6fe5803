/*
 * Mutable record of one online course; amount and create_time are strings, learn_num an Int.
 */
package com.daltario.app.mvp.model

data class OnlineCourseBean(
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
