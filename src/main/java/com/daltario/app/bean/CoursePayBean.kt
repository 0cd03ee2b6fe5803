package com.daltario.app.bean

/**
 * @param id 商品id
 * @param title 商品标题
 * @param thumb 商品图
 * @param begin_time 开课时间
 * @param famous_name 讲课老师
 * @param amount 课程金额
 * */
data class CoursePayBean(
    var id: Long,
    var title: String?,
    var thumb: String?,
    var begin_time: String?,
    var famous_name: String?,
    var amount: String?//金额
)
