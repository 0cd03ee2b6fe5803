/*
 * Shows a bottom-sheet dialog that lists the caller's MyBankBean entries in a RecyclerView and
 * reports the tapped row's index to the given listener. A MultiTypeAdapter renders each bean
 * through SelectBankListViewBinder, which receives an internal ItemClickListener. That listener
 * marks the tapped bean, refreshes the list, forwards the index and dismisses the dialog, so a
 * single tap both selects and closes. The isShow flags are changed in place on the caller's own
 * list, so after a selection the caller's beans show which entry was picked.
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
import com.daltario.app.dialog.adapter.SelectBankListViewBinder
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.model.MyBankBean
import com.daltario.app.widget.WrapperLinearLayoutManager

class SelectTaBankDialogUtils private constructor() {

    companion object {
        private var instance: SelectTaBankDialogUtils? = null
            get() {
                if (field == null) {
                    field = SelectTaBankDialogUtils()
                }
                return field
            }

        @Synchronized
        fun get(): SelectTaBankDialogUtils {
            return instance!!
        }
    }

    fun toCreateDialogNew(context: Context, title: String, myBankList:MutableList<MyBankBean>, listener: ItemClickListener) {
        // Stays -1 until a row is tapped. It is only read inside the row listener, after that
        // listener has assigned it.
        var currentPosition = -1
        var dialog = BaseBottomSheetDialog(context, R.style.BottomSheetDialog)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_select_pay_type, null)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(false)

        val tv_title = view.findViewById<TextView>(R.id.tv_title)
        val ivExit = view.findViewById<AppCompatImageView>(R.id.iv_exit)
        ivExit.visibility = View.VISIBLE
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycleview)
        recyclerView.visibility = View.VISIBLE

        tv_title.text = title

        //重置全部状态
        for (bean in myBankList){
            bean.isShow = false
        }

        val adapter = MultiTypeAdapter()
        // The binder calls this with the adapter position of the tapped row. That position indexes
        // myBankList directly, because the adapter's items are this same list.
        val bankClickListener = object : ItemClickListener {
            override fun itemClickListener(position: Int) {
                //重置全部状态
                for (bean in myBankList){
                    bean.isShow = false
                }
                var bean = myBankList[position]
                bean.isShow = true
                myBankList[position] = bean
                adapter.items = myBankList
                adapter.notifyDataSetChanged()
                currentPosition = position
                // The index is passed on before dismissal. Only the index goes out, so the caller
                // must look the bean up in its own list.
                listener.itemClickListener(currentPosition)
                dialog.dismiss()
            }
        }
        adapter.register(MyBankBean::class.java, SelectBankListViewBinder(context, bankClickListener))
        recyclerView.layoutManager = WrapperLinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter.items = myBankList
        adapter.notifyDataSetChanged()

        // Closing through the exit icon leaves every isShow flag false and never calls the
        // listener.
        ivExit.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }


}
