/*
 * Lays the first child (the content) and all later children in one horizontal row, and reveals the
 * menu by moving the view's own scrollX between 0 and menuWidth rather than by moving children.
 * onLayout computes menuWidth, which the touch code uses as the upper clamp. onInterceptTouchEvent
 * decides whether a gesture belongs to the row, onTouchEvent scrolls with the finger, and on
 * release smoothTo starts the Scroller that computeScroll plays out frame by frame. The touch
 * fields are shared between the two touch methods, because a gesture can begin in one and continue
 * in the other.
 */
package com.daltario.common.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import kotlin.math.abs

/**
 * List row with a hidden menu: the first child is the content and fills the row, the other
 * children are menu buttons laid out to its right. Swiping left reveals them, swiping right or a
 * tap on the content hides them again.
 */
class SwipeMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    /**
     * Horizontal travel from the down point must exceed this before a drag starts; below it, taps
     * still reach the children.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val scroller = Scroller(context)
    /**
     * Sum of the widths plus horizontal margins of the visible children after the first, set in
     * onLayout. It is 0 before the first layout, so a drag cannot open the menu until then.
     */
    private var menuWidth = 0
    private var downX = 0f
    private var downY = 0f
    /**
     * X of the previous event; each move scrolls by the difference from it, not from downX.
     */
    private var lastX = 0f
    /**
     * Set once the slop is crossed, in either touch method; cleared on down and on up/cancel.
     */
    private var dragging = false

    /**
     * Measure and layout cast every child's params to MarginLayoutParams; these overrides make
     * sure each child gets them.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    /**
     * Returning false for other params makes addView convert them through generateLayoutParams(p),
     * so the casts never fail.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    /**
     * The content is measured against the parent's spec and alone sets the row's height; menu
     * children follow it. Example: content 120 px high with no margins and a MATCH_PARENT button
     * with 10 px top and bottom margins gives the button exactly 100 px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var contentWidth = 0
        var contentHeight = 0
        val content = getChildAt(0)
        if (content != null && content.visibility != View.GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = content.layoutParams as MarginLayoutParams
            contentWidth = content.measuredWidth + lp.leftMargin + lp.rightMargin
            contentHeight = content.measuredHeight + lp.topMargin + lp.bottomMargin
        }
        for (i in 1 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val heightSpec = if (lp.height == LayoutParams.MATCH_PARENT) {
                MeasureSpec.makeMeasureSpec(contentHeight - lp.topMargin - lp.bottomMargin, MeasureSpec.EXACTLY)
            } else {
                getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom + lp.topMargin + lp.bottomMargin, lp.height)
            }
            // A fixed width is exact. WRAP_CONTENT and MATCH_PARENT are both negative, so either
            // one gets UNSPECIFIED and takes its natural width.
            val widthSpec = if (lp.width >= 0) MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
            else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            child.measure(widthSpec, heightSpec)
        }
        // Only the content's width counts, so the menu lies past the right edge and shows only
        // when scrolled in.
        setMeasuredDimension(
            resolveSize(contentWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(contentHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    /**
     * Places children left to right from paddingLeft, each after the previous child's right
     * margin, all top-aligned at paddingTop. Example: content 300 wide with buttons 80 and 60 and
     * no margins puts the buttons at x 300 and 380 and gives menuWidth 140.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var x = paddingLeft
        menuWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val left = x + lp.leftMargin
            val top = paddingTop + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x = left + child.measuredWidth + lp.rightMargin
            if (i > 0) menuWidth += child.measuredWidth + lp.leftMargin + lp.rightMargin
        }
        // If the menu got narrower while open, for example a button became GONE, clamp so no empty
        // space shows after the last button.
        if (scrollX > menuWidth) scrollTo(menuWidth, 0)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                dragging = false
                // Stopping a snap in mid-flight leaves scrollX where it is, so a new drag
                // continues from that position.
                if (!scroller.isFinished) scroller.abortAnimation()
                // While open, a touch on the visible part of the content closes the menu.
                return scrollX > 0 && ev.x < width - scrollX
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                // dx is measured from the down point, so a slow drag still crosses the slop. It
                // must also be more horizontal than vertical, so a list's vertical scroll is not
                // taken.
                if (abs(dx) > touchSlop && abs(dx) > abs(ev.y - downY)) {
                    dragging = true
                    // Restart from here so the first scroll step in onTouchEvent does not jump by
                    // the slop distance.
                    lastX = ev.x
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Always returns true, so once the row gets a down, the whole gesture comes here.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
            }
            MotionEvent.ACTION_MOVE -> {
                // A drag that starts on the row itself crosses the slop here; unlike the intercept
                // path, this check ignores vertical travel.
                if (!dragging && abs(ev.x - downX) > touchSlop) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (dragging) {
                    // Moving the finger left raises scrollX, clamped to [0, menuWidth]. Example:
                    // scrollX 50, lastX 200 and ev.x 180 give 70.
                    val x = (scrollX + lastX - ev.x).toInt().coerceIn(0, menuWidth)
                    scrollTo(x, 0)
                }
                lastX = ev.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Snaps open if more than half is revealed, otherwise closed; an up with no drag
                // (such as the intercepted tap on an open row) closes. With menuWidth 140, scrollX
                // 71 opens and 70 closes.
                if (dragging) smoothTo(if (scrollX > menuWidth / 2) menuWidth else 0) else smoothTo(0)
                dragging = false
            }
        }
        return true
    }

    private fun smoothTo(x: Int) {
        // Runs for 200 ms from the current position; invalidate leads to a draw, which calls
        // computeScroll.
        scroller.startScroll(scrollX, 0, x - scrollX, 0, 200)
        invalidate()
    }

    override fun computeScroll() {
        // Each frame applies the Scroller's position and asks for another frame until the
        // animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        // A recycled row comes back closed.
        scroller.abortAnimation()
        // The abort above comes first, so a running snap cannot move the row again after this
        // reset.
        scrollTo(0, 0)
        super.onDetachedFromWindow()
    }
}
