/*
 * Shows a drop-down list of strings under an anchor view and passes the tapped string to a
 * caller's listener. The constructor builds everything up front. A MultiTypeAdapter draws each
 * String through SelectOrderTypeViewBinder, whose row taps arrive as positions and are mapped back
 * to the matching list entry here. showPopupWindow opens or closes the popup on alternate calls.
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

class OrderTypePop(mContext: Activity,list:List<String>,itemClickStringListener: ItemClickStringListener?) :
    PopupWindow() {
        private var mAdapter:MultiTypeAdapter?=null
    private var viewBinder: SelectOrderTypeViewBinder?=null
    init {
        initPopupWindow()
        val view = View.inflate(mContext,R.layout.pop_order_type_select,null)
        val recyclerView: RecyclerView = view.findViewById(R.id.rv)
        val view_bg: View = view.findViewById(R.id.view_bg)
        mAdapter = MultiTypeAdapter()
        viewBinder = SelectOrderTypeViewBinder(object :ItemClickListener{
            override fun itemClickListener(position: Int) {
                // The position indexes the same list given to the adapter, and a null listener
                // throws here on the first tap.
                itemClickStringListener!!.itemClickListener(list[position])
            }
        })
        // Taps on the background area dismiss the popup without reporting any item.
        view_bg.setOnClickListener { dismiss() }
        mAdapter!!.register(String::class.java,viewBinder!!)
        recyclerView.layoutManager = WrapperLinearLayoutManager(mContext)
        recyclerView.adapter=mAdapter
        mAdapter!!.items = list
        mAdapter!!.notifyDataSetChanged()
        contentView = view
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
    }
    private fun initPopupWindow() {
    //设置可以获取popupwindow焦点
        isFocusable = false
        //设置可以触摸弹出框以外的区域
    isOutsideTouchable = true
    //设置背景darwable
    setBackgroundDrawable(BitmapDrawable())
}
    fun showPopupWindow(parent: View){
        if(!this.isShowing){
            // Offsets are in pixels. The x offset halves the declared layout width, so
            // MATCH_PARENT (-1) gives 0 and WRAP_CONTENT (-2) gives -1.
            this.showAsDropDown(parent,parent.layoutParams.width/2,18)
        }else{
            this.dismiss()
        }
    }


}
