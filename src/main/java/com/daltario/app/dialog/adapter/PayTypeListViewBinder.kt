/*
 * Binds each MyBankBean in a list of payment choices to a row with an icon, a name and a selection
 * marker, and reports row taps to the supplied ItemClickListener by the row's position. Items
 * whose logo is "0" get a bundled wallet icon and the plain bank_name. All other items load their
 * logo through GlideUtils and show the name with the card's last four characters appended.
 */
package com.daltario.app.dialog.adapter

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
import com.daltario.app.mvp.model.MyBankBean
import com.daltario.app.widget.GlideUtils

class PayTypeListViewBinder(
        val activity: Context,
        private val onItemClickListener: ItemClickListener) :
        ItemViewBinder<MyBankBean, PayTypeListViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_pay_type_layout, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: MyBankBean) {
        // Both branches set the icon and the name, so a recycled row never keeps the content of
        // the item it showed before.
        if(item.logo == "0"){
            holder.iv_img.setImageResource(R.mipmap.ic_pay_count_wallet)
            holder.tv_name.text = item.bank_name
        }else{
            // This branch expects card to hold at least four characters; for example, a
            // 16-character card ending in 7890 takes substring(12, 16) and shows as
            // bank_name(7890).
            GlideUtils.load(item.logo, holder.iv_img)
            // Bank name followed by the last four digits of the card
            holder.tv_name.text = (item.bank_name + "(" + item.card.substring(item.card.length -4, item.card.length) + ")")
        }

        // The marker is set in both states for the same recycling reason, so a reused row never
        // shows an old selection.
        if(item.isShow){
            holder.iv_img_select.setImageResource(R.mipmap.ic_transfer_select_true)
        }else{
            holder.iv_img_select.setImageResource(R.mipmap.ic_transfer_select_circle)
        }
        // layoutPosition is read when the tap happens, not at bind time, so the reported index
        // follows the row if the list shifts.
        holder.itemView.setOnClickListener {
            onItemClickListener.itemClickListener(holder.layoutPosition)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_img:ImageView = itemView.findViewById(R.id.iv_img)
        val iv_img_select:ImageView = itemView.findViewById(R.id.iv_img_select)
        val tv_name:TextView = itemView.findViewById(R.id.tv_name)
    }
}
