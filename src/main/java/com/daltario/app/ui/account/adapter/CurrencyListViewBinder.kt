/*
 * Binds each CurrencyBean to a row from item_currency_layout for a multitype RecyclerView adapter,
 * showing its thumbnail, a name-and-unit label and a selected or unselected circle icon. The
 * selection state is kept in the bean, not in the binder. A click only reports the row position,
 * so the caller must change select and refresh the list before the icon changes.
 */
package com.daltario.app.ui.account.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.daltario.app.R
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.model.CurrencyBean
import com.daltario.app.widget.GlideUtils

class CurrencyListViewBinder(
    val activity: Context,
    private val onItemClickListener: ItemClickListener
) : ItemViewBinder<CurrencyBean, CurrencyListViewBinder.ViewHolder>() {


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_img: ImageView = itemView.findViewById(R.id.iv_img)
        val iv_img_select: ImageView = itemView.findViewById(R.id.iv_img_select)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_currency_layout, parent, false)
        return ViewHolder(root)
    }


    override fun onBindViewHolder(holder: ViewHolder, item: CurrencyBean) {
        GlideUtils.load(item.thumb, holder.iv_img)
        // The unit goes in parentheses after the name, so name Dollar and unit USD show as
        // Dollar(USD).
        holder.tv_name.text = "${item.name}(${item.unit})"
        if (item.select) holder.iv_img_select.setImageResource(R.mipmap.ic_transfer_select_true)
        else holder.iv_img_select.setImageResource(R.mipmap.ic_transfer_select_circle)
        holder.itemView.setOnClickListener {
            onItemClickListener.itemClickListener(holder.layoutPosition)
        }

    }
}
