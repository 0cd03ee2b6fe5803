/*
 * Shows a bottom sheet that collects an account and a name from two text fields and returns both
 * through an ItemClickTwoStringListener. Two TextWatchers keep the send button's clickable,
 * focusable and background state in step with whether both fields hold text, and the account
 * watcher also toggles a clear link. Pressing send passes both values to the listener and
 * dismisses the sheet, while the exit icon only dismisses it. The class is a lazily created shared
 * instance with no fields, so each showDialog call builds a fresh dialog and views.
 */
package com.daltario.app.dialog

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.daltario.app.R
import com.daltario.app.listener.ItemClickTwoStringListener

class AliWithdrawDialogUtils private constructor() {


    fun showDialog(
        context: Activity,
        listener: ItemClickTwoStringListener
    ) {
        val inputCount = StringBuffer()
        val dialog = BaseBottomSheetDialog(context, R.style.BottomSheetDialog)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        //获取dialog布局
        val contentView = inflater.inflate(R.layout.dialog_ali_withdraw, null)
        dialog.setContentView(contentView!!)
        // Neither back nor an outside tap closes the sheet, so the exit icon and the send button
        // are the only ways out, and the listener fires only from send.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        //获取dialog组件
        val iv_exit = contentView.findViewById(R.id.iv_exit) as AppCompatImageView
        val et_ali_account = contentView.findViewById(R.id.et_ali_account) as EditText
        val tv_clean = contentView.findViewById(R.id.tv_clean) as TextView
        val et_ali_name = contentView.findViewById(R.id.et_ali_name) as EditText
        val btn_send = contentView.findViewById(R.id.btn_send) as QMUIRoundButton
        iv_exit.visibility = View.VISIBLE
        // The clear link starts hidden; the account watcher shows it once the account has text and
        // hides it again when the field is emptied, for example after tapping it, since
        // setText("") also fires the watcher.
        tv_clean.visibility = View.GONE
        tv_clean.setOnClickListener { et_ali_account.setText("") }
        et_ali_account.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The button is enabled only when both fields are non-empty: typing "a" into the
            // account while the name is empty leaves it grey (color_AEAEAE) and unclickable; once
            // the name also has text it turns color_315B4D and becomes clickable.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString() == "") {
                    tv_clean.visibility = View.GONE
                    btn_send.isClickable = false
                    btn_send.isFocusable = false
                    btn_send.setBackgroundColor(context.resources.getColor(R.color.color_AEAEAE))
                } else {
                    tv_clean.visibility = View.VISIBLE
                    if (et_ali_name.text.toString() == "") {
                        btn_send.isClickable = false
                        btn_send.isFocusable = false
                        btn_send.setBackgroundColor(context.resources.getColor(R.color.color_AEAEAE))
                    } else {
                        btn_send.isClickable = true
                        btn_send.isFocusable = true
                        btn_send.setBackgroundColor(context.resources.getColor(R.color.color_315B4D))
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        et_ali_name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Mirror of the account watcher with the roles swapped, so whichever field changes
            // last decides the button state from both contents; this one does not touch the clear
            // link.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString() == "") {
                    btn_send.isClickable = false
                    btn_send.isFocusable = false
                    btn_send.setBackgroundColor(context.resources.getColor(R.color.color_AEAEAE))
                } else {
                    if (et_ali_account.text.toString() == "") {
                        btn_send.isClickable = false
                        btn_send.isFocusable = false
                        btn_send.setBackgroundColor(context.resources.getColor(R.color.color_AEAEAE))
                    } else {
                        btn_send.isClickable = true
                        btn_send.isFocusable = true
                        btn_send.setBackgroundColor(context.resources.getColor(R.color.color_315B4D))
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        //确认按钮监听
        btn_send.setOnClickListener {
            // Account comes first and name second; the text is passed untrimmed, so
            // whitespace-only input counts as non-empty and can be sent.
            listener.itemClickListener(et_ali_account.text.toString(), et_ali_name.text.toString())
            dialog.dismiss()
        }
        iv_exit.setOnClickListener { dialog.dismiss() }
        dialog.show() //显示对话框
    }


    companion object {
        private var instance: AliWithdrawDialogUtils? = null

        @Synchronized
        fun get(): AliWithdrawDialogUtils? {
            if (instance == null) {
                instance =
                    AliWithdrawDialogUtils()
            }
            return instance
        }
    }
}
