package com.daltario.common.curl.local

import android.content.Context
import com.daltario.common.App
import com.daltario.common.curl.bean.ChapterInfoBean
import com.daltario.common.curl.gen.ChapterInfoBeanDao

/**
 * Keeps chapter text in the reader's database (App's greenDAO session), one row per book id and
 * chapter title, and the reading position of each book in a small preferences file.
 */
class BookRepository private constructor() {

    private val chapterDao: ChapterInfoBeanDao
        get() = App.getDaoSession()!!.chapterInfoBeanDao

    /** Stores (or replaces) the plain text of the chapter titled [title] of book [bookId]. */
    fun saveChapterInfo(bookId: String, title: String, content: String) {
        chapterDao.insertOrReplace(ChapterInfoBean(null, bookId, title, content))
    }

    /** The stored text of the chapter, or null while it has not been fetched. */
    fun getChapterInfo(bookId: String, title: String): String? =
        chapterDao.queryBuilder()
            .where(ChapterInfoBeanDao.Properties.BookId.eq(bookId), ChapterInfoBeanDao.Properties.Title.eq(title))
            .unique()?.content

    fun hasChapter(bookId: String, title: String): Boolean =
        chapterDao.queryBuilder()
            .where(ChapterInfoBeanDao.Properties.BookId.eq(bookId), ChapterInfoBeanDao.Properties.Title.eq(title))
            .count() > 0

    /** Remembers the chapter and page a book was left at. */
    fun saveBookRecord(bookId: String, chapterPos: Int, pagePos: Int) {
        records().edit().putString(bookId, "$chapterPos,$pagePos").apply()
    }

    /** The chapter and page saved for the book, or null if none was saved. */
    fun getBookRecord(bookId: String): IntArray? {
        val parts = records().getString(bookId, null)?.split(",") ?: return null
        val chapter = parts.getOrNull(0)?.toIntOrNull() ?: return null
        return intArrayOf(chapter, parts.getOrNull(1)?.toIntOrNull() ?: 0)
    }

    private fun records() = App.context.getSharedPreferences("book_record", Context.MODE_PRIVATE)

    companion object {
        @Volatile
        private var instance: BookRepository? = null

        @JvmStatic
        fun getInstance(): BookRepository =
            instance ?: synchronized(this) { instance ?: BookRepository().also { instance = it } }
    }
}
