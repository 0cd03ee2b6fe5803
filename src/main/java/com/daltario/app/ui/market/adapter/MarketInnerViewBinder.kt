/*
 * Binds the child entries of a shop-sort category into cells that show a name and an icon. Taps go
 * to the shared click listener. The adapter creates a holder once per recycled cell and rebinds it
 * for each entry it shows.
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

class MarketInnerViewBinder(val activity: Activity,val itemClickListener: ItemClickListener) : ItemViewBinder<ShopSortBean.ShopSortList.ShopSortChilds, MarketInnerViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_market_content_inner, parent, false)
        return  ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item:ShopSortBean.ShopSortList.ShopSortChilds) {
        holder.tv_name.setText(item.category_name)
        // A null or blank picture URL falls back to the default image. Setting it explicitly also
        // replaces any picture left by the entry this recycled cell showed before.
        if(!item.category_pic.isNullOrBlank()){
            GlideUtils.load(activity,item.category_pic,holder.iv_icon)
        }else{
            holder.iv_icon.setImageResource(R.mipmap.loading_image_default)
        }

        // The position is read when the tap happens, so the listener gets the cell's current
        // position and must look the entry up in its own list.
        holder.itemView.setOnClickListener {
            itemClickListener.itemClickListener(holder.layoutPosition)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_icon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
    }
}
