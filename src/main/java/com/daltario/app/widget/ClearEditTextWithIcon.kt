/*
 * Keeps an end-side delete icon in step with focus and text, and clears the field when the icon is
 * tapped. updateDeleteIcon adds or removes the icon. The text watcher, the focus listener and
 * setDeleteImage all call it. It rewrites only the end slot of the relative compound drawables, so
 * any start, top and bottom icons set by the layout stay.
 */
package com.daltario.app.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.daltario.app.R

/**
 * EditText with a delete icon at its end, shown while it has focus and text; tapping the icon
 * clears the text. The start icon (e.g. a search glass) is whatever the layout sets.
 */
class ClearEditTextWithIcon : AppCompatEditText {

    private var deleteDrawable: Drawable? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * init runs after whichever constructor is used, so the icon and listeners exist for inflated
     * and coded views alike. A later setOnFocusChangeListener from outside replaces this listener,
     * and focus then stops updating the icon.
     */
    init {
        setDeleteImage(R.mipmap.ic_delete_black_bg)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateDeleteIcon()
            }
        })
        setOnFocusChangeListener { _, _ -> updateDeleteIcon() }
    }

    fun setDeleteImage(resId: Int) {
        deleteDrawable = ContextCompat.getDrawable(context, resId)?.apply {
            // setCompoundDrawablesRelative draws each drawable at its own bounds; without these
            // bounds the icon would have zero size.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
        updateDeleteIcon()
    }

    private fun updateDeleteIcon() {
        val show = hasFocus() && !text.isNullOrEmpty()
        val drawables = compoundDrawablesRelative
        // The array order is start, top, end, bottom, so only the end slot changes.
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (show) deleteDrawable else null, drawables[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP) {
            // The hit area is the icon's width measured in from the end padding, in left-based x
            // coordinates. With width 600, paddingEnd 20 and a 40-wide icon, taps at x 540 to 580
            // clear the field.
            val iconStart = width - paddingEnd - icon.bounds.width()
            if (event.x >= iconStart && event.x <= width - paddingEnd) {
                // Clearing fires the text watcher, which removes the icon. Returning true consumes
                // the tap, so the base EditText does not handle it.
                setText("")
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
