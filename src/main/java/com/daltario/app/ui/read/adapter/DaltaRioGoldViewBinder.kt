/*
 * Renders one selectable recharge option as a row in a MultiType list, showing a coin count and a
 * price. onCreateViewHolder inflates the row, and the ViewHolder caches its views along with the
 * layout's original text colours. onBindViewHolder then switches between a highlight colour and
 * those cached colours according to item.select. A tap reports only the row position to the
 * ItemClickListener. The binder never changes select itself, so a new selection appears only after
 * the caller updates the beans and rebinds.
 */
package com.daltario.app.ui.read.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.daltario.app.R
import com.daltario.app.bean.DaltaRioGoldBean
import com.daltario.app.listener.ItemClickListener

class DaltaRioGoldViewBinder(val activity: Activity, val itemClickListener: ItemClickListener) : ItemViewBinder<DaltaRioGoldBean, DaltaRioGoldViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_daltario_gold, parent, false)
        return ViewHolder(root)
    }

    /**
     * Both branches set the colours and the selected state because rows are recycled. Without the
     * else branch, a reused row would stay highlighted.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: DaltaRioGoldBean) {
        if (item.select){
            holder.tv_name.setTextColor(activity.resources.getColor(R.color.color_315B4D))
            holder.tv_author.setTextColor(activity.resources.getColor(R.color.color_315B4D))
            holder.cl_content.isSelected = true
        }else{
            holder.tv_name.setTextColor(holder.nameColors)
            holder.tv_author.setTextColor(holder.authorColors)
            holder.cl_content.isSelected = false
        }
        // For example, yj_coins of 100 shows "100圆豆", and amount of 6 shows "6元".
        holder.tv_name.text = String.format("%s圆豆", item.yj_coins)
        holder.tv_author.text = String.format("%s元", item.amount)
        // The position is read when the tap happens, not captured at bind time.
        holder.itemView.setOnClickListener { itemClickListener.itemClickListener(holder.layoutPosition) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cl_content: ConstraintLayout =  itemView.findViewById(R.id.cl_content)
        val tv_name: TextView =  itemView.findViewById(R.id.tv_name)
        val tv_author: TextView =  itemView.findViewById(R.id.tv_author)
        /**
         * These are read once at creation, before any bind recolours the text, so they keep the
         * layout's default colours for restoring unselected rows.
         */
        val nameColors = tv_name.textColors
        val authorColors = tv_author.textColors
    }
}
