/*
 * Makes a TextView scroll its text as a marquee without holding focus: isFocused always returns
 * true, so marquee ellipsizing runs all the time. The constructors pass straight to
 * AppCompatTextView.
 */
package com.daltario.app.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView实现跑马灯效果
 */

class MarqueeTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * 自定义的MarqueeTextView中必须要复写该方法返回true，才能使TextView获得焦点，才能实现跑马灯效果
     *
     * @return
     */
    override fun isFocused(): Boolean {
        return true
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr)
}
