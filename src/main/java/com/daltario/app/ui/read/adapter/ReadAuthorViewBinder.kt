/*
 * Binds each AuthorReadBean to a row inflated from item_read_author. It loads headimage through
 * GlideUtils with rounded corners and fills the text views from name and intro. A tap passes the
 * row's layout position to the shared ItemClickListener, which then has to map that index back to
 * its own data. Views are looked up once per ViewHolder, so repeated binds while scrolling only
 * set contents.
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
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.model.AuthorReadBean
import com.daltario.app.widget.GlideUtils

class ReadAuthorViewBinder(
    val activity: Activity,
    val itemClickListener: ItemClickListener
) :
    ItemViewBinder<AuthorReadBean, ReadAuthorViewBinder.ViewHolder>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_read_author, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: AuthorReadBean) {
        GlideUtils.loadBannerRadius(item.headimage, QMUIDisplayHelper.dp2px(activity, 5), holder.iv_img )
        holder.tv_name.text = item.name
        holder.tv_honor_1.text = item.name
        holder.tv_honor_2.text = item.intro
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not when the row is bound, so it matches
            // the row's current place in the layout.
            itemClickListener.itemClickListener(holder.layoutPosition)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_img: ImageView = itemView.findViewById(R.id.iv_img)
        val tv_honor_1: TextView = itemView.findViewById(R.id.tv_honor_1)
        val tv_honor_2: TextView = itemView.findViewById(R.id.tv_honor_2)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
    }
}
