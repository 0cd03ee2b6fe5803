/*
 * Builds a confirmation dialog from dialog_common in the CustomDialog style. The Builder's setters
 * only record values. create inflates the layout, merges title and message into tv_title, binds
 * each button to its listener or hides it, and can set the window width to a share of the screen.
 * Every create call builds a new dialog from the recorded values, and the caller shows it.
 */
package com.daltario.app.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.daltario.app.R

/**
 * 通用确认弹窗 (layout dialog_common: tv_title shows the text, tv_cancel / tv_submit the buttons).
 * Built through [Builder]; a button without a listener is hidden.
 */
class CommonDialog(context: Context, theme: Int) : Dialog(context, theme) {

    class Builder(private val context: Context) {
        private var title: String? = null
        private var message: String? = null
        /**
         * Null keeps the layout's text colour. When set, the colour covers the whole text, title
         * included.
         */
        private var messageColor: Int? = null
        private var negativeText: String? = null
        private var positiveText: String? = null
        private var negativeListener: DialogInterface.OnClickListener? = null
        private var positiveListener: DialogInterface.OnClickListener? = null
        /**
         * 0 or less leaves the window size alone in create.
         */
        private var widthRatio = 0f

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun setMessageColor(color: Int): Builder {
            this.messageColor = color
            return this
        }

        fun setNegativeButton(text: String?, listener: DialogInterface.OnClickListener?): Builder {
            this.negativeText = text
            // A null listener hides this button in create, even when text is given.
            this.negativeListener = listener
            return this
        }

        fun setPositiveButton(text: String?, listener: DialogInterface.OnClickListener?): Builder {
            this.positiveText = text
            this.positiveListener = listener
            return this
        }

        /**
         * Dialog width as a share of the screen width (0.8f = 80%); 0 keeps the layout's width.
         */
        fun setWith(ratio: Float): Builder {
            this.widthRatio = ratio
            return this
        }

        fun create(): CommonDialog {
            val dialog = CommonDialog(context, R.style.CustomDialog)
            // Inflated without a parent, so inflation does not apply the root's own layout_width
            // and layout_height.
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_common, null)
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
            val tvSubmit = view.findViewById<TextView>(R.id.tv_submit)
            // One text view: the message, headed by the title when both are given.
            tvTitle.text = when {
                // With a null title and message "Sure?" the view shows "Sure?". Title "Delete"
                // with message "Sure?" shows two lines. If both are empty, the view shows no text.
                title.isNullOrEmpty() -> message
                message.isNullOrEmpty() -> title
                else -> title + "\n" + message
            }
            messageColor?.let { tvTitle.setTextColor(it) }
            // Cancel passes BUTTON_NEGATIVE and submit passes BUTTON_POSITIVE as which, so one
            // listener can serve both buttons.
            bindButton(dialog, tvCancel, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE)
            bindButton(dialog, tvSubmit, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE)
            dialog.setContentView(view)
            if (widthRatio > 0f) {
                // A 1080-pixel-wide screen at 0.8f gives 864 pixels, and the height wraps the
                // content. The window is resized only after setContentView.
                val width = (context.resources.displayMetrics.widthPixels * widthRatio).toInt()
                dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return dialog
        }

        private fun bindButton(
            dialog: Dialog,
            button: TextView,
            text: String?,
            listener: DialogInterface.OnClickListener?,
            which: Int
        ) {
            if (listener == null) {
                button.visibility = View.GONE
                return
            }
            // Null text keeps the layout's own label.
            if (text != null) {
                button.text = text
            }
            // The click does not dismiss the dialog; the listener receives the dialog and has to
            // dismiss it itself.
            button.setOnClickListener { listener.onClick(dialog, which) }
        }
    }
}
