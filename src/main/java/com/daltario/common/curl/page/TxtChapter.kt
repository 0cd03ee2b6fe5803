package com.daltario.common.curl.page

/**
 * A chapter as the reader knows it: the server's chapter id, and the title that, together with
 * the book id, names its stored text.
 */
class TxtChapter(val bookId: String, var id: String, var title: String) {
    override fun toString(): String = "TxtChapter(bookId=$bookId, id=$id, title=$title)"
}
