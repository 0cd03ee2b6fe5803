/*
 * Nests a BasePagerRequest as page and a NoticeTypeRequest as noticeInfo.
 */
package com.daltario.app.mvp.request

data class NoticeRequest(
    var page: BasePagerRequest,
    var noticeInfo: NoticeTypeRequest
)
