/*
 * Shows one goods line inside a market order as a row, using the item_market_order_inner layout.
 * It fills the image, name, SKU, price and quantity from the item. It sets no click listener, so
 * the rows only display data.
 */
package com.daltario.app.ui.mall.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.daltario.app.R
import com.daltario.app.mvp.model.ShopOrderListBean
import com.daltario.app.widget.GlideUtils

class MarketOrderInnerViewBinder(val activity: Activity) :
    ItemViewBinder<ShopOrderListBean.ShopOrderBean.ShopOrderGoodsBean, MarketOrderInnerViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.item_market_order_inner, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ShopOrderListBean.ShopOrderBean.ShopOrderGoodsBean) {
        // The image URL is read from the nested picture object, so the item's picture must not be
        // null when it is bound.
        GlideUtils.load(item.picture.pic_cover,holder.iv_img)
        holder.tv_name.text = item.goods_name
        holder.tv_content.text = item.sku_name
        holder.tv_price.text = String.format("￥ %s",item.price)
        // This format has a space after the sign, so num 2 shows as "× 2". The after-sale rows
        // write the same quantity as "×2".
        holder.tv_num.text = String.format("× %s",item.num)
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val iv_img:ImageView = v.findViewById(R.id.iv_img)
        val tv_name:TextView = v.findViewById(R.id.tv_name)
        val tv_content:TextView = v.findViewById(R.id.tv_content)
        val tv_price:TextView = v.findViewById(R.id.tv_price)
        val tv_num:TextView = v.findViewById(R.id.tv_num)

    }
}
