/*
 * Draws one String per RecyclerView row by filling the row's title text, and reports taps to the
 * given ItemClickListener as a position rather than as the string itself.
 */
package com.daltario.app.pop.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.daltario.app.R
import com.daltario.app.listener.ItemClickListener

 class  SelectOrderTypeViewBinder(val itemClickListener:ItemClickListener) : ItemViewBinder<String, SelectOrderTypeViewBinder.ViewHolder>(){

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view: View = inflater.inflate(R.layout.item_select_order_type, parent, false)
        return ViewHolder(view)
    }
     override fun onBindViewHolder(holder: ViewHolder, item: String){
        holder.tv_title.setText(item)
        // The position is read when the tap happens, not at bind time, so a row that has moved
        // since binding reports its current slot.
        holder.itemView.setOnClickListener { itemClickListener.itemClickListener(holder.layoutPosition) }
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
         val tv_title: TextView = itemView.findViewById(R.id.tv_title)

    }
}
