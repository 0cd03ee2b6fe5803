/*
 * Binds saved addresses into list rows that show the recipient, the phone, the full address and a
 * default-address toggle, plus copy, delete and modify actions. Copying is handled inside the
 * binder through the system clipboard. Every other tap goes to one listener as the row position
 * plus an action key ("delete", "modify", "default" or "content"), and the receiver chooses what
 * to do from that key.
 */
package com.daltario.app.ui.market.adapter

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.daltario.app.R
import com.daltario.app.listener.ItemClickIntStringListener
import com.daltario.app.mvp.model.MyAddressBean
import com.daltario.common.widght.ToastUtils

class MyAddressListViewBinder(val activity: Activity, private val onItemClickListener: ItemClickIntStringListener) : ItemViewBinder<MyAddressBean, MyAddressListViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_my_address_list, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: MyAddressBean) {
        // The parts are joined with single spaces in province, city, district, street order.
        // String.format prints a null part as the word null.
        holder.tv_address.setText(String.format("%s %s %s %s", item.province_name, item.city_name, item.district_name, item.address))
        holder.tv_name.setText(String.format("%s",item.consigner ))
        // The mobile number gets a fixed +86 prefix and is otherwise shown as stored.
        holder.tv_phone.setText(String.format("+86 %s", item.mobile))
        // Only an is_default of exactly 0 counts as not default. Any other value, such as 1 or 2,
        // shows the selected icon and the highlighted colour. Both branches set the image, the
        // text and the colour, so a recycled row never keeps the previous address's state.
        if (item.is_default==0) {
            holder.iv_address_default.setImageResource(R.mipmap.ic_transfer_select_circle)
            holder.tv_address_default.setText("设为默认")
            holder.tv_address_default.setTextColor(activity.resources.getColor(R.color.color_666666))
        } else {
            holder.iv_address_default.setImageResource(R.mipmap.ic_transfer_select_true)
            holder.tv_address_default.setText("已设为默认")
            holder.tv_address_default.setTextColor(activity.resources.getColor(R.color.color_315B4D))
        }


        holder.tv_copy.setOnClickListener {
            val cmb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The copied text puts the address on the first line and the consigner and mobile
            // number on the second, each part separated by spaces.
            val text=String.format("%s %s %s %s \n %s %s", item.province_name, item.city_name, item.district_name, item.address,item.consigner,item.mobile)

            val clip = ClipData.newPlainText("Label", text)
            cmb.setPrimaryClip(clip)
            ToastUtils.showCenterToast("复制成功")
        }
        holder.tv_delete.setOnClickListener {
            // Positions are read when the tap happens, so they stay correct after rows above are
            // removed. The receiver uses them to index its own address list.
            onItemClickListener.itemClickListener(holder.layoutPosition,"delete")
        }
        holder.tv_modify.setOnClickListener {
            onItemClickListener.itemClickListener(holder.layoutPosition,"modify")
        }
        holder.iv_address_default.setOnClickListener {
            onItemClickListener.itemClickListener(holder.layoutPosition,"default")
        }

        holder.ll_content.setOnClickListener {
            onItemClickListener.itemClickListener(holder.layoutPosition,"content")
        }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_address_default: ImageView = itemView.findViewById(R.id.iv_address_default)
        val tv_address_default: TextView = itemView.findViewById(R.id.tv_address_default)
        val tv_address: TextView = itemView.findViewById(R.id.tv_address)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
        val tv_phone: TextView = itemView.findViewById(R.id.tv_phone)
        val tv_delete: TextView = itemView.findViewById(R.id.tv_delete)
        val tv_copy: TextView = itemView.findViewById(R.id.tv_copy)
        val tv_modify: TextView = itemView.findViewById(R.id.tv_modify)
        val ll_content: LinearLayout = itemView.findViewById(R.id.ll_content)
    }
}
