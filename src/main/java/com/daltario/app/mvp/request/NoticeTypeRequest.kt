/*
 * Holds noticeType and title as mutable strings; NoticeRequest embeds it as noticeInfo.
 */
package com.daltario.app.mvp.request

data class NoticeTypeRequest(
    var noticeType: String,
    var title: String
)
