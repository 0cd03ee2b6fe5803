/*
 * Renders one book in a MultiType list as a rounded cover and the book name. The ViewHolder looks
 * up the two views once, and onBindViewHolder fills them from a ReadHomePartTwo.Book. A tap passes
 * that Book to the nested ItemObjectClickListener.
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
import com.daltario.app.mvp.model.ReadHomePartTwo
import com.daltario.app.widget.GlideUtils

/**
 * 阅读 书籍
 */
class ReadHomeReadViewBinder(val activity: Activity,val itemClickListener: ItemObjectClickListener) : ItemViewBinder<ReadHomePartTwo.Book, ReadHomeReadViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_read_home_read, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ReadHomePartTwo.Book) {
        // Uses the same 5dp corner radius as the course rows, converted to pixels per screen
        // density.
        GlideUtils.loadBannerRadius(item.thumb,QMUIDisplayHelper.dp2px(activity,5),holder.iv_img)
        holder.tv_name.text = item.book_name
        holder.itemView.setOnClickListener { itemClickListener.itemClickListener(item) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_img: ImageView     = itemView.findViewById(R.id.iv_img)
        val tv_name: TextView     = itemView.findViewById(R.id.tv_name)



    }

    /**
     * The host receives the whole Book rather than a list position.
     */
    interface ItemObjectClickListener {
        fun itemClickListener(objects: ReadHomePartTwo.Book)
    }
}
