/*
 * Shows one tracking entry from OrderExpressInfoBean as a row with two text lines, using the
 * item_order_express_layout layout. The rows only display data and have no click handling.
 */
package com.daltario.app.ui.mall.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.daltario.app.R
import com.daltario.app.mvp.model.OrderExpressInfoBean

class ExpressListViewBinder(val activity:Context) :
    ItemViewBinder<OrderExpressInfoBean.TracesTemp, ExpressListViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.item_order_express_layout, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * AcceptStation fills the name view and AcceptTime fills the time view, each copied as it is
     * with no formatting.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: OrderExpressInfoBean.TracesTemp) {
        holder.tv_name.text = item.AcceptStation
        holder.tv_time.text = item.AcceptTime
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val tv_name:TextView = v.findViewById(R.id.tv_name)
        val tv_time:TextView = v.findViewById(R.id.tv_time)
    }
}
