/*
 * Binds each OnlineVideoBean to a row inflated from item_online_course_vedio, showing its title
 * and its one-based position in the list. A tap hands the bound item itself to the
 * ItemObjectClickListener given at construction. MultiType calls onCreateViewHolder when a new row
 * view is needed and onBindViewHolder each time an item is shown in it.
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
import com.daltario.app.mvp.model.OnlineCourseInfoBean

class OnlineCourseVideoViewBinder(
    val activity: Activity,
    val itemClickListener: ItemObjectClickListener
) :
    ItemViewBinder<OnlineCourseInfoBean.OnlineVideoBean, OnlineCourseVideoViewBinder.ViewHolder>() {

    interface ItemObjectClickListener {
        fun itemClickListener(objects: OnlineCourseInfoBean.OnlineVideoBean)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_online_course_vedio, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: OnlineCourseInfoBean.OnlineVideoBean) {
        holder.tv_title.text = item.title
        // layoutPosition is zero-based, so adding one makes the row at position 2 read "3".
        holder.tv_name.text = "${holder.layoutPosition + 1}"
        // The listener is set again on every bind, so a recycled row reports the item it now shows
        // rather than an earlier one.
        holder.itemView.setOnClickListener {
            itemClickListener.itemClickListener(item)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_title: TextView = itemView.findViewById(R.id.tv_title)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
        val tv_price: TextView = itemView.findViewById(R.id.tv_price)
    }
}
