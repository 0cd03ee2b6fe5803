/*
 * Binds one category entry to a row in a MultiType RecyclerView list. It inflates the row layout,
 * shows the category name, and styles the row as highlighted or plain according to the item's show
 * flag. A tap only reports the row's position to the supplied ItemClickListener, so the caller is
 * responsible for changing which item has show set and rebinding.
 */
package com.daltario.app.ui.mall.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.daltario.app.R
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.model.ShopSortBean

class SortTitleViewBinder(val activity: Activity, val itemClickListener: ItemClickListener) :
    ItemViewBinder<ShopSortBean.ShopSortList, SortTitleViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_market_sort_title_list, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ShopSortBean.ShopSortList) {
        holder.tv_name.text=item.category_name
        // Both branches set the background, the text colour and the icon visibility because
        // holders are recycled; if a branch skipped one, a plain row could keep a previous item's
        // highlight.
        if(item.show){
            holder.ll_content.setBackgroundColor(activity.getResources().getColor(R.color.color_background_F9FAFC))
            holder.tv_name.setTextColor(activity.getResources().getColor(R.color.color_315B4D))
            holder.iv_icon.visibility=View.VISIBLE
        }else{
            holder.ll_content.setBackgroundColor(activity.getResources().getColor(R.color.white))
            holder.tv_name.setTextColor(activity.getResources().getColor(R.color.color_999999))
            holder.iv_icon.visibility=View.GONE
        }
        // Each bind replaces the previous listener, and layoutPosition is read when the click
        // happens rather than captured at bind time.
        holder.itemView.setOnClickListener {
            itemClickListener.itemClickListener(holder.layoutPosition)
        }
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ll_content: LinearLayout = itemView.findViewById(R.id.ll_content)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
        val iv_icon: ImageView = itemView.findViewById(R.id.iv_icon)
    }
}
