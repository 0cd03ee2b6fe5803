/*
 * Binds each MoneyUseBean to a row from item_money_use_layout, showing its content text and a
 * selected or unselected circle icon based on isSelect.
 */
package com.daltario.app.ui.account.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.daltario.app.R
import com.daltario.app.bean.MoneyUseBean
import com.daltario.app.listener.ItemClickListener

class MoneyListViewBinder(
    val activity: Context,
    val onItemClickListener: ItemClickListener
) : ItemViewBinder<MoneyUseBean, MoneyListViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_img_select: ImageView = itemView.findViewById(R.id.iv_img_select)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_money_use_layout, parent, false)
        return ViewHolder(root)
    }


    override fun onBindViewHolder(holder: ViewHolder, item: MoneyUseBean) {
        holder.tv_name.text = item.content
        if (item.isSelect) holder.iv_img_select.setImageResource(R.mipmap.ic_transfer_select_true)
        else holder.iv_img_select.setImageResource(R.mipmap.ic_transfer_select_circle)
        // The listener gets layoutPosition as read at click time, so it matches the row's current
        // place even after items shift. The binder never changes isSelect, so the caller must
        // update the bean and refresh the list.
        holder.itemView.setOnClickListener {
            onItemClickListener.itemClickListener(holder.layoutPosition)
        }

    }
}
