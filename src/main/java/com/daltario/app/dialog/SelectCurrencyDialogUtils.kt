/*
 * Shows a bottom sheet with a title, a RecyclerView of CurrencyBean rows and a confirm button, and
 * lets the user pick a single row. Row taps reach the ItemClickListener given to
 * CurrencyListViewBinder, which clears every bean's select flag, sets the tapped one and refreshes
 * the adapter, while a captured selectPosition remembers the row. Confirm scans the flags: if one
 * is set it hands the bean at selectPosition to the listener and dismisses the sheet, otherwise it
 * shows a toast. Selection state is written into the caller's beans, and the class is a lazily
 * created shared instance with no fields.
 */
package com.daltario.app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.daltario.app.R
import com.daltario.app.listener.ItemClickCurrencyListener
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.model.CurrencyBean
import com.daltario.app.ui.account.adapter.CurrencyListViewBinder
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.widght.ToastUtils

class SelectCurrencyDialogUtils private constructor() {


    fun toCreateDialogNew(
        context: Context,
        title: String,
        currencyList: List<CurrencyBean>,
        listener: ItemClickCurrencyListener
    ) {
        val dialog = BaseBottomSheetDialog(context, R.style.BottomSheetDialog)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        //获取dialog布局
        val contentView = inflater.inflate(R.layout.dialog_select_currency, null)
        dialog.setContentView(contentView!!)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(false)
        //获取dialog组件
        val tv_title = contentView!!.findViewById(R.id.tv_title) as TextView
        val iv_exit = contentView.findViewById(R.id.iv_exit) as AppCompatImageView
        val btn_send = contentView.findViewById(R.id.btn_send) as QMUIRoundButton
        val rv_currency_select = contentView.findViewById(R.id.rv_currency_select) as RecyclerView
        val view = contentView.findViewById(R.id.rv_currency_select) as RecyclerView
        view.visibility = View.VISIBLE
        iv_exit.visibility = View.VISIBLE
        btn_send.visibility = View.VISIBLE
        tv_title.text = title

        // Flags are cleared on every open so that a flag left set by earlier use of the same beans
        // does not appear preselected; this mutates the caller's objects.
        for (bean in currencyList) {
            bean.select = false
        }
        val adapter = MultiTypeAdapter()
        // -1 means no tap yet; confirm reads it only after finding a set flag, and only a tap can
        // set one after the reset above.
        var selectPosition = -1
        var selectVal = 0
        adapter.register(
            CurrencyBean::class.java,
            CurrencyListViewBinder(
                context,
                object : ItemClickListener {
                    // Clearing before setting keeps exactly one flag true: tapping row 2 after row
                    // 0 leaves only currencyList[2].select true and selectPosition at 2.
                    override fun itemClickListener(position: Int) {
                        for (bean in currencyList) {
                            bean.select = false
                        }
                        val list = currencyList[position]
                        list.select = true
                        (currencyList as MutableList<CurrencyBean>)[position] = list
                        adapter.items = currencyList
                        // A full refresh redraws every row, so the previously selected row loses
                        // its mark as well.
                        adapter.notifyDataSetChanged()
                        selectPosition = position
                    }
                }) as ItemViewBinder<CurrencyBean, *>
        )
        rv_currency_select.layoutManager = WrapperLinearLayoutManager(context) as RecyclerView.LayoutManager?
        rv_currency_select.adapter = adapter as RecyclerView.Adapter<*>
        adapter.items = currencyList
        adapter.notifyDataSetChanged()

        iv_exit.setOnClickListener { dialog.dismiss() }
        btn_send.setOnClickListener {
            // selectVal counts rows scanned without a set flag; it is reset on each press so
            // repeated presses start from zero.
            selectVal = 0
            for (i in currencyList.indices) {
                if (currencyList[i].select) {
                    // Any set flag means a tap happened, so selectPosition already points at that
                    // same row.
                    listener.itemClickListener(currencyList[selectPosition])
                    dialog.dismiss()
                    return@setOnClickListener
                }
                selectVal++
            }
            //判断遍历了多少次
            if (selectVal == currencyList.size) {
                ToastUtils.showCenterToast("请先选择币种")
            }

        }
        //显示对话框
        dialog.show()
    }

    companion object {

        private var instance: SelectCurrencyDialogUtils? = null

        @Synchronized
        fun get(): SelectCurrencyDialogUtils? {
            if (instance == null) {
                instance = SelectCurrencyDialogUtils()
            }
            return instance
        }
    }
}
