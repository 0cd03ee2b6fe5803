package com.daltario.common.curl.page

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.daltario.common.curl.bean.CollBookBean
import com.daltario.common.curl.utils.ScreenUtils
import kotlin.math.abs

/**
 * Shows the current page of its [PageLoader]. A horizontal drag slides the page off to uncover
 * the next one (or brings the previous one back over it); a tap on the left or right half turns a
 * page, and a tap in the centre reports [TouchListener.center].
 */
class PageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface TouchListener {
        /** Asked when a gesture starts; false makes the view ignore the whole gesture. */
        fun onTouch(): Boolean

        fun center()

        fun prePage()

        fun nextPage()

        fun cancel()
    }

    private var pageLoader: PageLoader? = null
    private var touchListener: TouchListener? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var ignoring = false
    private var moved = false

    /** Direction of the turn being shown: 1 next, -1 previous, 0 none. */
    private var turnDir = 0

    /** Horizontal offset of the moving page: -width..0 when turning on, 0..width when turning back. */
    private var offset = 0f
    private var animator: ValueAnimator? = null
    private val shadow = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(0x55000000, 0x00000000)
    )
    private val shadowWidth = ScreenUtils.dpToPx(10f)

    /** Creates the loader of [collBook] for this view. */
    fun getPageLoader(collBook: CollBookBean): PageLoader {
        val loader = PageLoader(this, collBook)
        pageLoader = loader
        if (width > 0 && height > 0) loader.prepareDisplay(width, height)
        return loader
    }

    fun setTouchListener(touchListener: TouchListener) {
        this.touchListener = touchListener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        pageLoader?.prepareDisplay(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        val loader = pageLoader ?: return
        when {
            turnDir > 0 -> {
                loader.draw(canvas, 1)
                drawMoving(canvas, loader, 0, offset)
            }
            turnDir < 0 -> {
                loader.draw(canvas, 0)
                drawMoving(canvas, loader, -1, offset - width)
            }
            else -> loader.draw(canvas, 0)
        }
    }

    /** Draws page [dir] shifted by [dx], with a shadow along its right edge. */
    private fun drawMoving(canvas: Canvas, loader: PageLoader, dir: Int, dx: Float) {
        canvas.save()
        canvas.translate(dx, 0f)
        canvas.clipRect(0, 0, width + shadowWidth, height)
        shadow.setBounds(width, 0, width + shadowWidth, height)
        shadow.draw(canvas)
        canvas.clipRect(0, 0, width, height)
        loader.draw(canvas, dir)
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val loader = pageLoader ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A turn still animating is completed at once before the new gesture starts.
                animator?.let { if (it.isRunning) it.end() }
                downX = event.x
                moved = false
                turnDir = 0
                ignoring = touchListener?.onTouch() == false
            }
            MotionEvent.ACTION_MOVE -> {
                if (ignoring) return true
                val dx = event.x - downX
                if (!moved && abs(dx) > touchSlop) {
                    moved = true
                    val dir = if (dx < 0) 1 else -1
                    turnDir = if (loader.hasNeighbour(dir)) dir else 0
                }
                if (turnDir != 0) {
                    offset = if (turnDir > 0) dx.coerceIn(-width.toFloat(), 0f) else dx.coerceIn(0f, width.toFloat())
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP -> {
                if (ignoring) return true
                if (!moved) {
                    tap(loader, event.x, event.y)
                } else if (turnDir != 0) {
                    finishTurn(abs(offset) > width / 5f)
                }
            }
            MotionEvent.ACTION_CANCEL -> if (!ignoring && turnDir != 0) finishTurn(false)
        }
        return true
    }

    private fun tap(loader: PageLoader, x: Float, y: Float) {
        if (x > width / 3f && x < width * 2 / 3f && y > height / 3f && y < height * 2 / 3f) {
            touchListener?.center()
            return
        }
        val dir = if (x < width / 2f) -1 else 1
        if (!loader.hasNeighbour(dir)) return
        turnDir = dir
        offset = 0f
        finishTurn(true)
    }

    /** Animates the moving page to the end of the turn (or back), then turns the loader's page. */
    private fun finishTurn(complete: Boolean) {
        val dir = turnDir
        val target = if (!complete) 0f else if (dir > 0) -width.toFloat() else width.toFloat()
        animator = ValueAnimator.ofFloat(offset, target).apply {
            duration = 250L
            addUpdateListener {
                offset = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animator = null
                    turnDir = 0
                    offset = 0f
                    if (complete && pageLoader?.turnPage(dir) == true) {
                        if (dir > 0) touchListener?.nextPage() else touchListener?.prePage()
                    } else {
                        touchListener?.cancel()
                    }
                    invalidate()
                }
            })
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.removeAllListeners()
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
