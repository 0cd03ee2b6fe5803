/*
 * Renders one selected goods entry with its image, name, sku text, price and quantity. Glide loads
 * the image through GlideUtils, and a row tap passes the row's layout position to the supplied
 * listener. VerifyShopBinder registers this binder for each shop's nested list and gives it a
 * listener that does nothing.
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
import com.daltario.app.bean.SelectGoodsInfo
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.widget.GlideUtils

class VerifyOrderBinder(val activity: Activity, val itemClickListener: ItemClickListener) :
    ItemViewBinder<SelectGoodsInfo, VerifyOrderBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_verify_order, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: SelectGoodsInfo) {
        GlideUtils.load(item.picture,holder.iv_img)
        holder.tv_name.text=item.goods_name
        holder.tv_content.text=item.sku_name
        // Formatting with %s turns any value into text, including null, so a null price would show
        // as "null".
        holder.tv_price.text= String.format("%s",item.promotion_price);
        // The quantity gets a multiplication-sign prefix, so num 3 is shown as "×3".
        holder.tv_num.text= String.format("×%s",item.num);
        // The position is read when the click happens, so it matches the row's place in the latest
        // layout.
        holder.itemView.setOnClickListener {
            itemClickListener.itemClickListener(holder.layoutPosition)
        }
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_img: ImageView = itemView.findViewById(R.id.iv_img)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
        val tv_content: TextView = itemView.findViewById(R.id.tv_content)
        val tv_price: TextView = itemView.findViewById(R.id.tv_price)
        val tv_num: TextView = itemView.findViewById(R.id.tv_num)
    }
}
