/*
 * Overlay view that shows one of three states over other content: a loading spinner, an error
 * message, or a "no data" message with an image. All three come from the inflated empty_view
 * layout. Each show method first sets the spinner, then sets the visibility of the title and
 * image, and last makes the whole view visible. hide() only makes the root view gone and leaves
 * its children as they were. The children are looked up once in init(), and every method reaches
 * them through !!, so the layout must contain those ids.
 */
package com.daltario.app.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.qmuiteam.qmui.widget.QMUILoadingView
import com.daltario.app.R
import com.daltario.app.network.NetworkUtils

/**
 * 空视图
 */
class UIEmptyView : FrameLayout {

    private var mLoadingView: QMUILoadingView? = null

    var ivEmptyImg: ImageView? = null

    var mTitleTextView: TextView? = null

    /**
     * Only showNotData(title, drawable) writes this and emptyDrawable, so other show calls leave
     * the last no-data values in place.
     */
    var emptyText: String? = null
        private set

    var emptyDrawable: Drawable? = null
        private set

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.empty_view, this, true)
        mLoadingView = findViewById(R.id.empty_view_loading)
        ivEmptyImg = findViewById(R.id.iv_empty_img)
        mTitleTextView = findViewById(R.id.tv_tip_content)
    }

    fun show(loading: Boolean) {
        setLoadingShowing(loading)
        // Hides the title and image, so only the spinner is left. With loading false, the view is
        // visible but blank.
        mTitleTextView!!.visibility = View.GONE
        ivEmptyImg!!.visibility = View.GONE
        show()
    }

    fun show(titleText: String?) {
        setLoadingShowing(false)
        setTitleText(titleText)
        show()
    }

    private fun show() {
        visibility = View.VISIBLE
    }

    fun showError() {
        showError(false)
    }

    fun showError(isShowBack: Boolean) {
        setLoadingShowing(false)
        mTitleTextView!!.visibility = View.VISIBLE
        // When offline, the network-error image is shown with its text. When connected, the retry
        // text appears with no image.
        if (!NetworkUtils.isConnected(context)) {
            ivEmptyImg!!.setImageResource(R.mipmap.ic_net_error)
            mTitleTextView!!.text = "网络不给力,请稍后重试"
            ivEmptyImg!!.visibility = View.VISIBLE
        } else {
            mTitleTextView!!.text = "页面找不到了,请点击重试"
            ivEmptyImg!!.visibility = View.GONE
        }
        show()
    }

    fun showNotData(title: String, drawable: Int) {
        // Turns the resource id into a Drawable and passes it to the Drawable overload, so
        // emptyText and emptyDrawable are always stored in one place.
        val resDrawable = resources.getDrawable(drawable)
        showNotData(title, resDrawable)
    }

    fun showNotData(title: String, drawable: Drawable) {
        setLoadingShowing(false)

        this.emptyText = title
        this.emptyDrawable = drawable

        mTitleTextView!!.visibility = View.VISIBLE
        mTitleTextView!!.text = title

        ivEmptyImg!!.visibility = View.VISIBLE
        ivEmptyImg!!.setImageDrawable(drawable)

        show()
    }

    fun showNotData(strId: Int) {
        val string = resources.getString(strId)
        showNotData(string)
    }

    fun showNotData(isShowback: Boolean, toolbarTitle: String?, emptyText: String) {
        showNotData(emptyText)
    }

    fun showNotData(title: String) {
        // The no-argument call ends here: not_data string, then this method with the ic_not_data
        // image, then the Drawable overload.
        showNotData(title, R.mipmap.ic_not_data)
    }

    fun showNotData() {
        showNotData(R.string.not_data)
    }

    fun hide() {
        visibility = View.GONE
    }

    fun isShowing(): Boolean {
        return visibility == View.VISIBLE
    }

    fun isLoading(): Boolean {
        // Reads only the spinner's own visibility, whether or not the whole view is showing.
        return mLoadingView!!.visibility == View.VISIBLE
    }

    fun setLoadingShowing(show: Boolean) {
        mLoadingView!!.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setTitleText(text: String?) {
        mTitleTextView!!.text = text
        // A null text hides the title, while an empty string keeps it visible but blank.
        mTitleTextView!!.visibility = if (text != null) View.VISIBLE else View.GONE
    }

    fun setTitleColor(color: Int) {
        mTitleTextView!!.setTextColor(color)
    }
}
