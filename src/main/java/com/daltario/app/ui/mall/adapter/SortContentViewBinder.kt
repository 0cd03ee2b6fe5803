/*
 * Shows a ShoppingCarProduct as a row of a market sort content list, with its name, content text,
 * price and a count prefixed by a multiplication sign. Row taps are reported to the shared
 * ItemClickListener by the row's position in this list. ViewHolder looks its views up once when a
 * row is inflated.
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
import com.daltario.common.widght.ShapeTextView

class SortContentViewBinder(val activity: Activity,
                            val itemClickListener: ItemClickListener)
    : ItemViewBinder<ShoppingCarProduct, SortContentViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_market_sort_content, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ShoppingCarProduct) {
        holder.tv_name.text = item.name
        holder.tv_content.text = item.content
        holder.tv_price.text = String.format("%s", item.money)
        // The count is prefixed with the multiplication sign, so a count of 3 is shown as ×3.
        holder.tv_count.text = String.format("×%s", item.count)

        // layoutPosition is read when the tap happens, so the position stays current after the
        // list has shifted since this bind.
        holder.itemView.setOnClickListener {
            itemClickListener.itemClickListener(holder.layoutPosition)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_img: ImageView = itemView.findViewById(R.id.iv_img)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
        val tv_content: TextView = itemView.findViewById(R.id.tv_content)
        val tv_price: TextView = itemView.findViewById(R.id.tv_price)
        val tv_count: ShapeTextView = itemView.findViewById(R.id.tv_count)
    }
}
