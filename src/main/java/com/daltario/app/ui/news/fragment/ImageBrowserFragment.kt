/*
 * Shows one image full screen in a zoomable view and can save it to the device. newInstance stores
 * a FileRes in the arguments; loadData reads it back and has Glide load its url into a target that
 * sizes the view to the screen width, keeping the aspect ratio, or shows a placeholder if loading
 * fails. downloadImage loads the same url as a Bitmap, writes it under a timestamped name and asks
 * the media scanner to index the saved file.
 */
package com.daltario.app.ui.news.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.daltario.app.R
import com.daltario.app.base.BaseApplication
import com.daltario.app.base.BaseFragment
import com.daltario.app.bean.FileRes
import com.daltario.common.utils.FileCache
import com.daltario.common.utils.FileUtil
import com.daltario.common.widght.ToastUtils
import com.daltario.common.widght.ZoomImageView

class ImageBrowserFragment : BaseFragment() {

    /**
     * Set only in loadData from the "intent_image" argument. Both Glide calls read it with !!, so
     * the fragment must be built through newInstance or they throw NullPointerException.
     */
    private var info: FileRes? = null
    private var mNormalPopup: QMUIPopup? = null
    override fun initWidget() {
    }

    override fun loadData() {
        arguments?.let {
            if (it.containsKey("intent_image"))
                info = it.getSerializable("intent_image") as FileRes?
        }
        // DiskCacheStrategy.ALL keeps both the source data and the decoded resource on disk, so
        // reopening the same url can skip the network.
        Glide.with(this)
                .load(info!!.url)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        val originalWidth = resource.intrinsicWidth
                        val originalHeight = resource.intrinsicHeight
                        // Fit the image to the screen width, keeping its aspect ratio
                        val params = requireView().findViewById<ZoomImageView>(R.id.iv_img).layoutParams
                        // Multiplying before dividing keeps integer precision. For an 800x600
                        // image on a 1080-pixel-wide screen, the height is 600 * 1080 / 800 = 810.
                        params.height = originalHeight * QMUIDisplayHelper.getScreenWidth(activity) / originalWidth
                        params.width = QMUIDisplayHelper.getScreenWidth(activity)
                        // The params are assigned back because setLayoutParams is what requests a
                        // new layout with the changed size.
                        requireView().findViewById<ZoomImageView>(R.id.iv_img).layoutParams = params
                        requireView().findViewById<ZoomImageView>(R.id.iv_img).setImageDrawable(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        // Only the placeholder is set here. The view keeps the size it had from
                        // the layout, since no params are changed.
                        requireView().findViewById<ZoomImageView>(R.id.iv_img).setImageResource(R.mipmap.loading_image_default)
                    }
                })
    }

    override fun initSetListener() {
        requireView().findViewById<ZoomImageView>(R.id.iv_img).setOnClickListener {
        }
    }

    /**
     * A loading dialog stays up until Glide reports either a ready bitmap or a failure, and both
     * callbacks dismiss it.
     */
    private fun downloadImage() {
        showLoadingDialog("下载中")
        Glide.with(this)
                .asBitmap()
                .load(info!!.url)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(bm: Bitmap, transition: Transition<in Bitmap>?) {
                        dismissLoadingDialog()
                        // The millisecond timestamp gives each save its own name, so saving the
                        // same image again adds a new file instead of overwriting the old one.
                        val fileName = "/image${System.currentTimeMillis()}.jpg"
                        FileUtil.saveDownloadBitmap(mContext, fileName, bm)
                        ToastUtils.showCenterToast("保存成功")
                        // The file is looked up again by the same fileName through FileCache, only
                        // to build the file URI that the scanner broadcast needs.
                        val file = FileCache.getInstance(BaseApplication.getInstance()).getDownloadFile(fileName)
                        // Let the media scanner pick up the saved image
                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        intent.data = Uri.fromFile(file)
                        // With no context, the broadcast is skipped and the image is saved but not
                        // scanned.
                        mContext?.let {
                            it.sendBroadcast(intent)
                        }
                        dismissLoadingDialog()
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        dismissLoadingDialog()
                        super.onLoadFailed(errorDrawable)
                        ToastUtils.showCenterToast("保存失败")
                        dismissLoadingDialog()
                    }
                })
    }

    override fun getLayoutId() = R.layout.fragment_image_browser

    companion object {
        /**
         * Stores info under the same "intent_image" key that loadData reads.
         */
        fun newInstance(info: FileRes): ImageBrowserFragment {
            val fragment = ImageBrowserFragment()
            val bundle = Bundle()
            bundle.putSerializable("intent_image", info)
            fragment.arguments = bundle
            return fragment
        }

    }
}
