/*
 * Binds one exchange group: its name plus a nested list of that group's exchanges. When the group
 * has exchanges, a new MultiTypeAdapter using ExchangeContentInnerViewBinder is built and attached
 * to the holder's inner RecyclerView. When it has none, the inner list is hidden and an empty tip
 * with a fixed message is shown instead.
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
import com.daltario.app.mvp.model.SelectExchangeAccountList
import com.daltario.app.widget.UIEmptyView
import com.daltario.app.widget.WrapperLinearLayoutManager

/**
 * 交易所分类，内部嵌套该分类下的交易所列表
 */
class ExchangeContentViewBinder(
    val activity: Activity,
    val itemClickListener: ItemClickListener
) :
    ItemViewBinder<SelectExchangeAccountList, ExchangeContentViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_exchange_content, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: SelectExchangeAccountList) {
        //交易所类型
        holder.tv_name.text = item.name

        //显示里面的
        if (item.exchange_list.isNotEmpty()) {
            holder.rv_list.visibility = View.VISIBLE
            holder.ui_tip_view.visibility = View.GONE
            val contentInnerAdapter =
                MultiTypeAdapter()
            // A new adapter and layout manager are made on every bind, so nothing from the group
            // this holder showed before carries over. The listener passed in ignores positions, so
            // taps are handled only by the inner binder's own click logic.
            contentInnerAdapter.register(
                SelectExchangeAccountList.SelectExchangeAccountBean::class.java,
                ExchangeContentInnerViewBinder(activity = activity, itemClickListener = object : ItemClickListener {
                    override fun itemClickListener(position: Int) {

                    }

                })
            )
            holder.rv_list.layoutManager = WrapperLinearLayoutManager(activity)

            holder.rv_list.adapter = contentInnerAdapter
            // The items are set after the adapter is attached, and notifyDataSetChanged makes the
            // inner list draw them.
            contentInnerAdapter.items = item.exchange_list
            contentInnerAdapter.notifyDataSetChanged()
        } else {
            holder.rv_list.visibility = View.GONE
            holder.ui_tip_view.visibility = View.VISIBLE
            holder.ui_tip_view.showNotData("正在入驻的路上~")
        }


    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_icon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
        val rv_list: RecyclerView = itemView.findViewById(R.id.rv_list)
        val ui_tip_view: UIEmptyView = itemView.findViewById(R.id.ui_tip_view)
    }
}
