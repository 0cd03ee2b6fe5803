/*
 * Binds BookListBean.BookBean items into item_book_list rows: a cover loaded through GlideUtils
 * with rounded corners, the book name and the author name. Taps hand the bound book itself to the
 * nested ItemObjectClickListener, so callers don't have to resolve a position.
 */
package com.daltario.app.ui.read.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.daltario.app.R
import com.daltario.app.mvp.model.BookListBean
import com.daltario.app.widget.GlideUtils

class BookListViewBinder(
    val activity: Activity,
    val itemClickListener: ItemObjectClickListener
) : ItemViewBinder<BookListBean.BookBean, BookListViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_book_list, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: BookListBean.BookBean) {
        // The corner radius is 5dp converted to pixels with the activity's display density; for
        // example, it is 10px at density 2.0.
        GlideUtils.loadBannerRadius(
            item.thumb,
            QMUIDisplayHelper.dp2px(activity, 5), holder.iv_img
        )
        holder.tv_name.text = item.book_name

        holder.tv_author.text = item.author_name
        holder.itemView.setOnClickListener {
            // The listener is rebuilt on every bind and captures this bind's item, so a recycled
            // row reports the book it shows now, not an earlier one.
            itemClickListener.itemClickListener(item)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_img: ImageView = itemView.findViewById(R.id.iv_img)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
        val tv_author: TextView = itemView.findViewById(R.id.tv_author)
    }

    /**
     * Receives the tapped BookBean itself rather than a position.
     */
    interface ItemObjectClickListener {
        fun itemClickListener(objects: BookListBean.BookBean)
    }
}
