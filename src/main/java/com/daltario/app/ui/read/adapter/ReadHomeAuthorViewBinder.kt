/*
 * Binds each ReadHomePartTwo.Famous entry to a row inflated from item_read_home_author, showing
 * its thumbnail with rounded corners and its name. A tap hands the bound Famous object straight to
 * the ItemObjectClickListener, so the host needs no index lookup. MultiType calls
 * onCreateViewHolder when a new row view is needed and onBindViewHolder each time an item is shown
 * in it.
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

class ReadHomeAuthorViewBinder(
    val activity: Activity,
    val itemClickListener: ItemObjectClickListener
) : ItemViewBinder<ReadHomePartTwo.Famous, ReadHomeAuthorViewBinder.ViewHolder>() {

    interface ItemObjectClickListener {
        fun itemClickListener(objects: ReadHomePartTwo.Famous)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_read_home_author, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ReadHomePartTwo.Famous) {
        // The radius is 5 dp converted to pixels for the activity's density, for example 10 px at
        // density 2.
        GlideUtils.loadBannerRadius(item.thumb, QMUIDisplayHelper.dp2px(activity, 5), holder.iv_img )
        holder.tv_name.text = item.name
        // The click listener is set again on each bind, so a recycled row reports the item it
        // currently shows.
        holder.itemView.setOnClickListener {
            itemClickListener.itemClickListener(item)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_img: ImageView = itemView.findViewById(R.id.iv_img)
        val tv_honor_1: TextView = itemView.findViewById(R.id.tv_honor_1)
        val tv_honor_2: TextView = itemView.findViewById(R.id.tv_honor_2)
        val tv_honor_3: TextView = itemView.findViewById(R.id.tv_honor_3)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
    }
}
