/*
 * Mutable record of one offline lesson sign-up; num, amount and deposit are kept as strings.
 */
package com.daltario.app.mvp.model

data class OfflineCourseSignUpBean(
    var lesson_id: String,
    var user_id: Long,
    var name: String,
    var mobile: String,
    var num: String,
    var amount: String,
    var deposit: String,
    var id: Long
)
