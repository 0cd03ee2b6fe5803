/*
 * Binds a shop group: the shop name plus a nested RecyclerView of that shop's selected goods,
 * drawn by VerifyOrderBinder. Each bind builds a new MultiTypeAdapter and layout manager for the
 * nested list, assigns select_goods_info as its items and refreshes it. Taps on nested goods rows
 * go to an empty listener. Only a tap on the shop header reaches the caller's listener, which
 * receives the outer row's layout position.
 */
package com.daltario.app.ui.mall.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.daltario.app.R
import com.daltario.app.bean.SelectGoodsInfo
import com.daltario.app.bean.SelectShopsInfo
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.widget.WrapperLinearLayoutManager

class VerifyShopBinder(val activity: Activity, val itemClickListener: ItemClickListener) :
    ItemViewBinder<SelectShopsInfo, VerifyShopBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_verify_shop, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: SelectShopsInfo) {
        holder.tv_shop.text=item.shop_name
        // A new adapter is created on every bind, so a recycled holder never keeps the previous
        // shop's goods, but the nested list is rebuilt each time.
        val  multiTypeAdapter = MultiTypeAdapter()
        //适配器去找VerifyOrderBinder去寻找ViewBinder
        multiTypeAdapter.register(SelectGoodsInfo::class.java, VerifyOrderBinder(activity, object : ItemClickListener {
            override fun itemClickListener(position: Int) {
            }
        }))
        holder.rv_list.layoutManager =  WrapperLinearLayoutManager(activity)
        holder.rv_list.adapter =  multiTypeAdapter
        // The items must be assigned before the refresh so that the nested list draws this shop's
        // goods.
        multiTypeAdapter.items = item.select_goods_info
        multiTypeAdapter.notifyDataSetChanged()

        // The listener sits on ll_shop rather than itemView, so only the header area reports shop
        // clicks.
        holder.ll_shop.setOnClickListener {
            itemClickListener.itemClickListener(holder.layoutPosition)
        }
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_shop: TextView = itemView.findViewById(R.id.tv_shop)
        val ll_shop: LinearLayout = itemView.findViewById(R.id.ll_shop)
        val rv_list: RecyclerView = itemView.findViewById(R.id.rv_list)
    }
}
