/*
 * Shows one ShoppingCarProduct as a row in a MultiType list, using the item_collect layout. The
 * row shows the name, the content text and the money value, and a tap on the row sends its
 * position to the shared ItemClickListener. The ViewHolder finds its views once, and each bind
 * only sets text.
 */
package com.daltario.app.ui.mall.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.daltario.app.R
import com.daltario.app.bean.ShoppingCarProduct
import com.daltario.app.listener.ItemClickListener

class CollectViewBinder(val activity: Activity, val itemClickListener: ItemClickListener) :
    ItemViewBinder<ShoppingCarProduct, CollectViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_collect, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ShoppingCarProduct) {
        holder.tv_name.text = item.name
        holder.tv_content.text = item.content
        // With %s, money is turned into text as it is, with no currency sign and no rounding.
        holder.tv_price.text = String.format("%s", item.money)

        // A new listener is set on each bind, so a recycled row never keeps the callback from its
        // old item.
        holder.itemView.setOnClickListener {
            itemClickListener.itemClickListener(holder.layoutPosition)
        }

    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val iv_img: ImageView = v.findViewById(R.id.iv_img)
        val tv_name: TextView = v.findViewById(R.id.tv_name)
        val tv_content: TextView = v.findViewById(R.id.tv_content)
        val tv_price: TextView = v.findViewById(R.id.tv_price)
    }
}
