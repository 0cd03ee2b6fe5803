/*
 * Shows one shop group in the shopping cart: the shop name, a selection icon drawn from isSelect,
 * and a nested RecyclerView that lists the shop's goods through ShoppingCarInnerViewBinder. Inner
 * rows report only a goods position. This binder adds the outer holder's layoutPosition and
 * forwards both to its own ItemClickListener, so callers always get a shop and goods pair. Taps on
 * the icon and the title pass only the shop position. Selection is not toggled here: the listener
 * has to update isSelect and have the row rebound.
 */
package com.daltario.app.ui.mall.adapter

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
import com.daltario.app.mvp.model.ShoppingCartGoodsBean
import com.daltario.app.mvp.model.ShoppingCartShopBean
import com.daltario.app.widget.WrapperLinearLayoutManager

class ShoppingCarViewBinder(val activity: Activity,
                            val itemClickListener: ItemClickListener)
    : ItemViewBinder<ShoppingCartShopBean, ShoppingCarViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_shopping_car, parent, false)
        return ViewHolder(root)
    }

    /**
     * Every bind creates a new inner adapter, listener and layout manager, so the goods list is
     * rebuilt from item.goods each time the shop row is bound.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: ShoppingCartShopBean) {
        holder.tv_title.text = item.shop_name
        // Both icons are set explicitly because recycled holders keep the image from their
        // previous shop.
        if (item.isSelect) {
            holder.iv_select_status.setImageResource(R.mipmap.ic_transfer_select_true)
        } else {
            holder.iv_select_status.setImageResource(R.mipmap.ic_transfer_select_circle)
        }

        // Nested list of the shop's goods; inner positions are forwarded together with the shop position
        val adapter = MultiTypeAdapter()
        adapter.register(ShoppingCartGoodsBean::class.java,
                ShoppingCarInnerViewBinder(activity,
                        object : ShoppingCarInnerViewBinder.ItemClickListener {
                            // The anonymous listener captures the holder, not a fixed index, so
                            // the shop position is read at click time; for example, tapping delete
                            // on the third goods of the second shop gives (1, 2).
                            override fun itemDeleteClickListener(position: Int) {
                                itemClickListener.itemDeleteClickListener(holder.layoutPosition, position)
                            }

                            // A tap on an inner row's content is forwarded as
                            // itemGoodsClickListener, under a different name from the inner
                            // callback.
                            override fun itemContentClickListener(position: Int) {
                                itemClickListener.itemGoodsClickListener(holder.layoutPosition, position)
                            }

                            override fun itemGoodsAddListener(position: Int) {
                                itemClickListener.itemGoodsAddListener(holder.layoutPosition, position)
                            }

                            override fun itemGoodsMinusListener(position: Int) {
                                itemClickListener.itemGoodsMinusListener(holder.layoutPosition, position)
                            }
                        }))
        // Setting a new layout manager and adapter replaces whatever the recycled holder's rv_list
        // showed for its previous shop.
        holder.rv_list.layoutManager = WrapperLinearLayoutManager(activity)
        holder.rv_list.adapter = adapter
        // The item.goods list itself becomes the inner items, so changes the listener makes to it
        // show once this row is bound again.
        adapter.items = item.goods
        adapter.notifyDataSetChanged()

        holder.iv_select_status.setOnClickListener { itemClickListener.itemSelectShopClickListener(holder.layoutPosition) }
        holder.tv_title.setOnClickListener { itemClickListener.itemShopClickListener(holder.layoutPosition) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_select_status: ImageView = itemView.findViewById(R.id.iv_select_status)
        val tv_title: TextView = itemView.findViewById(R.id.tv_title)
        val rv_list: RecyclerView = itemView.findViewById(R.id.rv_list)
    }

    /**
     * shopPosition indexes the outer cart list, and goodsPosition indexes that shop's goods list.
     */
    interface ItemClickListener {
        fun itemDeleteClickListener(shopPosition: Int, goodsPosition: Int)
        fun itemGoodsClickListener(shopPosition: Int, goodsPosition: Int)
        fun itemGoodsMinusListener(shopPosition: Int, goodsPosition: Int)
        fun itemGoodsAddListener(shopPosition: Int, goodsPosition: Int)
        fun itemSelectShopClickListener(shopPosition: Int)
        fun itemShopClickListener(shopPosition: Int)
    }
}
