/*
 * Shows one product as a row in a MultiType list, with its cover image, name, sales count and
 * price. The row has two touch targets: the whole row and a cart icon. Each sends the row position
 * to its own method on the nested ItemClickListener. The caller therefore implements both methods
 * and looks up the product at that position itself.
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
import com.daltario.app.mvp.model.GoodsSelectListBean
import com.daltario.app.widget.GlideUtils

class GoodsSelectViewBinder(val activity: Activity, val itemClickListener: ItemClickListener) :
    ItemViewBinder<GoodsSelectListBean.GoodsSelectBean, GoodsSelectViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.item_goods_select, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GoodsSelectListBean.GoodsSelectBean) {
        GlideUtils.load(item.pic_cover_mid,holder.iv_img)
        holder.tv_name.text = item.goods_name
        // The sales value goes in front of a fixed suffix, so sales 12 shows as "12人已购买".
        holder.tv_content.text = String.format("%s人已购买",item.sales)
        // The price gets a currency sign and a space in front, so 9.9 shows as "￥ 9.9".
        holder.tv_price.text = String.format("￥ %s",item.price)

        holder.itemView.setOnClickListener {
            itemClickListener.itemClickListener(holder.layoutPosition)
        }
        // The cart icon is a child view with its own click listener, so a tap on it calls
        // itemCarClickListener and does not also fire the row's click.
        holder.iv_car.setOnClickListener {
            itemClickListener.itemCarClickListener(holder.layoutPosition)
        }
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val iv_img: ImageView = v.findViewById(R.id.iv_img)
        val iv_car: ImageView = v.findViewById(R.id.iv_car)
        val tv_name: TextView = v.findViewById(R.id.tv_name)
        val tv_content: TextView = v.findViewById(R.id.tv_content)
        val tv_price: TextView = v.findViewById(R.id.tv_price)
    }

    /**
     * This nested interface is a different type from com.daltario.app.listener.ItemClickListener,
     * which the other binders use. A listener written for those binders does not fit here.
     */
    interface ItemClickListener{
        fun itemClickListener(position:Int)
        fun itemCarClickListener(position: Int)
    }
}
