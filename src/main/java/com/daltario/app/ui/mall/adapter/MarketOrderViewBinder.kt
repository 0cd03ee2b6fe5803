/*
 * Binds one shop order card in a MultiType list: the shop name, a status label and colour, up to
 * two action buttons, the paid total, and a nested list of the order's goods drawn by
 * MarketOrderInnerViewBinder. onBindViewHolder first restores colours captured in the ViewHolder
 * when it was created. The order_status branch then sets the text, colours, click handlers and
 * button-row visibility. Every click reports the holder's adapter position through
 * ItemClickListener, and the host uses that position to look up the order and act on it.
 */
package com.daltario.app.ui.mall.adapter

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.daltario.app.R
import com.daltario.app.mvp.model.ShopOrderListBean
import com.daltario.app.widget.WrapperLinearLayoutManager

class MarketOrderViewBinder(
    val activity: Activity,
    val itemClickListener: ItemClickListener
) : ItemViewBinder<ShopOrderListBean.ShopOrderBean, MarketOrderViewBinder.ViewHolder>() {

    /**
     * Callbacks receive the card's adapter layout position, not the order itself, so the
     * implementer must map the position back to its own item list.
     */
    interface ItemClickListener {
        fun itemWarnClickListener(position: Int)
        fun itemSureClickListener(position: Int)
        fun itemClickListener(position: Int)
        fun itemToPayListener(position: Int)
        fun itemModifyAddressListener(position: Int)
        fun itemAgainListener(position1: Int)
    }

    /**
     * Views are looked up once per inflated row. The last three fields save the layout's original
     * button fill, button text colour and status colour, so a recycled row can be put back to its
     * defaults.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_title: TextView = itemView.findViewById(R.id.tv_title)
        val tv_status: TextView = itemView.findViewById(R.id.tv_status)
        val tv_money: TextView = itemView.findViewById(R.id.tv_money)
        val rv_list: RecyclerView = itemView.findViewById(R.id.rv_list)
        val qmui_bottom_one: QMUIRoundButton = itemView.findViewById(R.id.qmui_bottom_one)
        val qmui_bottom_two: QMUIRoundButton = itemView.findViewById(R.id.qmui_bottom_two)
        val ll_bottom_btn: LinearLayout = itemView.findViewById(R.id.ll_bottom_btn)
        val ll_content:LinearLayout = itemView.findViewById(R.id.ll_content)
        /**
         * Reads the fill from the layout's GradientDrawable background when the holder is built,
         * before any bind has recoloured the button.
         */
        val bottomOneBgColors = (qmui_bottom_one.background as GradientDrawable).color
        val bottomOneTextColors = qmui_bottom_one.textColors
        val statusTextColors = tv_status.textColors
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view: View = inflater.inflate(R.layout.item_market_order, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ShopOrderListBean.ShopOrderBean) {
        holder.tv_title.text = item.shop_name
        // A recycled holder may still have a hidden button row or another order's colours, so
        // these four lines reset them before the status branch applies its own values.
        holder.ll_bottom_btn.visibility = View.VISIBLE
        holder.qmui_bottom_one.setBgData(holder.bottomOneBgColors)
        holder.qmui_bottom_one.setTextColor(holder.bottomOneTextColors)
        holder.tv_status.setTextColor(holder.statusTextColors)

        // order_status maps to a label: -1 refunding, -2 refunded, 0 unpaid, 1 awaiting shipment,
        // 2 awaiting receipt, 3 after-sales, 4 completed, 5 cancelled. Any other value sets no
        // status text in this bind.
        if (item.order_status == -1) {
            holder.tv_status.text = "退款中"
            holder.tv_status.setTextColor(activity.resources.getColor(R.color.color_CEB79C))
            holder.ll_bottom_btn.visibility = View.GONE
        } else if (item.order_status == -2) {
            holder.tv_status.text = "已退款"
            holder.tv_status.setTextColor(activity.resources.getColor(R.color.color_999999))
            holder.ll_bottom_btn.visibility = View.GONE
        } else if (item.order_status == 0) {
            holder.tv_status.text = "未付款"
            holder.tv_status.setTextColor(activity.resources.getColor(R.color.color_CEB79C))
            holder.qmui_bottom_two.text = "修改地址"
            holder.qmui_bottom_two.setOnClickListener {
            }
            holder.qmui_bottom_two.visibility = View.GONE
            holder.qmui_bottom_one.text = "去支付"
            // Unpaid orders get a solid dark button with white text; the next bind of this holder
            // starts again from the saved defaults above.
            holder.qmui_bottom_one.setBackgroundColor(activity.resources.getColor(R.color.color_315B4D))
            holder.qmui_bottom_one.setTextColor(activity.resources.getColor(R.color.white))
            holder.qmui_bottom_one.setOnClickListener {
                //订单支付
                itemClickListener.itemToPayListener(holder.layoutPosition)
            }
        } else if (item.order_status == 1) {
            holder.tv_status.text = "待发货"
            holder.tv_status.setTextColor(activity.resources.getColor(R.color.color_315B4D))
            holder.qmui_bottom_one.text = "提醒发货"
            holder.qmui_bottom_one.setOnClickListener {
                // layoutPosition is read when the tap happens, not at bind time, so it follows the
                // row if items above it were inserted or removed.
                itemClickListener.itemWarnClickListener(holder.layoutPosition)
            }
            holder.qmui_bottom_two.text = "修改地址"
            holder.qmui_bottom_two.setOnClickListener {
            }
            holder.qmui_bottom_two.visibility = View.GONE
        } else if (item.order_status == 2) {
            holder.tv_status.text = "待收货"
            holder.tv_status.setTextColor(activity.resources.getColor(R.color.color_315B4D))
            holder.qmui_bottom_one.text = "确认收货"
            holder.qmui_bottom_one.setOnClickListener {
                itemClickListener.itemSureClickListener(holder.layoutPosition)
            }
            holder.qmui_bottom_two.text = "修改地址"
            holder.qmui_bottom_two.setOnClickListener {
            }
            holder.qmui_bottom_two.visibility = View.GONE
        } else if (item.order_status == 3) {
            // After-sales changes the label text, keeps the default colour and hides the button row.
            holder.tv_status.text = "售后"
            holder.ll_bottom_btn.visibility = View.GONE
        } else if (item.order_status == 4) {
            holder.tv_status.text = "已完成"
            holder.tv_status.setTextColor(activity.resources.getColor(R.color.color_999999))
            holder.qmui_bottom_one.text = "再来一单"
            holder.qmui_bottom_one.setOnClickListener {
                itemClickListener.itemAgainListener(holder.layoutPosition)
            }
            holder.qmui_bottom_two.text = "评价一下"
            holder.qmui_bottom_two.setOnClickListener {
            }
            holder.qmui_bottom_two.visibility = View.GONE
        } else if (item.order_status == 5) {
            holder.tv_status.text = "已取消"
            holder.tv_status.setTextColor(activity.resources.getColor(R.color.color_999999))
            holder.ll_bottom_btn.visibility = View.GONE
        }
        // %s prints pay_money through its toString with no currency symbol or rounding added, e.g.
        // 12.5 shows as 12.5.
        holder.tv_money.text = String.format("%s", item.pay_money)

        // A new inner adapter and layout manager are built on every bind, and the goods type is
        // registered before the items are assigned, so a recycled row keeps no goods from the
        // order it showed before.
        val adapter = MultiTypeAdapter()
        adapter.register(
            ShopOrderListBean.ShopOrderBean.ShopOrderGoodsBean::class.java,
            MarketOrderInnerViewBinder(
                activity
            )
        )
        holder.rv_list.layoutManager = WrapperLinearLayoutManager(activity)
        holder.rv_list.adapter = adapter
        adapter.items = item.order_item_list
        adapter.notifyDataSetChanged()

        // Forward touches on the inner list to the item content so it stays clickable
        holder.rv_list.setOnTouchListener { v: View?, event: MotionEvent? ->
            holder.ll_content.onTouchEvent(event)
        }
        // Taps forwarded from rv_list land here too, so touching the header or a goods line opens
        // the order. Because the touch listener returns ll_content's result, the inner list skips
        // its own touch handling whenever that result is true.
        holder.ll_content.setOnClickListener {
            itemClickListener.itemClickListener(holder.layoutPosition)
        }
    }

}
