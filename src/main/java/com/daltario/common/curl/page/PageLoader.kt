package com.daltario.common.curl.page

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import com.daltario.common.curl.bean.CollBookBean
import com.daltario.common.curl.local.BookRepository
import com.daltario.common.curl.local.ReadSettingManager
import com.daltario.common.curl.utils.ScreenUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Pages a book for its PageView. The loader never fetches text itself: a chapter whose text is not
 * stored yet is asked for through [OnPageChangeListener.requestChapters], the status stays
 * [STATUS_LOADING], and [openChapter] is called once BookRepository holds it. Chapter text is split
 * into pages for the view's size, the text size and the line spacing that follows from it.
 */
class PageLoader internal constructor(private val pageView: PageView, private val collBook: CollBookBean) {

    interface OnPageChangeListener {
        /** The current chapter changed or was (re)opened. */
        fun onChapterChange(pos: Int)

        /** These chapters have no stored text yet; the listener fetches and stores them. */
        fun requestChapters(requestChapters: MutableList<out TxtChapter>)

        /** The chapter list was built (or rebuilt). */
        fun onCategoryFinish(chapters: MutableList<out TxtChapter>)

        fun onPageCountChange(count: Int)

        fun onPageChange(pos: Int)
    }

    /** One drawn line: its text, its baseline and whether it belongs to the chapter title. */
    private class Line(val text: String, val y: Float, val title: Boolean)

    private class TxtPage(val lines: List<Line>)

    private val settings = ReadSettingManager.getInstance()
    private val repository = BookRepository.getInstance()

    private var listener: OnPageChangeListener? = null
    private var chapters: MutableList<TxtChapter> = mutableListOf()
    private var chapterPos = 0
    private var pagePos = 0
    private var status = STATUS_LOADING
    private var closed = false

    /** Pages of the current chapter and its neighbours, by chapter position. */
    private val pageCache = HashMap<Int, List<TxtPage>>()

    /** Ids of chapters asked for since the current chapter was last changed. */
    private val requested = HashSet<String>()

    private var width = 0
    private var height = 0
    private var contentWidth = 0f
    private val marginWidth = ScreenUtils.dpToPx(16f).toFloat()
    private val headerBaseline = ScreenUtils.dpToPx(24f).toFloat()
    private val contentTop = ScreenUtils.dpToPx(40f).toFloat()
    private var contentBottom = 0f
    private var footerBaseline = 0f

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { typeface = Typeface.DEFAULT_BOLD }
    private val tipPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { textSize = ScreenUtils.spToPx(12f) }
    private val batteryPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var lineSpace = 0f
    private var bgColor = Color.WHITE

    private var battery = 100
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    init {
        repository.getBookRecord(collBook.id)?.let {
            chapterPos = it[0]
            pagePos = it[1]
        }
        applyTextSize()
        applyColors()
    }

    fun getCollBook(): CollBookBean = collBook

    fun getChapterPos(): Int = chapterPos

    /** 1 while the current chapter's text is awaited, 2 when it is paged, 3 when there is nothing to show. */
    fun getPageStatus(): Int = status

    fun setOnPageChangeListener(listener: OnPageChangeListener) {
        this.listener = listener
        // The chapter list may have been built before a listener was there to hear of it.
        if (chapters.isNotEmpty()) {
            listener.onCategoryFinish(chapters)
            openCurrent()
        }
    }

    /** Rebuilds the chapters from the book's chapter list, in the same order. */
    fun refreshChapterList() {
        chapters = collBook.bookChapters.map { TxtChapter(collBook.id, it.id, it.title) }.toMutableList()
        pageCache.clear()
        listener?.let {
            it.onCategoryFinish(chapters)
            openCurrent()
        }
    }

    /** Reads the current chapter from storage again and shows it if it is there now. */
    fun openChapter() {
        pageCache.remove(chapterPos)
        openCurrent()
    }

