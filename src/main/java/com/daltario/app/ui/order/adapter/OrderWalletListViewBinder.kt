/*
 * Shows each WalletDetailsListBean as a row in the same item_my_order_list layout that the bill
 * binder uses, and a tap on the row opens OrderInfoActivity. onCreateViewHolder inflates the row
 * and caches its text views in the ViewHolder. onBindViewHolder fills them: sub_type picks the
 * sign and color of the amount, type picks which unit field is shown, and status picks the label
 * and its color. The Activity passed in supplies the colors and starts the detail screen.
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
import com.daltario.app.mvp.model.WalletDetailsListBean
import com.daltario.app.ui.order.OrderInfoActivity

class OrderWalletListViewBinder (val activity: Activity) : ItemViewBinder<WalletDetailsListBean, OrderWalletListViewBinder.ViewHolder>(){
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_my_order_list, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder,item: WalletDetailsListBean) {
        holder.tv_title.text=item.title
        holder.tv_time.text=item.create_time
        // sub_type 1 shows a plus sign and any other value a minus. In each branch, type 1 shows
        // to_unit and every other type shows unit, so amount 5 with sub_type 1, type 1 and to_unit
        // "EUR" reads "+ 5 EUR".
        if (item.sub_type==1){
            if (item.type==1){
                holder.tv_count.text="+ "+item.amount +" "+item.to_unit
            }else{
                holder.tv_count.text="+ "+item.amount +" "+item.unit
            }

            holder.tv_count.setTextColor(activity.resources.getColor(R.color.color_315B4D))
        }else{
            if (item.type==1){
                holder.tv_count.text="- "+item.amount +" "+item.to_unit
            }else{
                holder.tv_count.text="- "+item.amount +" "+item.unit
            }

            holder.tv_count.setTextColor(activity.resources.getColor(R.color.color_333333))
        }
        // Status 1 is labeled successful in gray, and every other status is labeled failed.
        if (item.status==1){
            holder.tv_status.setTextColor(activity.resources.getColor(R.color.color_999999))
            holder.tv_status.text="交易成功"
        }else{
            holder.tv_status.setTextColor(activity.resources.getColor(R.color.color_5BA828))
            holder.tv_status.text="交易失败"
        }

        // The listener is set again on each bind, so a recycled row opens its current item. This
        // binder passes 1 as the last argument, where the bill binder passes 2.
        holder.itemView.setOnClickListener {
            OrderInfoActivity.start(activity,item.id,1)
        }
    }


    class ViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_title: TextView = itemView.findViewById(R.id.tv_title)
        val tv_time: TextView = itemView.findViewById(R.id.tv_time)
        val tv_count: TextView = itemView.findViewById(R.id.tv_count)
        val tv_status: TextView = itemView.findViewById(R.id.tv_status)
    }
}
