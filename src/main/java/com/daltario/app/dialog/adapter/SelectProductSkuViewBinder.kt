/*
 * Binds each GoodsInfoBean.SkuList to a selectable option chip that shows the option's name, and
 * reports chip taps to the ItemClickListener by the row's position. The chip's background and text
 * colour follow the item's isSelect flag. To change the selection, the caller updates that flag on
 * the items and rebinds them; this binder only reads the flag.
 */
package com.daltario.app.dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.daltario.app.R
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.model.GoodsInfoBean

class SelectProductSkuViewBinder(
        val activity: Context,
        private val onItemClickListener: ItemClickListener) :
        ItemViewBinder<GoodsInfoBean.SkuList, SelectProductSkuViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_select_product_sku_layout, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GoodsInfoBean.SkuList) {
        // An empty sku_name falls back to a fixed label, so the chip is never blank.
        if(item.sku_name != "")
            holder.tv_name.text = item.sku_name
        else holder.tv_name.text = "基本规格"

        // Only a flag equal to true counts as selected; any other value gets the grey background
        // and dark text. Both branches set both styles, so a recycled chip never keeps its old
        // look.
        if(item.isSelect == true){
            holder.ll_body.setBackgroundResource(R.drawable.shape_product_sku_layout)
            holder.tv_name.setTextColor(activity.resources.getColor(R.color.color_315B4D))
        }else{
            holder.ll_body.setBackgroundResource(R.drawable.shape_grey_5dp)
            holder.tv_name.setTextColor(activity.resources.getColor(R.color.color_333333))
        }

        // The position is taken when the chip is tapped, so it matches the chip's current place in
        // the list.
        holder.itemView.setOnClickListener {
            onItemClickListener.itemClickListener(holder.layoutPosition)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
        val ll_body:LinearLayout = itemView.findViewById(R.id.ll_body)
    }
}
