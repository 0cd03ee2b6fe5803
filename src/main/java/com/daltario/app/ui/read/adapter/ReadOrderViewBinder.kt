/*
 * Renders one order record in a MultiType list. onBindViewHolder uses item.type to pick the title
 * and decide whether the cover image shows. It then fills in the price and pay time and maps
 * item.status to a status label. On a tap, the whole ReadOrderListBean goes to the nested
 * ItemObjectClickListener.
 */
package com.daltario.app.ui.read.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.daltario.app.R
import com.daltario.app.mvp.model.ReadOrderListBean
import com.daltario.app.widget.GlideUtils

class ReadOrderViewBinder(val activity: Activity, val itemClickListener: ItemObjectClickListener) : ItemViewBinder<ReadOrderListBean, ReadOrderViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_read_order, parent, false)
        return ViewHolder(root)
    }

    /**
     * Branch order matters here. Type 3 with a lesson is tested first, so the later type-3 branch
     * runs only when lesson is null, and it clears the title and hides the image.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: ReadOrderListBean) {
        if (item.type == 3 && item.lesson!=null){
            holder.tv_title.text = item.lesson?.title   //课程标题
            holder.iv_img.visibility = View.VISIBLE
            GlideUtils.loadBannerRadius(item.lesson?.thumb,QMUIDisplayHelper.dp2px(activity,10),holder.iv_img)
        }else if ( item.type == 1){
            holder.tv_title.text = "充值圆觉豆"+item.yj_coins  //充值圆觉豆
            holder.iv_img.visibility = View.GONE
        }else if (item.type == 2){
            holder.tv_title.text = item.lesson?.title   //课程标题
            holder.iv_img.visibility = View.VISIBLE
            GlideUtils.loadBannerRadius(item.lesson?.thumb,QMUIDisplayHelper.dp2px(activity,10),holder.iv_img)
        }else if(item.type == 4){
            holder.tv_title.text = "充值圆提现"+item.yj_coins
            holder.iv_img.visibility = View.GONE //隐藏图片
        }else if (item.type == 3){
            holder.tv_title.text = ""
            holder.iv_img.visibility = View.GONE
        }
        // The amount is appended after the yen sign as is, e.g. 30 gives "￥30".
        holder.tv_price.text = "￥"+item.amount //金额
        holder.tv_time.text = item.pay_time   //时间
        //当支付状态是未支付时
        if (item.status == 0){
            holder.tv_status.text = "未支付"
        }else if (item.status == 1){
            // Status 1 and status 2 set their own fixed labels, alongside the status-0 label
            // above.
            holder.tv_status.text = "已支付"
        }else if (item.status == 2){
            holder.tv_status.text = "支付失败"
        }
        holder.itemView.setOnClickListener { itemClickListener.itemClickListener(item) }
    }

    /**
     * Looks up every row view once, when the holder is created, so binding does no findViewById
     * calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_img: ImageView     = itemView.findViewById(R.id.iv_img)
        val tv_title: TextView     = itemView.findViewById(R.id.tv_title)
        val tv_name: TextView     = itemView.findViewById(R.id.tv_name)
        val tv_price: TextView     = itemView.findViewById(R.id.tv_price)
        val tv_time: TextView     = itemView.findViewById(R.id.tv_time)
        val tv_status: TextView     = itemView.findViewById(R.id.tv_status)



    }

    /**
     * The host receives the order bean itself, so it can read type, lesson or status directly.
     */
    interface ItemObjectClickListener {
        fun itemClickListener(objects: ReadOrderListBean)
    }
}
