/*
 * Holds one book's listing fields as a mutable data class, with its chapters nested as a list of
 * id and name pairs.
 */
package com.daltario.app.mvp.model

data class BookHomeBean(
    var id: Long,
     var book_name: String,
     var author_name: String,
     var thumb: String,
     var summary: String,
     var word_num: Int,
     var chapter_count: Int,
     var amount: String,
     var is_online: Int,
     var is_delete: Int,
     var view_num: Int,
     var create_time: String,
     var update_time: String,
     var class_id: Int,
     var is_home: Int,
     var famous_id: Long,
     var chapter: List<ChapterBean>
    ) {
    /**
     * Each chapter carries only an id and a name, so data-class equality compares just these two
     * values.
     */
    data class ChapterBean(
         var id: Long,
         var name: String
    )
}
