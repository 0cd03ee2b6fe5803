/*
 * Renders one course in a MultiType list as a rounded cover image, the title, the name from
 * famous_name and a price. The ViewHolder looks up its views once at creation, and
 * onBindViewHolder fills them from a ReadHomePartTwo.Lesson. A tap hands the Lesson object itself
 * to the nested ItemObjectClickListener, so the caller needs no position lookup.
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
 * 课程
 */
class ReadHomeCourseViewBinder(val activity: Activity, val itemClickListener: ItemObjectClickListener) : ItemViewBinder<ReadHomePartTwo.Lesson, ReadHomeCourseViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_read_home_course, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ReadHomePartTwo.Lesson) {
        // The corner radius is 5dp converted to pixels for the current screen, e.g. 15px at
        // density 3.
        GlideUtils.loadBannerRadius(item.thumb,QMUIDisplayHelper.dp2px(activity,5),holder.iv_img)
        holder.tv_title.text = item.title
        holder.tv_name.text = item.famous_name
        // The yen sign is prefixed with no number formatting, so an amount of 99 shows "￥99".
        holder.tv_price.text = "￥"+item.amount
        holder.itemView.setOnClickListener { itemClickListener.itemClickListener(item) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_img: ImageView     = itemView.findViewById(R.id.iv_img)
        val tv_title: TextView     = itemView.findViewById(R.id.tv_title)
        val tv_name: TextView     = itemView.findViewById(R.id.tv_name)
        val tv_price: TextView     = itemView.findViewById(R.id.tv_price)



    }

    /**
     * Implemented by the host screen. Each binder in this package declares its own listener type
     * that matches its item class.
     */
    interface ItemObjectClickListener {
        fun itemClickListener(objects: ReadHomePartTwo.Lesson)
    }
}
