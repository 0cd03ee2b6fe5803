/*
 * Draws a solid-colour divider above each visible list item except the first, and reserves room
 * for it through item offsets. The thickness comes from a dimension resource and the colour from a
 * colour resource, defaulting to light_line_size and color_EEEEEE. onDraw paints into the gap that
 * getItemOffsets leaves above each item.
 */
package com.daltario.app.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltario.app.R

/**
 * @description 自定义item间隔
 *
 * Use method recyclerView.addItemDecoration(MyItemDecoration(this))
 */
class MyItemDecoration(context: Context, dimenId: Int, colorId: Int) : RecyclerView.ItemDecoration() {

    private val mBounds = Rect()
    private var mDivider: Drawable? = null
    private var height = 0

    constructor(context: Context) : this(context, R.dimen.light_line_size)
    constructor(context: Context, dimenId: Int) : this(context, dimenId, R.color.color_EEEEEE)

    init {
        // getDimension returns pixels as a float, and toInt truncates, so 1.5px becomes a 1px
        // line.
        height = context.resources.getDimension(dimenId).toInt()
        mDivider = ColorDrawable(ContextCompat.getColor(context, colorId))
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null || mDivider == null) {
            return
        }
        drawVertical(c, parent)
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val left: Int
        val right: Int

        // With clipToPadding, the divider spans only the padded width and the clip keeps it out of
        // the padding. save and restore stop the clip from reaching later drawing.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left, parent.paddingTop, right, parent.height
                        - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        val childCount = parent.childCount
        // Starts at index 1 of the attached children, so the topmost visible child gets no line
        // even when it is not adapter position 0. Example: height 2, child.top 100 and topMargin 0
        // give a line from 98 to 100.
        for (i in 1 until childCount) {
            val child: View = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, mBounds)
            val params: RecyclerView.LayoutParams = child.layoutParams as RecyclerView.LayoutParams
            val top = child.top - params.topMargin - height
            val bottom = child.top - params.topMargin
            mDivider!!.setBounds(left, top, right, bottom)
            mDivider!!.draw(canvas)
        }
        canvas.restore()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        if (parent.layoutManager is GridLayoutManager) {
            // Indexed assignment calls Rect.set(left, top, right, bottom). Grid items get a bottom
            // gap of height, and other items get a top gap except at adapter position 0.
            outRect[0, 0, 0] = height
        } else if (mDivider != null && childAdapterPosition != 0) {
            outRect[0, height, 0] = 0
        } else {
            outRect[0, 0, 0] = 0
        }
    }
}
