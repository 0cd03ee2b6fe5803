/*
 * Binds one account of an exchange to a row in a nested list, in one of two modes fixed by
 * isShowCancel when the binder is built. In select mode the circle icon shows whether the account
 * is the default, and only non-default rows can be clicked to choose them. In cancel mode the icon
 * is hidden and a cancel button appears on each non-default row. In both modes the listener gets
 * only the row position inside this inner list.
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
import com.daltario.app.mvp.model.ExchangeAccountList
import com.daltario.common.widght.ShapeTextView

class ExchangeAccountInnerViewBinder(
    val activity: Context,
    val isShowCancel: Boolean,
    val onItemClickListener: ItemClickListener
) : ItemViewBinder<ExchangeAccountList.ExchangeAccountBean, ExchangeAccountInnerViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_img_select: ImageView = itemView.findViewById(R.id.iv_img_select)
        val tv_account: TextView = itemView.findViewById(R.id.tv_account)
        val tv_default: TextView = itemView.findViewById(R.id.tv_default)
        val tv_cancel: ShapeTextView = itemView.findViewById(R.id.tv_cancel)

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_exchange_account_inner, parent, false)
        return ViewHolder(root)
    }


    override fun onBindViewHolder(holder: ViewHolder, item: ExchangeAccountList.ExchangeAccountBean) {
        holder.tv_account.text = item.account
        // Only an is_default value of 1 counts as the default. Any other value, such as 0, shows a
        // plain circle with the badge removed.
        if (item.is_default == 1) {
            holder.iv_img_select.setImageResource(R.mipmap.ic_transfer_select_true)
            holder.tv_default.visibility = View.VISIBLE
        } else {
            holder.iv_img_select.setImageResource(R.mipmap.ic_transfer_select_circle)
            holder.tv_default.visibility = View.GONE
        }
        // Both controls get their visibility set on every bind, because a recycled holder may
        // arrive from either state.
        if (isShowCancel) {
            holder.iv_img_select.visibility = View.GONE
            holder.tv_cancel.visibility = View.VISIBLE
            if (item.is_default == 1) {
                holder.tv_cancel.visibility = View.GONE
            }
            holder.tv_cancel.setOnClickListener {
                onItemClickListener.itemClickListener(holder.layoutPosition)
            }
        } else {
            holder.iv_img_select.visibility = View.VISIBLE
            holder.tv_cancel.visibility = View.GONE
            if (item.is_default != 1) {
                holder.iv_img_select.setOnClickListener {
                    onItemClickListener.itemClickListener(holder.layoutPosition)
                }
            } else {
                // Holders are recycled, so clearing the listener here stops a view that last
                // showed a non-default row from keeping its click handler.
                holder.iv_img_select.setOnClickListener(null)
            }
        }
    }
}
