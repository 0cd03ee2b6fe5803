/*
 * Binds each BankingListBean to a list row that shows the bank name and logo. Rows are served by a
 * MultiType adapter, and each ViewHolder looks up its views once and is reused across binds.
 * Tapping a row closes the hosting activity, turns the bean into a JSON string and opens
 * BankInfoActivity with that string.
 */
package com.daltario.app.ui.bank.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.daltario.app.R
import com.daltario.app.mvp.model.BankingListBean
import com.daltario.app.ui.bank.BankInfoActivity
import com.daltario.app.utils.Convert
import com.daltario.app.widget.GlideUtils

class AddBankViewBinder(val activity: Activity) :
    ItemViewBinder<BankingListBean, AddBankViewBinder.ViewHolder>() {


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_icon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_e_banking, parent, false)
        return ViewHolder(root)
    }


    override fun onBindViewHolder(holder: ViewHolder, item: BankingListBean) {
        holder.tv_name.text = item.bank_name
        // A null or blank logo gets the default image; setting it in this branch also clears a
        // logo left over from whatever row the recycled holder showed before.
        if (!item.logo.isNullOrBlank()) {
            GlideUtils.load(activity, item.logo!!, holder.iv_icon)
        } else {
            holder.iv_icon.setImageResource(R.mipmap.loading_image_default)
        }
        holder.itemView.setOnClickListener {
            this.activity.finish()
            // BankInfoActivity receives the bean as this JSON text rather than as an object; the
            // !! throws if Convert.toJson returns null.
            val jsonStr = Convert.toJson(item)!!

            BankInfoActivity.start(activity, jsonStr)
        }
    }
}
