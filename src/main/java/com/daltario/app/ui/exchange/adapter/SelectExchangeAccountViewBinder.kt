/*
 * Binds a SelectExchangeAccountList as an expandable row showing a name, a logo and, when
 * item.isShow is true, a nested RecyclerView that lists item.exchange_list through
 * SelectExchangeAccountInnerViewBinder. A click on the row itself reports only the row position to
 * itemClickListener. A click on a nested entry reports both the row position and the chosen
 * SelectExchangeAccountBean to listener. The arrow image and the nested list's visibility both
 * follow isShow.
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
import com.drakeet.multitype.MultiTypeAdapter
import com.daltario.app.R
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.listener.ItemClickSelectExchangeAccountListener
import com.daltario.app.mvp.model.SelectExchangeAccountList
import com.daltario.app.widget.GlideUtils
import com.daltario.app.widget.WrapperLinearLayoutManager

class SelectExchangeAccountViewBinder(
    val activity: Activity,
    val listener: ItemClickSelectExchangeAccountListener,
    val itemClickListener: ItemClickListener
) : ItemViewBinder<SelectExchangeAccountList,
        SelectExchangeAccountViewBinder.ViewHolder>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_select_exchange_account_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: SelectExchangeAccountList) {
        holder.tv_name.setText(item.name)
        if (!item.logo.isNullOrBlank()) {
            GlideUtils.load(activity, item.logo!!, holder.iv_icon)
        } else {
            holder.iv_icon.setImageResource(R.mipmap.loading_image_default)
        }
        // In the expanded state a new MultiTypeAdapter and layout manager are made on each bind,
        // so a recycled holder never keeps the previous item's nested list.
        if (item.isShow) {
            holder.rv_list.visibility = View.VISIBLE
            holder.iv_arrow.setImageResource(R.mipmap.dropdown_lp)
            val adapter = MultiTypeAdapter()
            adapter.register(
                SelectExchangeAccountList.SelectExchangeAccountBean::class.java,
                SelectExchangeAccountInnerViewBinder(activity, object : ItemClickListener {
                    override fun itemClickListener(position: Int) {
                        // position is the index inside the nested list and picks the entry from
                        // exchange_list, while holder.layoutPosition, read at click time, gives
                        // the outer row. For example, tapping the second entry under the fourth
                        // row calls listener with 3 and exchange_list[1].
                        listener.itemClickListener(holder.layoutPosition, item.exchange_list[position])
                    }
                })
            )
            holder.rv_list.layoutManager = WrapperLinearLayoutManager(activity)
            holder.rv_list.adapter = adapter
            adapter.items = item.exchange_list
            adapter.notifyDataSetChanged()
        } else {
            // The collapsed state only hides the nested list, and any adapter set by an earlier
            // bind stays attached.
            holder.rv_list.visibility = View.GONE
            holder.iv_arrow.setImageResource(R.mipmap.arrow_my)
        }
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
