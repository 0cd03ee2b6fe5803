package com.daltario.common.curl.bean

/**
 * One entry of a book's chapter list. id is the server's chapter id; the chapter text itself is
 * kept by BookRepository under (bookId, title).
 */
class BookChapterBean {
    var bookId: String = ""
    var id: String = ""
    var link: String = ""
    var title: String = ""
}
