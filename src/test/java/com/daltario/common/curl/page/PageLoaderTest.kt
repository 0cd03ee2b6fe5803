/*
 * Lays a PageLoader out on a 320×480 PageView over a book whose chapters are stored, or not, in
 * the BookRepository. The page-change listener records the page count, the current page and the
 * chapters the loader asks to fetch. The tests check that a larger text size gives more pages and
 * that page and chapter moves stop at both ends of the book. They also check that a missing
 * chapter is requested and opens once its text is stored.
 */
package com.daltario.common.curl.page

import com.daltario.common.curl.bean.BookChapterBean
import com.daltario.common.curl.bean.CollBookBean
import com.daltario.common.curl.local.BookRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PageLoaderTest {
    private var pages = 0
    private var page = 0
    private val asked = ArrayList<String>()

    /** A book of [titles] on a 320x480 page; chapters with text in [texts] are stored, the others not. */
    private fun open(titles: List<String>, texts: Map<String, String>): PageLoader {
        texts.forEach { (title, text) -> BookRepository.getInstance().saveChapterInfo("9", title, text) }
        // Chapter ids run 90, 91, … by index, all under book id 9, the same id the texts are saved
        // under.
        val book = CollBookBean("9", "书", "", "", "", true, 0, 0.0, "", "", titles.size, "", false, false)
        book.bookChapters = titles.mapIndexed { i, t -> BookChapterBean().apply { bookId = "9"; id = "${90 + i}"; title = t } }
        val view = PageView(RuntimeEnvironment.getApplication())
        val loader = view.getPageLoader(book)
        view.layout(0, 0, 320, 480)
        loader.refreshChapterList()
        loader.setOnPageChangeListener(object : PageLoader.OnPageChangeListener {
            override fun onChapterChange(pos: Int) {}
            override fun requestChapters(requestChapters: MutableList<out TxtChapter>) { requestChapters.forEach { asked.add(it.title) } }
            override fun onCategoryFinish(chapters: MutableList<out TxtChapter>) {}
            override fun onPageCountChange(count: Int) { pages = count }
            override fun onPageChange(pos: Int) { page = pos }
        })
        return loader
    }

    /**
     * Thirty numbered paragraphs, long enough to need more than one page at 14sp on this page
     * size.
     */
    private val long = (1..30).joinToString("\n") { "第${it}段：贝壳易碎，谷物易坏，人们慢慢发现金属更适合保存价值。" }

    @Test
    fun aLargerTextSizeSplitsTheChapterIntoMorePages() {
        val loader = open(listOf("一"), mapOf("一" to long))
        loader.setTextSize(14)
        val small = pages
        loader.setTextSize(28)
        assertTrue("$small pages at 14sp, $pages at 28sp", small > 1 && pages > small)
    }

    @Test
    fun pagesStopAtTheLastPageOfTheLastChapterAndChapterJumpsStayInTheBook() {
        val loader = open(listOf("一", "二"), mapOf("一" to long, "二" to long))
        // Chapter positions are 0-based, so 2 is past this two-chapter book; the jump still
        // succeeds and lands on the last chapter, position 1.
        assertTrue(loader.skipToChapter(2))
        assertEquals(1, loader.getChapterPos())
        assertFalse(loader.skipNextChapter())
        repeat(pages - 1) { assertTrue(loader.skipToNextPage()) }
        assertEquals(pages - 1, page)
        assertFalse(loader.skipToNextPage())
        // Back on chapter 1 at its first page, one page back crosses into chapter 0's last page;
        // both chapters hold the same text, so that page is pages - 1.
        assertTrue(loader.skipToChapter(1))
        assertTrue(loader.skipToPrePage())
        assertEquals(0, loader.getChapterPos())
        assertEquals(pages - 1, page)
        assertFalse(loader.skipPreChapter())
    }

    @Test
    fun aChapterWithoutTextIsAskedForAndOpensOnceStored() {
        val loader = open(listOf("一", "二", "三"), mapOf("一" to "短文"))
        // On opening only 二 is requested, not 三; 三 is asked for when the jump below reaches it.
        assertEquals(listOf("二"), asked)
        loader.skipToChapter(2)
        assertEquals(PageLoader.STATUS_LOADING, loader.getPageStatus())
        assertEquals(listOf("二", "三"), asked)
        BookRepository.getInstance().saveChapterInfo("9", "三", "第三章的正文")
        // openChapter reads the chapter again now that its text is stored; the short text fits on
        // one page.
        loader.openChapter()
        assertEquals(PageLoader.STATUS_FINISH, loader.getPageStatus())
        assertEquals(1, pages)
    }
}
