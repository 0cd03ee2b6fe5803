/*
 * Binds an exchange group row with a logo, a name and an expand arrow. When the group's isShow
 * flag is set, it fills a nested RecyclerView with that group's accounts through
 * ExchangeAccountInnerViewBinder. A click on the group row goes to itemClickListener with the
 * outer position. A click inside the nested list goes to listener as a pair of outer and inner
 * positions. The expansion state is kept in the bean, so changing isShow and rebinding the row is
 * what opens or closes the list.
 */
package com.daltario.app.ui.account.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.daltario.app.R
import com.daltario.app.listener.ItemClickIntListener
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.model.ExchangeAccountList
import com.daltario.app.widget.GlideUtils
import com.daltario.app.widget.WrapperLinearLayoutManager

class ExchangeAccountViewBinder(
    val activity: Activity,
    val itemClickListener: ItemClickListener,
    val listener: ItemClickIntListener
) : ItemViewBinder<ExchangeAccountList, ExchangeAccountViewBinder.ViewHolder>() {
    /**
     * This is read only while an expanded group is being bound, so a change made through setCancel
     * reaches existing rows only when they are bound again.
     */
    private var isShowCancel: Boolean = false

    fun setCancel(showCancel: Boolean) {
        isShowCancel = showCancel
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_icon: ImageView = itemView.findViewById(R.id.iv_icon)
        val iv_arrow: ImageView = itemView.findViewById(R.id.iv_arrow)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
        val rv_list: RecyclerView = itemView.findViewById(R.id.rv_list)

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_exchange_account_list, parent, false)
        return ViewHolder(root)
    }


    override fun onBindViewHolder(holder: ViewHolder, item: ExchangeAccountList) {
        holder.tv_name.text = item.name
        if (!item.logo.isBlank()) GlideUtils.load(activity, item.logo, holder.iv_icon)
        else holder.iv_icon.setImageResource(R.mipmap.loading_image_default)
        if (item.isShow) {
            holder.rv_list.visibility = View.VISIBLE
            holder.iv_arrow.setImageResource(R.mipmap.dropdown_lp)
            // A new adapter and layout manager are built on each bind of an expanded row, so the
            // inner rows pick up the isShowCancel value current at that time.
            val adapter = MultiTypeAdapter().apply {
                this.register(
                    ExchangeAccountList.ExchangeAccountBean::class.java,
                    ExchangeAccountInnerViewBinder(
                        activity,
                        isShowCancel,
                        object : ItemClickListener {
                            override fun itemClickListener(position: Int) {
                                // Both positions are read when the click happens. For example,
                                // tapping the second account of the third group reports (2, 1).
                                listener.itemClickListener(holder.layoutPosition, position)
                            }
                        }
                    )
                )
            }
            holder.rv_list.apply {
                layoutManager = WrapperLinearLayoutManager(activity)
                this.adapter = adapter
            }
            adapter.apply {
                this.items = item.account_list  //同样利用父布局的item创建集合
                this.notifyDataSetChanged()//手动刷新数据
            }
        } else {
            holder.rv_list.visibility = View.GONE
            holder.iv_arrow.setImageResource(R.mipmap.arrow_my)

        }
        holder.itemView.setOnClickListener {
            itemClickListener.itemClickListener(holder.layoutPosition)
        }
    }
}
