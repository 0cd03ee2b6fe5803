/*
 * Binds each RateListBean.RateList entry to a row from item_rate_list. The currency name and unit
 * go into the two name labels, bid goes into tv_in_price and ask goes into tv_out_price.
 */
package com.daltario.app.ui.account.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.daltario.app.R
import com.daltario.app.mvp.model.RateListBean

class RateListViewBinder(
    val activity: Activity,
) : ItemViewBinder<RateListBean.RateList, RateListViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
        val tv_name_english: TextView = itemView.findViewById(R.id.tv_name_english)
        val tv_in_price: TextView = itemView.findViewById(R.id.tv_in_price)
        val tv_out_price: TextView = itemView.findViewById(R.id.tv_out_price)

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_rate_list, parent, false)
        return ViewHolder(root)
    }


    override fun onBindViewHolder(holder: ViewHolder, item: RateListBean.RateList) {
        holder.tv_name.text = item.name
        holder.tv_name_english.text = item.unit
        // The bid and ask values are assigned directly as text, so they appear exactly as the bean
        // holds them, with no formatting or rounding in this binder.
        holder.tv_in_price.text = item.bid
        holder.tv_out_price.text = item.ask
        holder.itemView.setOnClickListener {

        }
    }
}
