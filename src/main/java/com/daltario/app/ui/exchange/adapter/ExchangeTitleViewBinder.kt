/*
 * Renders one SelectExchangeAccountList as a selectable title row in a MultiType RecyclerView
 * adapter. onCreateViewHolder inflates the row and caches its three views in ViewHolder.
 * onBindViewHolder fills the name and switches the row between a selected and an unselected look
 * from item.isShow. Clicks go back to the owner through itemClickListener with only the row's
 * position, so the owner decides what the click changes.
 */
package com.daltario.app.ui.exchange.adapter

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
import com.daltario.app.mvp.model.SelectExchangeAccountList

class ExchangeTitleViewBinder(
    val activity: Activity,
    val itemClickListener: ItemClickListener
) : ItemViewBinder<SelectExchangeAccountList,
        ExchangeTitleViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_exchange_title_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: SelectExchangeAccountList) {
        holder.tv_name.text = item.name
        // isShow gives the selected look: a white background, dark text and a visible icon.
        // Otherwise the row gets a pale background, grey text, and the icon is removed from layout
        // with GONE. Both branches set all three views because holders are recycled.
        if (item.isShow) {
            holder.ll_content.setBackgroundColor(activity.resources.getColor(R.color.white))
            holder.tv_name.setTextColor(activity.resources.getColor(R.color.color_315B4D))
            holder.iv_icon.visibility = View.VISIBLE
        } else {
            holder.ll_content.setBackgroundColor(activity.resources.getColor(R.color.color_background_F9FAFC))
            holder.tv_name.setTextColor(activity.resources.getColor(R.color.color_999999))
            holder.iv_icon.visibility = View.GONE
        }
        // layoutPosition is read when the click happens, not at bind time, so the reported index
        // follows the current layout.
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