    /** Opens chapter [pos]; a position past either end is taken as the nearest chapter. */
    fun skipToChapter(pos: Int): Boolean {
        if (chapters.isEmpty()) return false
        moveTo(pos.coerceIn(0, chapters.size - 1), 0)
        return true
    }

    fun skipPreChapter(): Boolean {
        if (chapterPos <= 0) return false
        moveTo(chapterPos - 1, 0)
        return true
    }

    fun skipNextChapter(): Boolean {
        if (chapterPos >= chapters.size - 1) return false
        moveTo(chapterPos + 1, 0)
        return true
    }

    fun skipToPrePage(): Boolean = turnPage(-1)

    fun skipToNextPage(): Boolean = turnPage(1)

    fun setNightMode(nightMode: Boolean) {
        settings.setNightMode(nightMode)
        applyColors()
        pageView.invalidate()
    }

    /** Background and text colours by index into [PAGE_STYLES]. */
    fun setPageStyle(style: Int) {
        settings.setPageStyle(style)
        applyColors()
        pageView.invalidate()
    }

    /** Text size in sp; the pages are split again. */
    fun setTextSize(sp: Int) {
        settings.setTextSize(sp.coerceIn(ReadSettingManager.MIN_TEXT_SIZE, ReadSettingManager.MAX_TEXT_SIZE))
        applyTextSize()
        pageCache.clear()
        if (listener != null) openCurrent() else pageView.invalidate()
    }

    fun updateBattery(level: Int) {
        battery = level.coerceIn(0, 100)
        pageView.invalidate()
    }

    fun updateTime() {
        pageView.invalidate()
    }

    /** Remembers the current chapter and page for the next opening of this book. */
    fun saveRecord() {
        if (chapters.isEmpty()) return
        repository.saveBookRecord(collBook.id, chapterPos, pagePos.coerceAtMost(pageCount() - 1))
    }

    fun closeBook() {
        closed = true
        listener = null
        pageCache.clear()
        requested.clear()
    }

    // ---- used by PageView ----

    internal fun prepareDisplay(w: Int, h: Int) {
        width = w
        height = h
        contentWidth = w - 2 * marginWidth
        contentBottom = h - ScreenUtils.dpToPx(34f).toFloat()
        footerBaseline = h - ScreenUtils.dpToPx(14f).toFloat()
        pageCache.clear()
        if (listener != null) openCurrent() else pageView.invalidate()
    }

    /** Whether a page lies in direction [dir] (1 next, -1 previous). */
    internal fun hasNeighbour(dir: Int): Boolean = neighbour(dir) != null

    /** Draws the current page (dir 0) or the page before (-1) or after (1) it. */
    internal fun draw(canvas: Canvas, dir: Int) {
        val target = if (dir == 0) intArrayOf(chapterPos, pagePos) else neighbour(dir) ?: return
        drawPage(canvas, target[0], target[1])
    }

    /** Turns one page, into the next or previous chapter at its ends. */
    internal fun turnPage(dir: Int): Boolean {
        val target = neighbour(dir) ?: return false
        if (target[0] != chapterPos) {
            moveTo(target[0], target[1])
        } else {
            pagePos = target[1]
            listener?.onPageChange(pagePos)
            pageView.invalidate()
        }
        return true
    }

    // ---- internals ----

    private fun moveTo(chapter: Int, page: Int) {
        if (chapter != chapterPos) requested.clear()
        chapterPos = chapter
        pagePos = page
        openCurrent()
    }

    private fun openCurrent() {
        if (closed) return
        if (chapters.isEmpty()) {
            status = STATUS_EMPTY
            pageView.invalidate()
            return
        }
        chapterPos = chapterPos.coerceIn(0, chapters.size - 1)
        val pages = pagesOf(chapterPos)
        if (pages == null) {
            status = STATUS_LOADING
        } else {
            status = if (pages.isEmpty()) STATUS_EMPTY else STATUS_FINISH
            pagePos = pagePos.coerceIn(0, maxOf(0, pages.size - 1))
            listener?.onPageCountChange(pages.size)
            listener?.onPageChange(pagePos)
        }
        requestMissing()
        listener?.onChapterChange(chapterPos)
        pageView.invalidate()
    }

