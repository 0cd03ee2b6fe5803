/*
 * Binds each OnlineCourseBean to a row inflated from item_online_course. The row shows the
 * thumbnail with rounded corners through GlideUtils, along with the title, famous_name, price and
 * creation time. The ViewHolder looks up its views once when the row is created, so later
 * onBindViewHolder calls only set their contents. A tap hands the bound item itself to the
 * ItemObjectClickListener given at construction.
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
import com.daltario.app.mvp.model.OnlineCourseBean
import com.daltario.app.widget.GlideUtils

class OnlineCourseViewBinder(
    val activity: Activity,
    val itemClickListener: ItemObjectClickListener
) :
    ItemViewBinder<OnlineCourseBean, OnlineCourseViewBinder.ViewHolder>() {

    interface ItemObjectClickListener {
        fun itemClickListener(objects: OnlineCourseBean)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_online_course, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: OnlineCourseBean) {
        // The corner radius is 5 dp converted to pixels for the activity's screen density, so at
        // density 3 it becomes 15 px.
        GlideUtils.loadBannerRadius(item.thumb, QMUIDisplayHelper.dp2px(activity, 5), holder.iv_img )
        holder.tv_title.text = item.title
        holder.tv_name.text = item.famous_name
        // The amount is placed after a fullwidth yuan sign as it stands, with no number
        // formatting.
        holder.tv_price.text = "￥${item.amount}"
        holder.tv_time.text = item.create_time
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
}
