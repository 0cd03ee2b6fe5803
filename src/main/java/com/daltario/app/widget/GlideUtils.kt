/*
 * Wraps Glide so screens can load images into ImageViews with one call, using the same drawable as
 * placeholder and error image. The load overloads differ in what the request is tied to (a
 * Fragment, a View or a Context) and in the transformation applied: center crop, rounded corners,
 * both, GIF decoding or a fixed decode size. The two cache helpers check the calling thread,
 * because Glide clears its disk cache off the main thread and its memory cache on it.
 */
package com.daltario.app.widget

import android.content.Context
import android.os.Looper
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.daltario.app.R
import android.view.View

/**
 * 功能描述：Glide的工具类
 */

class GlideUtils {

    companion object {

        /**
         * 扩展fragment方法 普通加载网络图片
         *
         * @param uri
         * @param imageView
         */
        fun load(fragment: Fragment?, uri: Any?, imageView: ImageView?) {
            // Binding to the fragment pauses and cancels the request with that fragment's
            // lifecycle; a null fragment or imageView throws NullPointerException before anything
            // loads.
            Glide.with(fragment!!)
                .load(uri)
                .apply(
                    RequestOptions
                        .centerCropTransform()
                        .placeholder(R.mipmap.loading_image_default)
                        .error(R.mipmap.loading_image_default)
                )
                .into(imageView!!)
        }

        /**
         * 扩展view方法 普通加载网络图片
         *
         * @param uri
         * @param imageView
         */
        fun load(view: View?, uri: Any?, imageView: ImageView?) {
            // Glide finds the Fragment or Activity that hosts this view and ties the request to
            // its lifecycle.
            Glide.with(view!!)
                .load(uri)
                .apply(
                    RequestOptions
                        .centerCropTransform()
                        .placeholder(R.mipmap.loading_image_default)
                        .error(R.mipmap.loading_image_default)
                )
                .into(imageView!!)
        }

        /**
         * 普通加载网络图片，使用ImageView的上下文
         *
         * @param uri
         * @param imageView
         */
        fun load(uri: Any?, imageView: ImageView) {
            // The request follows the lifecycle of whatever context the ImageView was inflated
            // with.
            Glide.with(imageView.context)
                .load(uri)
                .apply(
                    RequestOptions
                        .centerCropTransform()
                        .placeholder(R.mipmap.loading_image_default)
                        .error(R.mipmap.loading_image_default)
                )
                .into(imageView)
        }

        /**
         * 普通加载网络图片，带上下文
         *
         * @param mContext
         * @param uri
         * @param imageView
         */
        fun load(mContext: Context, uri: Any, imageView: ImageView) {
            Glide.with(mContext)
                .load(uri)
                .apply(
                    RequestOptions
                        .centerCropTransform()
                        .placeholder(R.mipmap.loading_image_default)
                        .error(R.mipmap.loading_image_default)
                )
                .into(imageView)
        }

        /**
         * 加载Gif动画图片
         *
         * @param view
         * @param uri
         * @param imageView
         */
        fun loadGif(view: View?, uri: Any?, imageView: ImageView?) {
            // asGif decodes to an animated GifDrawable; a source that is not a GIF fails and the
            // error drawable is shown.
            Glide.with(view!!)
                .asGif()
                .load(uri)
                .apply(
                    RequestOptions
                        .centerCropTransform()
                        .placeholder(R.mipmap.loading_image_default)
                        .error(R.mipmap.loading_image_default)
                )
                .into(imageView!!)
        }

        /**
         * 设置圆角
         *
         * @param mContext
         * @param uri
         * @param roundingRadius
         * @param imageView
         */
        fun loadRound(mContext: Context?, uri: Any?, roundingRadius: Int, imageView: ImageView?) {
            // bitmapTransform replaces the default scaling transform, so only the corners are
            // rounded and no center crop is applied; the radius is in pixels.
            val options = RequestOptions.bitmapTransform(RoundedCorners(roundingRadius))
            Glide.with(mContext!!)
                .load(uri)
                .apply(options.placeholder(R.mipmap.loading_image_default)
                    .error(R.mipmap.loading_image_default))
                .into(imageView!!)
        }

        /**
         * TODO：混合使用请单独设置
         *
         * @param uri
         * @param roundingRadius
         * @param imageView
         */
        fun loadCenterCropRadius(uri: Any?, roundingRadius: Int, imageView: ImageView) {
            // MultiTransformation applies its parts in order: the bitmap is first cropped to the
            // view's size and then rounded, so the rounded corners survive; the other order would
            // crop them away.
            val options = RequestOptions()
                .placeholder(R.mipmap.loading_image_default)
                .error(R.mipmap.loading_image_default)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(roundingRadius)))
            Glide.with(imageView.context)
                .load(uri)
                .apply(options)
                .into(imageView)
        }

        /**
         * Builds the same request as loadCenterCropRadius: center crop, then rounded corners of
         * roundingRadius pixels.
         */
        fun loadBannerRadius(uri: Any?, roundingRadius: Int, imageView: ImageView) {
            val options = RequestOptions()
                .placeholder(R.mipmap.loading_image_default)
                .error(R.mipmap.loading_image_default)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(roundingRadius)))
            Glide.with(imageView.context)
                .load(uri)
                .apply(options)
                .into(imageView)
        }

        /**
         * 普通加载网络图片，指定尺寸
         *
         * @param mContext
         * @param uri
         * @param imageView
         * @param width  宽度
         * @param height 高度
         */
        fun load(mContext: Context?, uri: Any?, imageView: ImageView?, width: Int, height: Int) {
            // override makes Glide decode at the given pixel size instead of the ImageView's
            // measured size; for example, 200 and 100 give a 200x100 center-cropped bitmap.
            Glide.with(mContext!!)
                .load(uri)
                .apply(
                    RequestOptions
                        .centerCropTransform()
                        .override(width, height)
                        .placeholder(R.mipmap.loading_image_default)
                        .error(R.mipmap.loading_image_default)
                )
                .into(imageView!!)
        }
        fun clearImageDiskCache(context: Context?) {
            try {
                // Glide requires clearDiskCache off the main thread: a call from the main thread
                // moves the work to a new thread, and a call from any other thread clears
                // synchronously on it.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    Thread(Runnable {
                        Glide.get(context!!).clearDiskCache()
                    }).start()
                } else {
                    Glide.get(context!!).clearDiskCache()
                }
            } catch (e: Exception) {
                // Errors raised on the calling thread are only printed and never reach the caller.
                e.printStackTrace()
            }
        }
        /**
         * Glide's clearMemory must run on the main thread, so a call from another thread passes
         * the check and does nothing.
         */
        fun clearImageMemoryCache(context: Context?) {
            try {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    Glide.get(context!!).clearMemory()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
