/*
 * Backs a list view of chapter titles. refreshItems replaces the whole list and setChapter moves
 * the highlight, and each redraws all rows. Each row is a single TextView whose colour shows one
 * of three states: it is the current chapter, its text is stored in BookRepository, or it has no
 * stored text yet.
 */
package com.daltario.common.curl.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.TextView
import com.daltario.common.curl.local.BookRepository
import com.daltario.common.curl.page.TxtChapter
import com.daltario.common.curl.utils.ScreenUtils

/**
 * The reader's chapter list: one row per chapter title. The current chapter is highlighted;
 * chapters whose text is not stored yet are shown greyed.
 */
class CategoryAdapter : BaseAdapter() {

    private val items = ArrayList<TxtChapter>()
    /**
     * Position in items of the highlighted row. It is not checked against the list size, so a
     * value outside the list highlights no row.
     */
    private var currentChapter = 0

    /**
     * Copies the chapters into the adapter's own list, so later changes to the caller's list do
     * not show until this is called again.
     */
    fun refreshItems(chapters: List<TxtChapter>) {
        items.clear()
        items.addAll(chapters)
        notifyDataSetChanged()
    }

    fun setChapter(pos: Int) {
        currentChapter = pos
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): TxtChapter = items[position]

    /**
     * Row ids are positions, so they change whenever the list is replaced.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused only if it is a TextView. Otherwise a new one is built with
        // fixed padding and single-line text that is cut off with an ellipsis.
        val view = convertView as? TextView ?: TextView(parent.context).apply {
            val padH = ScreenUtils.dpToPx(16f)
            val padV = ScreenUtils.dpToPx(12f)
            setPadding(padH, padV, padH, padV)
            textSize = 15f
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val chapter = items[position]
        view.text = chapter.title
        view.setTextColor(
            when {
                // The current chapter wins over storage state. With currentChapter 3, row 3 gets
                // COLOR_CURRENT whether or not its text is stored.
                position == currentChapter -> COLOR_CURRENT
                // Runs a database count each time a row is bound.
                BookRepository.getInstance().hasChapter(chapter.bookId, chapter.title) -> COLOR_STORED
                else -> COLOR_NOT_STORED
            }
        )
        return view
    }

    private companion object {
        val COLOR_CURRENT = Color.parseColor("#C8A26C")
        val COLOR_STORED = Color.parseColor("#333333")
        val COLOR_NOT_STORED = Color.parseColor("#999999")
    }
}
