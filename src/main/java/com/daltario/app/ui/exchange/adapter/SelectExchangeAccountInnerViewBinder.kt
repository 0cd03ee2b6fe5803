/*
 * Binds one SelectExchangeAccountBean, an entry of a parent item's exchange_list, as a row of the
 * nested list that SelectExchangeAccountViewBinder builds. It reuses the parent's row layout, so
 * ViewHolder finds the same views, and it fills only the name and logo. A click reports the row's
 * own position inside the nested list to the listener passed in.
 */
package com.daltario.app.ui.exchange.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.daltario.app.R
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.model.SelectExchangeAccountList
import com.daltario.app.widget.GlideUtils

class SelectExchangeAccountInnerViewBinder(
    val activity: Activity,
    val itemClickListener: ItemClickListener
) : ItemViewBinder<SelectExchangeAccountList.SelectExchangeAccountBean,
        SelectExchangeAccountInnerViewBinder.ViewHolder>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_select_exchange_account_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: SelectExchangeAccountList.SelectExchangeAccountBean) {
        holder.tv_name.setText(item.name)
        // A null or blank logo shows the default image instead; this check also keeps the !! below
        // from throwing.
        if (!item.logo.isNullOrBlank()) {
            GlideUtils.load(activity, item.logo!!, holder.iv_icon)
        } else {
            holder.iv_icon.setImageResource(R.mipmap.loading_image_default)
        }
        // The shared layout has an expand arrow, but this binder hides it on every bind because
        // nested rows do not expand.
        holder.iv_arrow.visibility = View.GONE
        holder.itemView.setOnClickListener {
            itemClickListener.itemClickListener(holder.layoutPosition)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_icon: ImageView = itemView.findViewById(R.id.iv_icon)
        val iv_arrow: ImageView = itemView.findViewById(R.id.iv_arrow)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
        val rv_list: RecyclerView = itemView.findViewById(R.id.rv_list)
    }
}
