/*
 * Supplies PictureSelector's image loading through Glide, as one lazily created shared instance.
 * Plain, folder and grid loads go straight into the ImageView; folder and grid loads use fixed
 * sizes and a placeholder. The preview load fetches a Bitmap, decides from its width and height
 * whether to show it in the subsampling view or in the plain ImageView, and reports loading state
 * through the optional callback.
 */
package com.daltario.app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.daltario.app.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector的图片加载engine, backed by Glide. One shared instance: get().
 */
class GlideEngine private constructor() : ImageEngine {

    companion object {
        /**
         * The default lazy mode is synchronized, so concurrent first calls to get still share one
         * instance.
         */
        private val instance: GlideEngine by lazy { GlideEngine() }

        fun get(): GlideEngine = instance
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Preview: a long image goes to the subsampling view, any other to the plain ImageView.
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // Loads as a Bitmap so setResource can read the pixel size before choosing which view
        // shows it.
        Glide.with(context).asBitmap().load(url).into(object : ImageViewTarget<Bitmap>(imageView) {
            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
                // Loading is shown here and hidden again in onLoadFailed and setResource.
                callback?.onShowLoading()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                callback?.onHideLoading()
            }

            override fun setResource(resource: Bitmap?) {
                callback?.onHideLoading()
                // ImageViewTarget also calls setResource with null when a load starts, fails or is
                // cleared, so null returns without touching either view.
                if (resource == null) {
                    return
                }
                // Without a longImageView every image goes to the plain ImageView; otherwise
                // MediaUtils.isLongImg decides from the bitmap's width and height.
                val isLong = longImageView != null && MediaUtils.isLongImg(resource.width, resource.height)
                imageView.visibility = if (isLong) View.GONE else View.VISIBLE
                longImageView?.visibility = if (isLong) View.VISIBLE else View.GONE
                if (isLong) {
                    // isLong can only be true when longImageView is non-null.
                    longImageView!!.isQuickScaleEnabled = true
                    longImageView.isZoomEnabled = true
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                    // Hands over the decoded Bitmap and starts the view with scale 0f, centre
                    // (0,0) and orientation 0.
                    longImageView.setImage(ImageSource.cachedBitmap(resource), ImageViewState(0f, PointF(0f, 0f), 0))
                } else {
                    imageView.setImageBitmap(resource)
                }
            }
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // The 180x180 override is scaled by sizeMultiplier(0.5f), so the folder cover is requested
        // at about 90x90 pixels.
        Glide.with(context).asBitmap().load(url)
            .override(180, 180)
            .centerCrop()
            .sizeMultiplier(0.5f)
            .placeholder(R.mipmap.loading_image_default)
            .into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Grid cells request 200x200 pixels, centre-cropped, with no size multiplier.
        Glide.with(context).load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.mipmap.loading_image_default)
            .into(imageView)
    }
}
