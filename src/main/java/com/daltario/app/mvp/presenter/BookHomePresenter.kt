/*
 * Fetches a book's home data through RetrofitHelper and passes it to the view, and renders HTML
 * content into a TextView with images loaded by Glide. getBookHome shows a loading indicator,
 * composes the request with rxSchedulerHelper, and on success or failure dismisses the indicator
 * before reporting to the view; the subscription is handed to addSubscribe from RxPresenter.
 * showNewsContent does not depend on that request: it builds an HtmlText pipeline whose image
 * loader, placeholder drawables and width limit come from the given activity and textView, and
 * whose image clicks open ImageBrowserActivity with every image URL.
 */
package com.daltario.app.mvp.presenter

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.daltario.app.R
import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.bean.FileRes
import com.daltario.app.mvp.contract.BookHomeContract
import com.daltario.app.mvp.model.BookHomeBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.ui.news.ImageBrowserActivity
import com.daltario.app.utils.rxSchedulerHelper
import me.wcy.htmltext.HtmlImageLoader
import me.wcy.htmltext.HtmlText
import me.wcy.htmltext.OnTagClickListener
import javax.inject.Inject

class BookHomePresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<BookHomeContract.View>(), BookHomeContract.Presenter<BookHomeContract.View> {
    override fun getBookHome(id: Long) {
        // The indicator is shown before the request starts, so both callbacks below dismiss it; a
        // path that skipped dismissLoading would leave it on screen.
        mView?.showLoading("获取中...")
        mRetrofitHelper.getBookHome(id).compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BookHomeBean>(mView) {
                    override fun onSuccess(mData: BookHomeBean?) {
                        mView?.dismissLoading()
                        mView?.showBookHome(mData!!)
                    }

                    // The error path mirrors success: the indicator goes away first, then the
                    // status code and the ApiErrorModel message reach the view.
                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                }).apply { addSubscribe(this) }
    }

    fun showNewsContent(content: String, activity: Activity, textView: TextView) {
        HtmlText.from(content)
                .setImageLoader(object : HtmlImageLoader {
                    override fun loadImage(s: String, callback: HtmlImageLoader.Callback) {
                        // Glide.with(activity) ties each image request to that activity's
                        // lifecycle, and the bitmap or the failure is forwarded to the HtmlText
                        // callback so it can replace the placeholder.
                        Glide.with(activity)
                                .asBitmap()
                                .load(s)
                                .into(object : SimpleTarget<Bitmap>() {
                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        super.onLoadFailed(errorDrawable)
                                        callback.onLoadFailed()
                                    }

                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                        callback.onLoadComplete(resource)
                                    }
                                })
                    }

                    // The placeholder and the error image use the same mipmap resource, so a
                    // failed image looks the same as one still loading.
                    override fun getDefaultDrawable(): Drawable {
                        return ContextCompat.getDrawable(activity, R.mipmap.loading_image_default) as Drawable
                    }

                    override fun getErrorDrawable(): Drawable {
                        return ContextCompat.getDrawable(activity, R.mipmap.loading_image_default) as Drawable
                    }

                    // Images are limited to the TextView's current width; if the view has not been
                    // laid out yet this returns 0.
                    override fun getMaxWidth(): Int {
                        return textView.width
                    }

                    override fun fitWidth(): Boolean {
                        return false
                    }
                })
                .setOnTagClickListener(object : OnTagClickListener {
                    // Each URL in the list is wrapped in a FileRes with three empty strings, and
                    // i, the index the library reports for the clicked image, is passed on so the
                    // browser can open at that image; a null list opens nothing.
                    override fun onImageClick(context: Context?, list: MutableList<String?>?, i: Int) {
                        list?.let {
                            val fileList = mutableListOf<FileRes>()
                            list.forEach {
                                fileList.add(FileRes(it!!, "", "", ""))
                            }
                            ImageBrowserActivity.start(activity, i, fileList as ArrayList<FileRes>)
                        }
                    }

                    override fun onLinkClick(context: Context?, s: String?) {

                    }

                })
                .into(textView)
    }
}
