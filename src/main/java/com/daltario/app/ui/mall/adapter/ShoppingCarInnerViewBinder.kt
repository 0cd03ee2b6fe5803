/*
 * Turns one cart goods entry into a row of a MultiType list. It loads the cover image and shows
 * the name, spec text, price and quantity, and it shows or hides the delete panel. Taps on the row
 * and on its minus, add and delete buttons are each reported to the ItemClickListener by position,
 * so the owner of the listener changes the data and refreshes the list. ViewHolder looks its views
 * up once per inflated row, and bind calls reuse those lookups.
 */
package com.daltario.app.ui.mall.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.daltario.app.R
import com.daltario.app.mvp.model.ShoppingCartGoodsBean
import com.daltario.app.widget.GlideUtils
import com.daltario.common.widght.ShapeTextView

class ShoppingCarInnerViewBinder(val activity: Activity,
                                 val itemClickListener: ItemClickListener)
    : ItemViewBinder<ShoppingCartGoodsBean, ShoppingCarInnerViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row keeps the layout params from its XML.
        val root = inflater.inflate(R.layout.item_shopping_car_inner, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ShoppingCartGoodsBean) {
        GlideUtils.load(item.picture_info.pic_cover, holder.iv_img)
        holder.tv_name.text = item.goods_name
        holder.tv_content.text = item.sku_name
        // An empty sku_name is replaced by a fixed default label so the spec line is never blank;
        // only the empty string is caught here, not other blank text.
        if (item.sku_name == "") {
            holder.tv_content.text = "基本参数"
        }
        // %s prints the value's string form, so price and num show exactly as their toString gives
        // them, with no currency or digit formatting added.
        holder.tv_price.text = String.format("%s", item.price)
        holder.tv_count.text = String.format("%s", item.num)

        // Both branches set visibility because holders are recycled; a row reused from an item in
        // delete mode would otherwise keep the panel showing.
        if (item.isDelete) {
            holder.ll_delete.visibility = View.VISIBLE
        } else {
            holder.ll_delete.visibility = View.GONE
        }

        // Each listener reads layoutPosition when the click happens, not at bind time, so it
        // reports where the row sits now; each bind replaces the previous listener on the same
        // view.
        holder.itemView.setOnClickListener { itemClickListener.itemContentClickListener(holder.layoutPosition) }
        holder.iv_num_minus.setOnClickListener { itemClickListener.itemGoodsMinusListener(holder.layoutPosition) }
        holder.iv_num_add.setOnClickListener { itemClickListener.itemGoodsAddListener(holder.layoutPosition) }
        holder.tv_delete.setOnClickListener { itemClickListener.itemDeleteClickListener(holder.layoutPosition) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_img: QMUIRadiusImageView = itemView.findViewById(R.id.iv_img)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
        val tv_content: TextView = itemView.findViewById(R.id.tv_content)
        val tv_price: TextView = itemView.findViewById(R.id.tv_price)
        val tv_count: TextView = itemView.findViewById(R.id.tv_count)
        val tv_delete: ShapeTextView = itemView.findViewById(R.id.tv_delete)
        val iv_num_minus: ImageView = itemView.findViewById(R.id.iv_num_minus)
        val iv_num_add: ImageView = itemView.findViewById(R.id.iv_num_add)
        val ll_delete: LinearLayout = itemView.findViewById(R.id.ll_delete)
    }

    /**
     * Positions are indexes within the adapter that holds this binder (one shop's goods list), not
     * within the whole cart.
     */
    interface ItemClickListener {
        fun itemContentClickListener(position: Int)
        fun itemGoodsMinusListener(position: Int)
        fun itemGoodsAddListener(position: Int)
        fun itemDeleteClickListener(position: Int)
    }
}
