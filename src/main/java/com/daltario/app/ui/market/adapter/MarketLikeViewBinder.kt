/*
 * Binds goods entries into a two-column grid. It sizes each cover image from the screen width,
 * loads it, and fills in the title, price and sales count. Unlike the category binders, taps
 * report the goods id rather than a position, so the receiver does not need the adapter's list.
 */
package com.daltario.app.ui.market.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.daltario.app.R
import com.daltario.app.listener.ItemClickLongListener
import com.daltario.app.mvp.model.ShopListBean
import com.daltario.app.widget.GlideUtils
import com.daltario.common.utils.ScreenUtil

class MarketLikeViewBinder(val activity:Activity,val itemClickListener: ItemClickLongListener) : ItemViewBinder<ShopListBean, MarketLikeViewBinder.ViewHolder>() {


    private val STANDARD_SCALE = 1.1
    private val SCALE = 4f / 3f

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_market_like_goods, parent, false)
        return  ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item:ShopListBean) {
        val layoutParams = holder.image.layoutParams
        // Two columns sharing the screen width minus 20dp of spacing
        val halfWidth: Float = (ScreenUtil.getDisplayWidth().toFloat() - QMUIDisplayHelper.dp2px(activity, 20)) / 2
        // Example: on a 1080px-wide screen at density 3, 20dp is 60px, so each image is (1080 −
        // 60) / 2 = 510px wide. toInt drops any fractional pixel.
        val cWidth: Int = halfWidth.toInt()
        layoutParams.width = cWidth
        if (holder.layoutPosition != 0) {
            layoutParams.height = (halfWidth * SCALE).toInt()
        } else {
            layoutParams.height = cWidth
        }
        layoutParams.height = cWidth
        // The layout params are set again on every bind because holders are reused across
        // positions.
        holder.image.setLayoutParams(layoutParams)
        GlideUtils.load(item.pic_cover_mid, holder.image)

        holder.title.setText( item.goods_name)
        // Price and sales are converted with toString, so they show in their types' default format
        // and no currency symbol is added here.
        holder.price.setText( item.price.toString())

        holder.count.setText( item.sales.toString() + "人已购买")
        // The tag button is hidden for every item this binder shows.
        holder.tag.visibility=View.GONE

        holder.itemView.setOnClickListener {
            itemClickListener.itemClickListener(item.goods_id)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.iv_img)
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val price: TextView = itemView.findViewById(R.id.tv_price)
        val count: TextView = itemView.findViewById(R.id.tv_count)
        val tag: QMUIRoundButton = itemView.findViewById(R.id.qmui_tag)
    }
}
