/*
 * Dropdown popup that lists four fixed time ranges in a RecyclerView. The row binder reports a
 * tapped position, which is turned back into the matching string of timeList for the caller's
 * listener. showPopupWindow toggles the popup below an anchor, and tapping the view_bg backdrop
 * dismisses it.
 */
package com.daltario.app.pop

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.MultiTypeAdapter
import com.daltario.app.R
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.listener.ItemClickStringListener
import com.daltario.app.pop.adapter.SelectOrderTypeViewBinder
import com.daltario.app.widget.WrapperLinearLayoutManager

/**
 * 账单时间筛选：下拉列出预设的时间段（"近…"），点击回传所选文字，由调用方关闭
 */
class OrderTimePop(mContext: Activity, itemClickStringListener: ItemClickStringListener?) :
    PopupWindow() {
    private val timeList: List<String> = listOf("近一个月", "近三个月", "近六个月", "近一年")
    private var mAdapter: MultiTypeAdapter? = null

    init {
        // Not focusable, so the window beneath keeps key focus. Outside touches still dismiss it,
        // because a background drawable is set on the next line.
        isFocusable = false
        isOutsideTouchable = true
        setBackgroundDrawable(BitmapDrawable())
        val view = View.inflate(mContext, R.layout.pop_order_type_select, null)
        val recyclerView: RecyclerView = view.findViewById(R.id.rv)
        val view_bg: View = view.findViewById(R.id.view_bg)
        mAdapter = MultiTypeAdapter()
        mAdapter!!.register(String::class.java, SelectOrderTypeViewBinder(object : ItemClickListener {
            override fun itemClickListener(position: Int) {
                // The position indexes timeList directly because the adapter items are that same
                // list, so tapping row 1 sends "近三个月".
                itemClickStringListener?.itemClickListener(timeList[position])
            }
        }))
        view_bg.setOnClickListener { dismiss() }
        recyclerView.layoutManager = WrapperLinearLayoutManager(mContext)
        recyclerView.adapter = mAdapter
        mAdapter!!.items = timeList
        mAdapter!!.notifyDataSetChanged()
        contentView = view
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * 再次调用时若已显示则关闭
     */
    fun showPopupWindow(parent: View) {
        if (!this.isShowing) {
            // Shown 18 pixels below the anchor's bottom edge, left-aligned with it.
            this.showAsDropDown(parent, 0, 18)
        } else {
            this.dismiss()
        }
    }
}
