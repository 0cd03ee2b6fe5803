/*
 * Binds each OrderInfoBean as one name and value pair in the item_order_info layout, one row per
 * bean. The ViewHolder finds the two text views once, when the row is inflated. Each bind then
 * only copies name and value into them, and the row has no click handling.
 */
package com.daltario.app.ui.order.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.daltario.app.R
import com.daltario.app.mvp.model.OrderInfoBean

class OrderInfoViewBinder (val activity: Activity) : ItemViewBinder<OrderInfoBean, OrderInfoViewBinder.ViewHolder>(){
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_order_info, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder,item: OrderInfoBean) {
       holder.name.text = item.name
        holder.value.text = item.value

    }


    class ViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.tv_name)
        val value: TextView = itemView.findViewById(R.id.tv_value)
    }
}
