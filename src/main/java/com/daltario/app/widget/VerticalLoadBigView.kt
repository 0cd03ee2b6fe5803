/*
 * Shows a tall image one strip at a time instead of decoding it whole. setImage reads the image
 * size and builds a BitmapRegionDecoder. onMeasure works out a scale and the source rectangle
 * mRect, and onDraw decodes only that region and draws it scaled. Drags move mRect through
 * onScroll, which clamps it to the image. Flings start the Scroller, and computeScroll copies its
 * position into mRect on each frame. setImage must run before a measure pass for mScale and mRect
 * to match the image, and its requestLayout call causes that pass.
 */
package com.daltario.app.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.Scroller

import java.io.IOException
import java.io.InputStream

open class VerticalLoadBigView : View, GestureDetector.OnGestureListener {
    lateinit var mDecoder: BitmapRegionDecoder
    var mImageWidth: Int = 0
    var mImageHeight: Int = 0
    lateinit var bitmap: Bitmap
    var mRect = Rect()
    var mViewWidth: Int = 0
    private var mViewHeight: Int = 0
    var mOptions = BitmapFactory.Options()
    /**
     * Screen pixels per image pixel. The source region is mViewHeight / mScale image rows tall.
     */
    var mScale: Float = 0.toFloat()
    lateinit var mGestureDetector: GestureDetector
    lateinit var mScroller: Scroller

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0) {}

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defS: Int
    ) : super(context, attributeSet, defS) {

        mGestureDetector = GestureDetector(context, this)
        mScroller = Scroller(context)
    }

    @Throws(IOException::class)
    fun setImage(inputStream: InputStream) {
        // The first pass decodes only the size. Marking before and resetting after lets the region
        // decoder read the stream from its start, so the stream must support mark and reset.
        mOptions.inJustDecodeBounds = true
        inputStream.mark(Int.MAX_VALUE); BitmapFactory.decodeStream(inputStream, null, mOptions); inputStream.reset()
        mImageWidth = mOptions.outWidth
        mImageHeight = mOptions.outHeight
        // A mutable bitmap can be passed back through inBitmap for later decodes, and RGB_565 uses
        // 2 bytes per pixel.
        mOptions.inMutable = true
        mOptions.inPreferredConfig = Bitmap.Config.RGB_565
        mOptions.inJustDecodeBounds = false
        mDecoder = BitmapRegionDecoder.newInstance(inputStream, false)!!
        //重新绘制
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mViewWidth = measuredWidth
        mViewHeight = measuredHeight

        //计算缩放比例
        if (mImageHeight > mImageWidth) {
            // For a portrait image the width fills the view, e.g. a 1080-wide view and a 540-wide
            // image give 2.0. Otherwise the height sets the scale.
            mScale = mViewWidth / mImageWidth.toFloat()
        } else {
            mScale = mViewHeight / mImageHeight.toFloat()
        }

        mRect.left = 0
        mRect.top = 0
        mRect.right = mImageWidth
        // The region height in image rows is the view height divided by the scale, e.g. 1920 / 2.0
        // = 960 rows, so the strip fills the view once it is scaled.
        mRect.bottom = (mViewHeight / mScale).toInt()

    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Nothing is drawn until setImage has created the decoder.
        if (!::mDecoder.isInitialized) return
        bitmap = mDecoder.decodeRegion(mRect, mOptions)
        // The next decode may reuse this bitmap's memory instead of allocating a new one.
        mOptions.inBitmap = bitmap
        val matrix = Matrix()
        matrix.setScale(mScale, mScale)
        canvas?.drawBitmap(bitmap, matrix, null)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Every touch goes to the detector. onDown returns true, so the rest of the gesture keeps
        // arriving.
        return mGestureDetector.onTouchEvent(event)
    }

    override fun onShowPress(e: MotionEvent?) {}

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        return false
    }

    override fun onDown(e: MotionEvent?): Boolean {
        // A new touch stops a running fling so the finger takes over.
        if (!mScroller.isFinished) {
            mScroller.forceFinished(true)
        }
        return true
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Flings only on y, starting from the current top. The top is bounded between 0 and the
        // image height minus the region height. The velocity is negated because an upward fling
        // moves the region down the image.
        mScroller.fling(
            0,
            mRect.top,
            0,
            (-velocityY).toInt(),
            0,
            0,
            0,
            mImageHeight - (mViewHeight / mScale).toInt()
        )
        invalidate()

        return false
    }

    override fun computeScroll() {
        //判断时候执行结束
        if (mScroller.isFinished) {
            return
        }

        // This stays true while the fling runs. The bottom follows the top so the region height
        // never changes.
        if (mScroller.computeScrollOffset()) {
            mRect.top = mScroller.currY
            mRect.bottom = mRect.top + (mViewHeight / mScale).toInt()

            invalidate()
        }
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent?,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // distanceY is positive when the finger moves up, which moves the region further down the
        // image.
        mRect.offset(0, distanceY.toInt())
        // 到达底部
        if (mRect.bottom > mImageHeight) {
            //设置底部位置
            mRect.bottom = mImageHeight
            //设置顶部位置（总图片高度 - 区域高度）
            mRect.top = mImageHeight - (mViewHeight / mScale).toInt()
        }
        //滑动到顶部
        if (mRect.top < 0) {
            // At the top, the region is rebuilt as rows 0 to one view height.
            mRect.top = 0
            mRect.bottom = (mViewHeight / mScale).toInt()
        }
        //重新绘制
        invalidate()
        return false
    }

    override fun onLongPress(e: MotionEvent?) {}

}