    /** Asks for the current chapter and the next one when their text is not stored. */
    private fun requestMissing() {
        val l = listener ?: return
        val wanted = listOfNotNull(chapters.getOrNull(chapterPos), chapters.getOrNull(chapterPos + 1))
            .filter { it.id !in requested && !repository.hasChapter(collBook.id, it.title) }
        if (wanted.isEmpty()) return
        wanted.forEach { requested.add(it.id) }
        l.requestChapters(wanted.toMutableList())
    }

    private fun pageCount(): Int = maxOf(1, pagesOf(chapterPos)?.size ?: 1)

    private fun neighbour(dir: Int): IntArray? {
        if (chapters.isEmpty() || dir == 0) return null
        val count = pageCount()
        val page = pagePos.coerceIn(0, count - 1)
        return if (dir > 0) {
            when {
                page < count - 1 -> intArrayOf(chapterPos, page + 1)
                chapterPos < chapters.size - 1 -> intArrayOf(chapterPos + 1, 0)
                else -> null
            }
        } else {
            when {
                page > 0 -> intArrayOf(chapterPos, page - 1)
                // Int.MAX_VALUE stands for the last page, whose number is known once it is paged.
                chapterPos > 0 -> intArrayOf(chapterPos - 1, Int.MAX_VALUE)
                else -> null
            }
        }
    }

    /** The pages of chapter [index], or null when its text is not stored or the view has no size yet. */
    private fun pagesOf(index: Int): List<TxtPage>? {
        if (width == 0 || height == 0) return null
        pageCache[index]?.let { return it }
        val chapter = chapters.getOrNull(index) ?: return null
        val text = repository.getChapterInfo(collBook.id, chapter.title) ?: return null
        val pages = paginate(chapter.title, text)
        pageCache.keys.retainAll { Math.abs(it - chapterPos) <= 1 }
        pageCache[index] = pages
        return pages
    }

    /** Splits a chapter into pages: the title on the first page, then indented paragraphs. */
    private fun paginate(title: String, text: String): List<TxtPage> {
        val paragraphs = text.replace("\uFFFC", "").split('\n')
            .map { p -> p.trim { it.isWhitespace() || it == '\u3000' || it == '\u00A0' } }
            .filter { it.isNotEmpty() }
        if (paragraphs.isEmpty()) return emptyList()

        val pages = ArrayList<TxtPage>()
        var lines = ArrayList<Line>()
        var y = contentTop
        fun put(str: String, paint: Paint, isTitle: Boolean) {
            if (y + paint.textSize > contentBottom && lines.isNotEmpty()) {
                pages.add(TxtPage(lines))
                lines = ArrayList()
                y = contentTop
            }
            lines.add(Line(str, y + paint.textSize, isTitle))
            y += paint.textSize + lineSpace
        }
        fun putWrapped(str: String, paint: Paint, isTitle: Boolean) {
            var rest = str
            while (rest.isNotEmpty()) {
                var n = maxOf(1, paint.breakText(rest, true, contentWidth, null))
                // Closing punctuation stays at the end of its line rather than starting the next.
                if (n < rest.length && rest[n] in CLOSING_PUNCTUATION) n++
                put(rest.substring(0, n), paint, isTitle)
                rest = rest.substring(n)
            }
        }

        putWrapped(title, titlePaint, true)
        y += textPaint.textSize
        for (paragraph in paragraphs) {
            putWrapped("\u3000\u3000" + paragraph, textPaint, false)
            y += lineSpace
        }
        if (lines.isNotEmpty()) pages.add(TxtPage(lines))
        return pages
    }

