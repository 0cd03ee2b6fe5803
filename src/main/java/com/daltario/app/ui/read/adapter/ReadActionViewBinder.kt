/*
 * Binds each ReadActionBean to a row inflated from item_read_action, showing a rounded thumbnail,
 * title, organizer, opening time and address. Unlike the course binders, a tap reports only the
 * row's layout position to the shared ItemClickListener. The host must therefore look up the item
 * in its own list by that index. The ViewHolder finds its views once at creation, so binding only
 * assigns their contents.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.daltario.app.R
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.model.ReadActionBean
import com.daltario.app.widget.GlideUtils

class ReadActionViewBinder(
    val activity: Activity,
    val itemClickListener: ItemClickListener
) :
    ItemViewBinder<ReadActionBean, ReadActionViewBinder.ViewHolder>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_read_action, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ReadActionBean) {
        // The image corner radius is 5 dp converted to pixels for the activity's density.
        GlideUtils.loadBannerRadius(item.thumb, QMUIDisplayHelper.dp2px(activity, 5), holder.iv_img )
        holder.tv_title.text = item.title
        holder.tv_author.text = item.organizer
        holder.tv_time.text = item.opening_time
        holder.tv_loaction.text = item.address
        holder.itemView.setOnClickListener {
            // holder.layoutPosition is read inside the lambda when the tap happens, not captured
            // at bind time, so it gives the row's place at click time.
            itemClickListener.itemClickListener(holder.layoutPosition)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_img: ImageView = itemView.findViewById(R.id.iv_img)
        val tv_title: TextView = itemView.findViewById(R.id.tv_title)
        val tv_author: TextView = itemView.findViewById(R.id.tv_author)
        val tv_time: TextView = itemView.findViewById(R.id.tv_time)
        val tv_loaction: TextView = itemView.findViewById(R.id.tv_loaction)
        val btn_login: QMUIRoundButton = itemView.findViewById(R.id.btn_login)
    }
}
