/*
 * Shows a bottom-sheet dialog with two payment option rows and a transfer button, then reports the
 * chosen option (1 or 2) to the caller's ItemClickListener. The shared instance comes from get(),
 * but each toCreateDialogNew call inflates a new dialog and keeps its selection in a local
 * variable, so no choice carries over between openings. Tapping a row records its number and swaps
 * the checked and unchecked icons. The transfer button does nothing but show a toast until a row
 * is picked; after that it reports the choice and dismisses.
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
import com.daltario.common.widght.ToastUtils

class SelectShopPayDialogUtils private constructor() {

    companion object {
        /**
         * Created lazily by this getter on first read, so the non-null assertion in get() cannot
         * fail because the getter assigns the field before returning it.
         */
        private var instance: SelectShopPayDialogUtils? = null
            get() {
                if (field == null) {
                    field = SelectShopPayDialogUtils()
                }
                return field
            }

        @Synchronized
        fun get(): SelectShopPayDialogUtils {
            return instance!!
        }
    }

    fun toCreateDialogNew(context: Context, title: String, listener: ItemClickListener) {
        // 0 means nothing is chosen yet; only the two row handlers change it, to 1 or 2.
        var currentPosition = 0
        var dialog = BaseBottomSheetDialog(context, R.style.BottomSheetDialog)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_select_shop_pay_type, null)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(false)

        val tv_title = view.findViewById<TextView>(R.id.tv_title)
        tv_title.text = title
        val ivExit = view.findViewById<AppCompatImageView>(R.id.iv_exit)
        ivExit.visibility = View.VISIBLE
        val ll_option = view.findViewById<LinearLayout>(R.id.ll_option_1)
        val iv_option = view.findViewById<ImageView>(R.id.iv_option_1)
        val ll_option_2 = view.findViewById<LinearLayout>(R.id.ll_option_2)
        val iv_option_2 = view.findViewById<ImageView>(R.id.iv_option_2)
        val btn_transfer = view.findViewById<QMUIRoundButton>(R.id.btn_transfer)

        // Each row handler marks its own icon as selected and resets the other icon, so exactly
        // one row looks checked after any tap.
        ll_option.setOnClickListener {
            currentPosition = 1
            iv_option.setImageResource(R.mipmap.ic_transfer_select_true)
            iv_option_2.setImageResource(R.mipmap.ic_transfer_select_circle)
        }
        ll_option_2.setOnClickListener {
            currentPosition = 2
            iv_option.setImageResource(R.mipmap.ic_transfer_select_circle)
            iv_option_2.setImageResource(R.mipmap.ic_transfer_select_true)
        }
        btn_transfer.setOnClickListener {
            // For example, if the button is pressed right after the dialog opens, the value is
            // still 0, so the toast appears and the dialog stays open.
            if (currentPosition == 0) {
                ToastUtils.showCenterToast("请先选择支付方式")
                return@setOnClickListener
            }
            // The listener gets 1 for the first row and 2 for the second, and the dialog closes
            // only after this call.
            listener.itemClickListener(currentPosition)
            dialog.dismiss()
        }

        // The exit icon closes the dialog without calling the listener.
        ivExit.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }


}
