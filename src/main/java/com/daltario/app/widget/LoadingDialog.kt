/*
 * Replaces ProgressDialog's own content with a given layout (R.layout.loading unless a constructor
 * supplies another) and shows an optional message in its tv_load_dialog TextView. The message may
 * be given before the dialog is created, through a constructor or setMessage, and is stored until
 * onCreate applies it. The dialog cannot be cancelled by the user and its window wraps its
 * content.
 */
package com.daltario.app.widget

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import com.daltario.app.R

/**
 * 功能描述：加载进度条
 *
 */
open class LoadingDialog : ProgressDialog {
    /**
     * Layout inflated in onCreate; every constructor chain sets it.
     */
    private var mLayoutId: Int
    private var msg: TextView? = null
    /**
     * Holds text that arrives before onCreate, when msg does not exist yet.
     */
    private var message: String? = null

    /**
     * @param context
     */
    constructor(context: Context) : this(context, R.style.CustomDialog, R.layout.loading)

    /**
     * Also produces a Java-visible (context, style) constructor that defaults the layout to
     * R.layout.loading.
     */
    @JvmOverloads
    constructor(context: Context, style: Int, layout: Int = R.layout.loading) : super(context, style) {
        mLayoutId = layout
    }

    constructor(context: Context, theme: Int, message: String?) : this(context, theme, R.layout.loading) {
        this.message = message
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain a TextView with id tv_load_dialog, or msg stays null and the !!
        // below throws whenever a message is set.
        setContentView(mLayoutId)
        msg = findViewById<TextView>(R.id.tv_load_dialog)
        // A null or empty message keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(message)) {
            msg!!.text = message
        }
        // The back key and outside touches do not close the dialog, so the code that shows it must
        // call dismiss.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Resizes the window to wrap content instead of the dialog theme's default width.
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT // 高度
        window!!.attributes = lp
    }

    private fun init(context: Context, string: String?) {
        setContentView(R.layout.loading)
        msg = findViewById<TextView>(R.id.tv_load_dialog)
        msg!!.text = string
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT // 高度
        window!!.attributes = lp
    }

    private fun init(context: Context) {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.loading)
        msg = findViewById<TextView>(R.id.tv_load_dialog)
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT // 高度
        window!!.attributes = lp
    }

    /**
     * 设置LoadingDialog内容
     *
     * @param message
     */
    fun setMessage(message: String?) {
        // Null or empty text is ignored, so the current message stays.
        if (!TextUtils.isEmpty(message)) {
            this.message = message
            // before onCreate the view does not exist yet; onCreate applies the stored message
            msg?.text = message
        }
    }

    override fun show() {
        super.show()
    }

    override fun dismiss() {
        super.dismiss()
    }
}
