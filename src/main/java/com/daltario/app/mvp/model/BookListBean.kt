/*
 * Pairs a separately stored count with a list of nested book records; nothing here keeps count
 * equal to the list's size.
 */
package com.daltario.app.mvp.model

data class BookListBean(var count: Int,
                        var list: List<BookBean>) {

    data class BookBean(var id: Long,
                        var book_name: String,
                        var author_name: String,
                        var thumb: String,
                        var summary: String)
}
