/*
 * Binds top-level shop-sort categories into grid cells with a title and a picture, and reports
 * taps by adapter position through the supplied listener. The holder looks up its views once, so
 * each bind only sets the text, the image and the click handler.
 */
package com.daltario.app.ui.market.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.daltario.app.R
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.model.ShopSortBean
import com.daltario.app.widget.GlideUtils

class MarketKongViewBinder(val activity: Activity,val itemClickListener: ItemClickListener) : ItemViewBinder<ShopSortBean.ShopSortList, MarketKongViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_market_kong_grid_photo, parent, false)
        return  ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item:ShopSortBean.ShopSortList) {
        holder.tv_name.setText(item.category_name)
        GlideUtils.load(item.category_pic,holder.iv_icon)
        // Each bind replaces the click handler on the recycled view. The position is reported
        // rather than the category object, so the receiver indexes into the list it supplied.
        holder.itemView.setOnClickListener {
            itemClickListener.itemClickListener(holder.layoutPosition)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_icon: ImageView = itemView.findViewById(R.id.iv_img)
        val tv_name: TextView = itemView.findViewById(R.id.tv_title)
    }
}
