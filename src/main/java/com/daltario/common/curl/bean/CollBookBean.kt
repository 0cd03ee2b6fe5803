package com.daltario.common.curl.bean

/**
 * The book the page reader opens. Only id, title and bookChapters are read by the reader; the
 * other values describe the book as the detail screen knows it.
 */
class CollBookBean(
    val id: String,
    val title: String,
    val author: String,
    val summary: String,
    val cover: String,
    val isUpdate: Boolean,
    val readerCount: Int,
    val score: Double,
    val updated: String,
    val lastChapter: String,
    val chaptersCount: Int,
    val lastRead: String,
    val isLocal: Boolean,
    val isCollected: Boolean
) {
    /** The chapters in reading order: a list index is a chapter position. */
    var bookChapters: List<BookChapterBean> = emptyList()
}
