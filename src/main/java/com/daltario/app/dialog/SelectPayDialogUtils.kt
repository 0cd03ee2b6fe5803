/*
 * Shows a bottom sheet that lists the user's bank entries as payment choices and reports the index
 * of the tapped entry. One shared instance is created lazily under a lock, and each
 * toCreateDialogNew call builds a fresh sheet and adapter. The flags on the caller's list items
 * are changed in place to show which entry is highlighted.
 */
package com.daltario.app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.daltario.app.R
import com.daltario.app.dialog.adapter.PayTypeListViewBinder
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.model.MyBankBean
import com.daltario.app.widget.WrapperLinearLayoutManager

class SelectPayDialogUtils private constructor() {
    companion object {
        private var mDialogUtils: SelectPayDialogUtils? = null

        /**
         * Synchronized so that concurrent first calls create only one instance.
         */
        @Synchronized
        fun get(): SelectPayDialogUtils {
            if (mDialogUtils == null) {
                mDialogUtils = SelectPayDialogUtils()
            }
            return mDialogUtils!!
        }
    }
    fun toCreateDialogNew(context: Context, title: String, myBankList: MutableList<MyBankBean>, listener: ItemClickListener) {
        // Holds the last tapped index and stays -1 until a row is tapped.
        var position1 = -1

        val dialog = BaseBottomSheetDialog(context, R.style.BottomSheetDialog)
        //加载布局
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_select_pay_type, null)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(false)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val ivExit = view.findViewById<AppCompatImageView>(R.id.iv_exit)
        ivExit.visibility = View.VISIBLE
        val rvList = view.findViewById<RecyclerView>(R.id.rv_list)
        view.findViewById<RecyclerView>(R.id.rv_list).visibility = View.VISIBLE
        tvTitle.text=title
        // Clears the highlight flag on every caller-owned entry, so no entry appears selected when
        // the sheet opens.
        myBankList.forEach {
            it.isShow=false
        }
        val mAdapter = MultiTypeAdapter()
        val itemListener=object :ItemClickListener{
            // On a tap, marks only the tapped entry, refreshes the list, passes the index to the
            // caller's listener and then closes the sheet, so each sheet reports at most one pick
            // through a row tap.
            override fun itemClickListener(position: Int) {
                myBankList.forEach {
                    it.isShow=false
                }
                val bean = myBankList[position]
                bean.isShow=true
                myBankList[position] = bean
                mAdapter.items = myBankList
                mAdapter.notifyDataSetChanged()
                position1 = position
                listener.itemClickListener(position1)
                dialog.dismiss()
            }

        }
        mAdapter.register(MyBankBean::class.java, PayTypeListViewBinder(context, itemListener))
        rvList.layoutManager = WrapperLinearLayoutManager(context)
        rvList.adapter = mAdapter
        mAdapter.items = myBankList
        mAdapter.notifyDataSetChanged()
        // The exit icon closes the sheet without calling the listener.
        ivExit.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