    private fun drawPage(canvas: Canvas, chapterIndex: Int, pageIndex: Int) {
        canvas.drawColor(bgColor)
        if (width == 0 || height == 0) return
        val chapter = chapters.getOrNull(chapterIndex)
        val pages = if (chapter == null) null else pagesOf(chapterIndex)
        if (chapter != null) {
            val header = TextUtils.ellipsize(chapter.title, tipPaint, contentWidth, TextUtils.TruncateAt.END)
            canvas.drawText(header.toString(), marginWidth, headerBaseline, tipPaint)
        }
        when {
            chapter == null -> drawCentered(canvas, "暂无章节")
            pages == null -> drawCentered(canvas, "正在拼命加载中...")
            pages.isEmpty() -> drawCentered(canvas, "本章暂无内容")
            else -> {
                val index = pageIndex.coerceIn(0, pages.size - 1)
                for (line in pages[index].lines) {
                    canvas.drawText(line.text, marginWidth, line.y, if (line.title) titlePaint else textPaint)
                }
                canvas.drawText("${index + 1}/${pages.size}", marginWidth, footerBaseline, tipPaint)
            }
        }
        drawBatteryAndTime(canvas)
    }

    private fun drawCentered(canvas: Canvas, message: String) {
        canvas.drawText(message, (width - textPaint.measureText(message)) / 2, height / 2f, textPaint)
    }

    private fun drawBatteryAndTime(canvas: Canvas) {
        val right = width - marginWidth
        val bodyWidth = ScreenUtils.dpToPx(20f).toFloat()
        val bodyHeight = ScreenUtils.dpToPx(10f).toFloat()
        val head = ScreenUtils.dpToPx(2f).toFloat()
        val inset = ScreenUtils.dpToPx(1.5f).toFloat()
        val bottom = footerBaseline
        val top = bottom - bodyHeight
        val left = right - head - bodyWidth

        batteryPaint.color = tipPaint.color
        batteryPaint.style = Paint.Style.STROKE
        batteryPaint.strokeWidth = ScreenUtils.dpToPx(1f).toFloat()
        canvas.drawRect(left, top, left + bodyWidth, bottom, batteryPaint)
        batteryPaint.style = Paint.Style.FILL
        canvas.drawRect(left + bodyWidth, top + bodyHeight / 4, right, bottom - bodyHeight / 4, batteryPaint)
        val fill = (bodyWidth - 2 * inset) * battery / 100f
        canvas.drawRect(left + inset, top + inset, left + inset + fill, bottom - inset, batteryPaint)

        val time = timeFormat.format(Date())
        canvas.drawText(time, left - ScreenUtils.dpToPx(6f) - tipPaint.measureText(time), footerBaseline, tipPaint)
    }

    private fun applyTextSize() {
        val size = ScreenUtils.spToPx(settings.getTextSize().toFloat())
        textPaint.textSize = size
        titlePaint.textSize = size * 1.2f
        lineSpace = size * 0.5f
    }

    private fun applyColors() {
        val colors = if (settings.isNightMode()) NIGHT_STYLE
        else PAGE_STYLES[settings.getPageStyle().coerceIn(0, PAGE_STYLES.size - 1)]
        bgColor = colors[0]
        textPaint.color = colors[1]
        titlePaint.color = colors[1]
        tipPaint.color = (colors[1] and 0x00FFFFFF) or (0x99 shl 24)
    }

    companion object {
        const val STATUS_LOADING = 1
        const val STATUS_FINISH = 2
        const val STATUS_EMPTY = 3

        /** Day backgrounds and their text colours. */
        val PAGE_STYLES = arrayOf(
            intArrayOf(0xFFF5EFDF.toInt(), 0xFF3A3226.toInt()),
            intArrayOf(0xFFFFFFFF.toInt(), 0xFF333333.toInt()),
            intArrayOf(0xFFDCEBD6.toInt(), 0xFF2B3A27.toInt()),
            intArrayOf(0xFFDCE6F0.toInt(), 0xFF27313A.toInt())
        )
        private const val CLOSING_PUNCTUATION = "，。、；：？！”’）》」,.;:?!)"
        private val NIGHT_STYLE = intArrayOf(0xFF1C1C1E.toInt(), 0xFF7A7A7A.toInt())
    }
}
