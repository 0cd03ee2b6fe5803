package com.daltario.app.mvp.model

/**
 * One chapter from api/lesson/getChapterDetail: its id and name (as in BookHomeBean.chapter), the
 * book it belongs to, and content, the chapter text as HTML.
 */
data class BookInfoBean(
    var id: Long,
    var book_id: Long,
    var name: String,
    var content: String
)
