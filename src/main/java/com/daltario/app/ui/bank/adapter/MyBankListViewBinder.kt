/*
 * Binds each saved MyBankBean to a card-style row. The row shows the bank name, the card type, the
 * card's first and last four characters, a background picked by card type, and the logo. The
 * delete button passes the row's position to the ItemClickListener supplied by the caller. The
 * binder removes nothing itself, so the list and the adapter must be updated by that listener.
 */
package com.daltario.app.ui.bank.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.daltario.app.R
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.model.MyBankBean
import com.daltario.app.pop.CommonPopup
import com.daltario.app.widget.GlideUtils

class MyBankListViewBinder(val activity: Activity, private val onItemClickListener: ItemClickListener) :
    ItemViewBinder<MyBankBean, MyBankListViewBinder.ViewHolder>() {


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_icon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
        val tv_type: TextView = itemView.findViewById(R.id.tv_type)
        val ll_bank_bg: LinearLayout = itemView.findViewById(R.id.ll_bank_bg)
        val tv_num_one: TextView = itemView.findViewById(R.id.tv_num_one)
        val tv_num_two: TextView = itemView.findViewById(R.id.tv_num_two)
        val btn_delete: Button = itemView.findViewById(R.id.btn_delete)

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_my_bank_list, parent, false)
        return ViewHolder(root)
    }


    override fun onBindViewHolder(holder: ViewHolder, item: MyBankBean) {
        holder.tv_name.text = item.bank_name
        holder.tv_type.text = item.card_type
        // Show the first and last four digits of the card number
        if (item.card.length >= 4) {
            // For a 16-character card such as 6222021234567890, this gives 6222 here, and
            // substring(12, 16) on the next line gives 7890.
            holder.tv_num_one.text = item.card.substring(0, 4)
            holder.tv_num_two.text = item.card.substring(item.card.length - 4, item.card.length)
        } else {
            // Cards shorter than four characters, such as 123, show the whole value in both
            // fields, since the substrings above would throw.
            holder.tv_num_one.text = item.card
            holder.tv_num_two.text = item.card
        }

        // Only an exact match with BANK_TYPE_ONE's title selects ic_bank_one; every other
        // card_type, including an empty one, falls back to ic_bank_two.
        if (item.card_type == CommonPopup.PopupType.BANK_TYPE_ONE.title) {
            holder.ll_bank_bg.setBackgroundResource(R.mipmap.ic_bank_one)
        } else {
            holder.ll_bank_bg.setBackgroundResource(R.mipmap.ic_bank_two)
        }

        GlideUtils.load(item.logo, holder.iv_icon)
        holder.itemView.setOnClickListener {

        }
        holder.btn_delete.setOnClickListener {
            // layoutPosition is read when the button is tapped, not when the row is bound, so it
            // follows the row if earlier items have been removed.
            onItemClickListener.itemClickListener(holder.layoutPosition)
        }
    }
}
