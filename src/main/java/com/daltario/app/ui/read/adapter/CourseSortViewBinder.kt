/*
 * Binds CourseSortBean tabs into item_course_sort_tab rows, showing the name and colouring it by
 * the item's select flag. Taps report the row's layout position to an ItemClickListener. The
 * binder never changes select itself, so the caller must update the flags and rebind for the
 * highlight to move.
 */
package com.daltario.app.ui.read.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.daltario.app.R
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.model.CourseSortBean

class CourseSortViewBinder(
    val activity: Activity,
    val itemClickListener: ItemClickListener
) : ItemViewBinder<CourseSortBean, CourseSortViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_course_sort_tab, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CourseSortBean) {
        holder.tv_title.text = item.name
        // Both branches set a colour because holders are recycled. Without the else branch, a
        // reused row could keep the selected colour from an earlier item.
        if (item.select) {
            holder.tv_title.setTextColor(activity.resources.getColor(R.color.color_315B4D))
        } else {
            holder.tv_title.setTextColor(activity.resources.getColor(R.color.color_666666))
        }
        holder.itemView.setOnClickListener {
            itemClickListener.itemClickListener(holder.layoutPosition)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_title: TextView = itemView.findViewById(R.id.tv_title)
    }
}
