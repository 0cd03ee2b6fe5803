/*
 * Shows one goods line of an order as a row in a MultiType list, using the item_shop_order_info
 * layout. onCreateViewHolder inflates the row, and the nested ViewHolder finds its child views
 * once. onBindViewHolder then fills those views from the item on every bind and sets a click that
 * passes the row position to the given ItemClickListener.
 */
package com.daltario.app.ui.mall.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.daltario.app.R
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.model.ShopOrderInfoBean
import com.daltario.app.widget.GlideUtils

class AfterSaleViewBinder(val activity: Activity, val itemClickListener: ItemClickListener) :
    ItemViewBinder<ShopOrderInfoBean.ShopOrderGoodsList, AfterSaleViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.item_shop_order_info, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ShopOrderInfoBean.ShopOrderGoodsList) {
        GlideUtils.load(item.img,holder.iv_img)
        holder.tv_name.text = item.goods_name
        holder.tv_content.text = item.sku_name
        if ("" == item.sku_name){
            holder.tv_content.text = "基本参数"
        }
        holder.tv_price.text = String.format("%s",item.price)
        // The quantity gets a multiplication sign in front with no space, so num 3 shows as "×3".
        holder.tv_count.text = String.format("×%s",item.num)

        // layoutPosition is read when the row is tapped, not when it is bound, so the index still
        // matches the current layout after rows are added or removed.
        holder.itemView.setOnClickListener {
            itemClickListener.itemClickListener(holder.layoutPosition)
        }
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val iv_img:QMUIRadiusImageView = v.findViewById(R.id.iv_img)
        val tv_name:TextView = v.findViewById(R.id.tv_name)
        val tv_content:TextView = v.findViewById(R.id.tv_content)
        val tv_price:TextView = v.findViewById(R.id.tv_price)
        val tv_count:TextView = v.findViewById(R.id.tv_count)

    }
}
