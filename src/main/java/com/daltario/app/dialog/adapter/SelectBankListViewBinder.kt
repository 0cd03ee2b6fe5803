/*
 * Binds each MyBankBean to a bank row with a logo loaded through GlideUtils, the bank_name and a
 * masked card number, and reports row taps to the ItemClickListener by the row's position. Unlike
 * the pay-type binder it has no wallet case and no selection marker, so every item is shown as a
 * card.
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

class SelectBankListViewBinder(
        val activity: Context,
        private val onItemClickListener: ItemClickListener) :
        ItemViewBinder<MyBankBean, SelectBankListViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_select_ta_bank_layout, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: MyBankBean) {
        GlideUtils.load(item.logo, holder.iv_bank_head)
        // The masked number below expects card to hold at least four characters; a card ending in
        // 1234 shows as three groups of asterisks followed by 1234.
        holder.tv_bank_name.text = item.bank_name
        // Masked card number showing only the last four digits
        holder.tv_bank_account.text = "**** **** **** " + item.card.substring(item.card.length -4, item.card.length)

        // The position is read at tap time, so it stays correct after the list shifts without a
        // rebind.
        holder.itemView.setOnClickListener {
            onItemClickListener.itemClickListener(holder.layoutPosition)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_bank_head: ImageView = itemView.findViewById(R.id.iv_bank_head)
        val tv_bank_account: TextView = itemView.findViewById(R.id.tv_bank_account)
        val tv_bank_name: TextView = itemView.findViewById(R.id.tv_bank_name)
    }
}
