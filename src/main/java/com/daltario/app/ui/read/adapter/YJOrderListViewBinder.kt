/*
 * Renders one bill entry in a MultiType list as a title, creation time, signed coin amount and
 * transaction result. onBindViewHolder chooses the sign and colour from sub_type, and the label
 * and colour from status. It sets both in every branch so recycled rows never keep the previous
 * entry's styling. Unlike the other binders in this package, it takes no click listener.
 */
package com.daltario.app.ui.read.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.daltario.app.R
import com.daltario.app.mvp.model.YJBillDetailsListBean

class YJOrderListViewBinder(val activity: Activity) : ItemViewBinder<YJBillDetailsListBean, YJOrderListViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_my_order_list, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: YJBillDetailsListBean) {
        holder.tv_title.text = item.title
        holder.tv_time.text = item.create_time
        // Only sub_type 1 gets the plus sign. Any other value gets the minus sign and the other
        // colour; e.g. sub_type 2 with yj_coins 50 shows "- 50".
        if (item.sub_type == 1){
            holder.tv_count.text = "+ "+item.yj_coins
            holder.tv_count.setTextColor(activity.resources.getColor(R.color.color_315B4D))
        }else{
            holder.tv_count.text = "- "+item.yj_coins
            holder.tv_count.setTextColor(activity.resources.getColor(R.color.color_333333))
        }
        // Only status 1 gets the success label. Every other value, including 0, gets the failure
        // label and a different colour.
        if (item.status == 1){
            holder.tv_status.setTextColor(activity.resources.getColor(R.color.color_999999))
            holder.tv_status.text = "交易成功"
        }else{
            holder.tv_status.setTextColor(activity.resources.getColor(R.color.color_5BA828))
            holder.tv_status.text = "交易失败"
        }
        // The empty listener still makes the row clickable, but a tap does nothing.
        holder.itemView.setOnClickListener {  }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_title: TextView     = itemView.findViewById(R.id.tv_title)
        val tv_time: TextView     = itemView.findViewById(R.id.tv_time)
        val tv_count: TextView     = itemView.findViewById(R.id.tv_count)
        val tv_status: TextView     = itemView.findViewById(R.id.tv_status)


    }

}
