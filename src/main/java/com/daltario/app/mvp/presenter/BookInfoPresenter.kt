/*
 * Fetches a book's detail data with the stored app token and passes it to the view together with a
 * caller-supplied title, and renders HTML content into a TextView using Glide for its images.
 * getBookInfo shows no loading indicator, so its two callbacks report only the result or the
 * error. The request is composed with rxSchedulerHelper and its subscription is handed to
 * addSubscribe. showNewsContent works apart from the request: HtmlText parses the content, the
 * anonymous HtmlImageLoader fetches each image bitmap through Glide, and clicking an image opens
 * ImageBrowserActivity with all URLs from the content.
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
import com.daltario.app.mvp.contract.BookInfoContract
import com.daltario.app.mvp.model.BookInfoBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.ui.news.ImageBrowserActivity
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences
import me.wcy.htmltext.HtmlImageLoader
import me.wcy.htmltext.HtmlText
import me.wcy.htmltext.OnTagClickListener
import javax.inject.Inject

class BookInfoPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<BookInfoContract.View>(), BookInfoContract.Presenter<BookInfoContract.View> {

    /**
     * The title is not sent with the request; the callback captures it and hands it to
     * showBookInfo alongside the result.
     */
    override fun getBookInfo(id: Long, title: String) {
        // The first argument is the string "Bearer " followed by the token read from Preferences
        // at call time, so a token changed later is picked up on the next call.
        mRetrofitHelper.getBookInfo("Bearer ${Preferences.getAppToken()}", id).compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BookInfoBean>(mView){
                    override fun onSuccess(mData: BookInfoBean?) {
                        mView?.showBookInfo(mData!!, title)
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        // Only the status code and the message from ApiErrorModel reach the view.
                        mView?.showError(statusCode, apiErrorModel.message)
                    }

                }).apply { addSubscribe(this) }
    }

    fun showNewsContent(content: String, activity: Activity, textView: TextView) {
        HtmlText.from(content)
                .setImageLoader(object : HtmlImageLoader {
                    override fun loadImage(s: String, callback: HtmlImageLoader.Callback) {
                        // Each image URL becomes a bitmap request bound to the activity; success
                        // hands the bitmap to the HtmlText callback, and failure calls
                        // onLoadFailed on the superclass first and then on the callback.
                        Glide.with(activity)
                                .asBitmap()
                                .load(s)
                                .into(object : SimpleTarget<Bitmap?>() {
                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        super.onLoadFailed(errorDrawable)
                                        callback.onLoadFailed()
                                    }

                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                                        callback.onLoadComplete(resource)
                                    }
                                })
                    }

                    // The same mipmap drawable serves both while loading and after an error.
                    override fun getDefaultDrawable(): Drawable {
                        return ContextCompat.getDrawable(activity, R.mipmap.loading_image_default) as Drawable
                    }

                    override fun getErrorDrawable(): Drawable {
                        return ContextCompat.getDrawable(activity, R.mipmap.loading_image_default) as Drawable
                    }

                    // Width comes from the TextView when the loader asks, so before layout it is
                    // 0.
                    override fun getMaxWidth(): Int {
                        return textView.width
                    }

                    override fun fitWidth(): Boolean {
                        return false
                    }
                })
                .setOnTagClickListener(object : OnTagClickListener {
                    // Builds one FileRes per image URL, leaving its other three fields empty, and
                    // starts ImageBrowserActivity at index i; nothing happens when the list is
                    // null.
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
