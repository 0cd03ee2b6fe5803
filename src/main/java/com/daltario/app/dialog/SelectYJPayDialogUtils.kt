/*
 * Shows a bottom-sheet dialog with three option rows and a confirm button, and reports the option
 * number (1 to 3) to the caller's listener. The selection is kept in a field of the shared
 * singleton rather than in a local variable, so whatever row was last tapped is preselected the
 * next time the dialog opens, even if that earlier dialog was closed with the exit icon. After the
 * three row handlers are wired, a click is replayed on the row that matches the stored value to
 * draw the starting icons. Confirm then reports the current value.
 */
package com.daltario.app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.daltario.app.R
import com.daltario.app.listener.ItemClickListener

class SelectYJPayDialogUtils private constructor() {

    companion object {
        private var instance: SelectYJPayDialogUtils? = null
            get() {
                if (field == null) {
                    field = SelectYJPayDialogUtils()
                }
                return field
            }

        @Synchronized
        fun get(): SelectYJPayDialogUtils {
            return instance!!
        }
    }

    /**
     * Lives as long as the shared instance and starts at 1, so the first opening preselects the
     * first row. Only the row handlers change it, and they always set 1, 2 or 3.
     */
    private var currentPosition = 1

    fun toCreateDialogNew(context: Context, title: String, listener: ItemClickListener) {
        var dialog = BaseBottomSheetDialog(context, R.style.BottomSheetDialog)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_yj_pay_select, null)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(false)

        val tv_title = view.findViewById<TextView>(R.id.tv_title)
        val ivExit = view.findViewById<AppCompatImageView>(R.id.iv_exit)
        val btn_confirm = view.findViewById<QMUIRoundButton>(R.id.btn_confirm)
        val ll_option_1 = view.findViewById<LinearLayout>(R.id.ll_option_1)
        val iv_option_1 = view.findViewById<ImageView>(R.id.iv_option_1)
        val ll_option_2 = view.findViewById<LinearLayout>(R.id.ll_option_2)
        val iv_option_2 = view.findViewById<ImageView>(R.id.iv_option_2)
        val ll_option_3 = view.findViewById<LinearLayout>(R.id.ll_option_3)
        val iv_option_3 = view.findViewById<ImageView>(R.id.iv_option_3)


        ivExit.visibility = View.VISIBLE
        btn_confirm.visibility = View.VISIBLE
        tv_title.text = title

        // Each handler records its number, checks its own icon and unchecks the other two, so
        // exactly one of the three icons shows as selected.
        ll_option_1.setOnClickListener {
            currentPosition = 1
            iv_option_1.setImageResource(R.mipmap.ic_transfer_select_true)
            iv_option_2.setImageResource(R.mipmap.ic_transfer_select_circle)
            iv_option_3.setImageResource(R.mipmap.ic_transfer_select_circle)
        }
        ll_option_2.setOnClickListener {
            currentPosition = 2
            iv_option_1.setImageResource(R.mipmap.ic_transfer_select_circle)
            iv_option_2.setImageResource(R.mipmap.ic_transfer_select_true)
            iv_option_3.setImageResource(R.mipmap.ic_transfer_select_circle)
        }
        ll_option_3.setOnClickListener {
            currentPosition = 3
            iv_option_1.setImageResource(R.mipmap.ic_transfer_select_circle)
            iv_option_2.setImageResource(R.mipmap.ic_transfer_select_circle)
            iv_option_3.setImageResource(R.mipmap.ic_transfer_select_true)
        }
        // This has to run after the handlers are set, because callOnClick fires the listener that
        // is currently registered on the row. For example, if the last opening ended with row 3
        // tapped, the field holds 3, row 3's handler runs and its icon starts checked.
        when (currentPosition) {
            1 -> ll_option_1.callOnClick()
            2 -> ll_option_2.callOnClick()
            3 -> ll_option_3.callOnClick()
        }

        // Closing through the exit icon skips the listener, but any row tapped before that stays
        // stored in the field for the next opening.
        ivExit.setOnClickListener {
            dialog.dismiss()
        }

        // No empty-selection check is needed here, because the field always holds 1, 2 or 3.
        btn_confirm.setOnClickListener {
            listener.itemClickListener(currentPosition)
            dialog.dismiss()
        }

        dialog.show()
    }


}
