/*
 * Binds OfflineCourseBean items into item_offline_course rows with a rounded cover, the title,
 * famous_name, create_time and a price. Taps pass the whole bound course to the nested
 * ItemObjectClickListener, so the row needs no position lookup. It follows the same pattern as
 * BookListViewBinder but with its own listener type, because each listener takes a different bean.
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
import com.daltario.app.mvp.model.OfflineCourseBean
import com.daltario.app.widget.GlideUtils

class OfflineCourseViewBinder(
    val activity: Activity,
    val itemClickListener: ItemObjectClickListener
) : ItemViewBinder<OfflineCourseBean, OfflineCourseViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_offline_course, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: OfflineCourseBean) {
        // The radius is 5dp turned into pixels for the activity's density, matching the book list
        // rows.
        GlideUtils.loadBannerRadius(
            item.thumb,
            QMUIDisplayHelper.dp2px(activity, 5), holder.iv_img
        )
        holder.tv_title.text = item.title
        holder.tv_name.text = item.famous_name
        // create_time is shown exactly as stored; no date formatting happens here.
        holder.tv_time.text = item.create_time
        // The price is the ￥ sign followed by amount's string form; for example, an amount of 99
        // shows as ￥99.
        holder.tv_price.text = "￥" + item.amount
        holder.itemView.setOnClickListener {
            itemClickListener.itemClickListener(item)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_img: ImageView = itemView.findViewById(R.id.iv_img)
        val tv_title: TextView = itemView.findViewById(R.id.tv_title)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
        val tv_price: TextView = itemView.findViewById(R.id.tv_price)
        val tv_time: TextView = itemView.findViewById(R.id.tv_time)
    }

    /**
     * Kept separate from BookListViewBinder.ItemObjectClickListener because each one takes its own
     * bean type.
     */
    interface ItemObjectClickListener {
        fun itemClickListener(objects: OfflineCourseBean)
    }
}
