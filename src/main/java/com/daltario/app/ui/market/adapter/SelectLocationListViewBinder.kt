/*
 * Binds a SelectLocationBean into a single-text row of a MultiType list. onCreateViewHolder
 * inflates the row layout. onBindViewHolder sets the name, picks one of two text colors from the
 * item's isSelect flag, and reports row taps to the supplied ItemClickListener. The Context passed
 * in is kept only to look up those colors.
 */
package com.daltario.app.ui.market.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.daltario.app.R
import com.daltario.app.bean.SelectLocationBean
import com.daltario.app.listener.ItemClickListener

class SelectLocationListViewBinder(activity: Context, private val onItemClickListener: ItemClickListener) : ItemViewBinder<SelectLocationBean, SelectLocationListViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_select_location_layout, parent, false)
        return ViewHolder(root)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
    }

    val activity = activity
    override fun onBindViewHolder(holder: ViewHolder, item: SelectLocationBean) {
        holder.tv_name.text = item.name
        if (item.isSelect) {
            // getColor is given a null theme, so the color comes straight from the resources;
            // selected rows use color_315B4D and all other rows use color_666666.
            holder.tv_name.setTextColor(activity.resources.getColor(R.color.color_315B4D, null))
        } else {
            holder.tv_name.setTextColor(activity.resources.getColor(R.color.color_666666, null))
        }
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens rather than captured at bind time, so the
            // listener receives the row's position from the latest layout.
            this.onItemClickListener.itemClickListener(holder.layoutPosition)
        }
    }
}
