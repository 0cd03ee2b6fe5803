/*
 * Binds BookHomeBean.ChapterBean items into item_book_chapter rows for a MultiTypeAdapter, showing
 * the chapter name and reporting taps to an ItemClickListener as the row's position.
 */
package com.daltario.app.ui.read.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.daltario.app.R
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.model.BookHomeBean

class BookChapterViewBinder(
    val activity: Activity,
    private val onItemClickListener: ItemClickListener
) : ItemViewBinder<BookHomeBean.ChapterBean, BookChapterViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_book_chapter, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: BookHomeBean.ChapterBean) {
        holder.tv_title.text = item.name
        holder.itemView.setOnClickListener {
            // layoutPosition is read at tap time rather than bind time, so the index follows the
            // row's current place even after items shift. The caller maps it back to its own list.
            onItemClickListener.itemClickListener(holder.layoutPosition)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_title: TextView = itemView.findViewById(R.id.tv_title)
    }
}
