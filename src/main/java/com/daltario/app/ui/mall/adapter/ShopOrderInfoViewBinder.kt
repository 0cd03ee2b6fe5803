/*
 * Binds one goods line of a shop order's detail: image, goods name, SKU text, unit price and
 * quantity. A tap on the row is reported by adapter position to the shared ItemClickListener.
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

class ShopOrderInfoViewBinder(
    val activity: Activity,
    val itemClickListener: ItemClickListener
) : ItemViewBinder<ShopOrderInfoBean.ShopOrderGoodsList, ShopOrderInfoViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_img: QMUIRadiusImageView = itemView.findViewById(R.id.iv_img)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
        val tv_content: TextView = itemView.findViewById(R.id.tv_content)
        val tv_price: TextView = itemView.findViewById(R.id.tv_price)
        val tv_count: TextView = itemView.findViewById(R.id.tv_count)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view: View = inflater.inflate(R.layout.item_shop_order_info, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ShopOrderInfoBean.ShopOrderGoodsList) {
        GlideUtils.load(item.img,holder.iv_img)
        holder.tv_name.text = item.goods_name
        holder.tv_content.text = item.sku_name
        // An empty SKU name is replaced by a fixed label so the line is not left blank; only the
        // exact empty string triggers this, and whitespace does not.
        if (item.sku_name == "") {
            holder.tv_content.text = "基本参数"
        }

        holder.tv_price.text = String.format("%s", item.price)
        // Quantity is shown with a multiplication sign in front, e.g. num 3 shows as ×3.
        holder.tv_count.text  = String.format("×%s", item.num)

        // The click reports layoutPosition at tap time, so the listener must index the same list
        // this adapter displays.
        holder.itemView.setOnClickListener {
            itemClickListener.itemClickListener(holder.layoutPosition)
        }
    }

}
