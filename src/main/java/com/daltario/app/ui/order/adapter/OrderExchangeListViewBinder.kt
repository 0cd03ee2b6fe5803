/*
 * Shows each BillDetailsListBean as a row in the item_my_order_list layout, and a tap on the row
 * opens OrderInfoActivity. onCreateViewHolder inflates the row and the ViewHolder caches its four
 * text views. onBindViewHolder then fills them from the bean: sub_type picks the sign and color of
 * the amount, and status picks the result label and its color. The Activity passed in supplies the
 * colors and starts the detail screen.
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
import com.daltario.app.mvp.model.BillDetailsListBean
import com.daltario.app.ui.order.OrderInfoActivity

class OrderExchangeListViewBinder (val activity: Activity) : ItemViewBinder<BillDetailsListBean, OrderExchangeListViewBinder.ViewHolder>(){
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_my_order_list, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder,item: BillDetailsListBean) {
        holder.tv_title.text=item.title
        holder.tv_time.text=item.create_time
        // Only sub_type 1 gets a plus sign. Any other value, 0 included, is shown as a debit, so
        // amount 10 reads "- 10 USD".
        if (item.sub_type==1){
            holder.tv_count.text="+ "+item.amount +" USD"
            holder.tv_count.setTextColor(activity.resources.getColor(R.color.color_315B4D))
        }else{
            holder.tv_count.text="- "+item.amount +" USD"
            holder.tv_count.setTextColor(activity.resources.getColor(R.color.color_333333))
        }
        // Status 1 is labeled a successful transaction, and any other value is labeled failed.
        if (item.status==1){
            holder.tv_status.setTextColor(activity.resources.getColor(R.color.color_999999))
            holder.tv_status.text="交易成功"
        }else{
            holder.tv_status.setTextColor(activity.resources.getColor(R.color.color_5BA828))
            holder.tv_status.text="交易失败"
        }

        // The listener is set again on every bind, so a recycled row opens the item it now shows.
        // This binder passes 2 as the last argument, where the wallet binder passes 1.
        holder.itemView.setOnClickListener {

            OrderInfoActivity.start(activity,item.id,2)
        }
    }


    class ViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_title: TextView = itemView.findViewById(R.id.tv_title)
        val tv_time: TextView = itemView.findViewById(R.id.tv_time)
        val tv_count: TextView = itemView.findViewById(R.id.tv_count)
        val tv_status: TextView = itemView.findViewById(R.id.tv_status)
    }
}
