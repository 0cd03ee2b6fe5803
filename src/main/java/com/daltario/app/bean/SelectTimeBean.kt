package com.daltario.app.bean

// 定义数据类 SelectTimeBean
data class SelectTimeBean(
    // 属性 startTime 表示起始时间，类型为字符串
    val startTime: String,
    // 属性 endTime 表示结束时间，类型为字符串
    val endTime: String
)
