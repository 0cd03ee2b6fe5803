/*
 * Draws the banner's page indicator as a row of rounded bars, using one GradientDrawable for every
 * bar. onMeasure sizes the view to the bars and gaps exactly. onDraw walks the pages from left to
 * right and widens and recolours the bar at config.currentPosition. With one page or none, only
 * the base class measures and draws.
 */
package com.daltario.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import com.youth.banner.indicator.BaseIndicator

/**
 * Banner indicator placed outside the banner: one rounded bar per page, the current page drawn
 * wider in the selected colour. Sizes and colours come from the indicator config.
 */
class BannerDrawableIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseIndicator(context, attrs, defStyleAttr) {

    private val itemDrawable = GradientDrawable()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = config.indicatorSize
        if (count <= 1) {
            return
        }
        // Before the selected bar come count-1 normal bars, each followed by a gap. With 4 pages,
        // normal 10, selected 20 and space 6, the width is 3*(10+6)+20 = 68, which is exactly
        // where onDraw's last bar ends.
        val width = (count - 1) * (config.normalWidth + config.indicatorSpace) + config.selectedWidth
        setMeasuredDimension(width, config.height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = config.indicatorSize
        if (count <= 1) {
            return
        }
        // The one drawable is reconfigured for each bar: the radius once per draw, and the colour
        // and bounds per bar.
        itemDrawable.cornerRadius = config.radius.toFloat()
        var left = 0
        for (i in 0 until count) {
            val selected = i == config.currentPosition
            val width = if (selected) config.selectedWidth else config.normalWidth
            itemDrawable.setColor(if (selected) config.selectedColor else config.normalColor)
            itemDrawable.setBounds(left, 0, left + width, config.height)
            itemDrawable.draw(canvas)
            left += width + config.indicatorSpace
        }
    }
}
