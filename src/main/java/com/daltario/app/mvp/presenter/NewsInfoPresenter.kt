/*
 * Presenter that loads one news item by id and renders an HTML body into a TextView. getNewsInfo
 * follows the loading, schedule, subscribe and forward pattern and passes the HomeNews to
 * showNewsInfo. showNewsContent works on its own: it parses the HTML with HtmlText, fetches each
 * embedded image as a Bitmap through Glide, and turns image taps into a launch of
 * ImageBrowserActivity with every image URL. The two methods share no state beyond the view
 * reference.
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
import com.daltario.app.mvp.contract.NewsInfoContract
import com.daltario.app.mvp.model.HomeNews
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.ui.news.ImageBrowserActivity
import com.daltario.app.utils.rxSchedulerHelper
import java.util.ArrayList
import javax.inject.Inject
import me.wcy.htmltext.HtmlImageLoader
import me.wcy.htmltext.HtmlText
import me.wcy.htmltext.OnTagClickListener

class NewsInfoPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<NewsInfoContract.View>(), NewsInfoContract.Presenter<NewsInfoContract.View> {
    /**
     * Unlike the bank requests, this call sends no Bearer token, only the news id.
     */
    override fun getNewsInfo(id:Long) {
        mView?.showLoading("加载中...")
        mRetrofitHelper.getNewsDetail(id)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<HomeNews>(mView) {
                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }

                    override fun onSuccess(mData: HomeNews?) {
                        mView?.dismissLoading()
                        mView?.showNewsInfo(mData!!)
                    }
                }).apply {
                    addSubscribe(this)
                }
    }

    /**
     * The activity scopes the Glide requests, supplies the placeholder drawables and starts the
     * image browser. The textView is both the render target and the source of the maximum image
     * width.
     */
    fun showNewsContent(content:String,activity: Activity,textView: TextView){
        HtmlText.from(content)
                .setImageLoader(object : HtmlImageLoader {
                    // Each image URL gets its own Glide request; the HtmlText callback gets the
                    // Bitmap through onLoadComplete on success, or onLoadFailed after the base
                    // target's handling on failure.
                    override fun loadImage(url: String, callback: HtmlImageLoader.Callback) {
                        Glide.with(activity)
                                .asBitmap()
                                .load(url)
                                .into(object : SimpleTarget<Bitmap>() {
                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        super.onLoadFailed(errorDrawable)
                                        callback.onLoadFailed()
                                    }

                                    override fun onResourceReady(resource: Bitmap,
                                                                 transition: Transition<in Bitmap>?) {
                                        callback.onLoadComplete(resource);
                                    }
                                })
                    }

                    // The default and error drawables both use the same loading_image_default
                    // resource, so a failed image looks the same as one still loading.
                    override fun getDefaultDrawable(): Drawable {
                        return ContextCompat.getDrawable(activity, R.mipmap.loading_image_default) as Drawable
                    }

                    override fun getErrorDrawable(): Drawable {
                        return ContextCompat.getDrawable(activity, R.mipmap.loading_image_default) as Drawable
                    }

                    // View.getWidth returns 0 until the TextView has been laid out, so the
                    // reported limit depends on when this method runs.
                    override fun getMaxWidth(): Int {
                        return textView.width
                    }

                    override fun fitWidth(): Boolean = false
                })
                .setOnTagClickListener(object : OnTagClickListener {
                    // Each URL is wrapped in a FileRes whose other three fields are empty strings,
                    // and position is passed through unchanged. With three images, the browser
                    // gets a list of three entries whatever the tap position. A null list launches
                    // nothing.
                    override fun onImageClick(context: Context?, imageUrls: MutableList<String>?, position: Int) {
                        imageUrls?.let {
                            var list: MutableList<FileRes> = ArrayList()
                            it.forEach {
                                list.add(FileRes(it, "", "", ""))
                            }
                            // The cast holds because the list was built as a java.util.ArrayList.
                            ImageBrowserActivity.start(activity, position, list as ArrayList<FileRes>)
                        }
                    }

                    // Taps on links are ignored.
                    override fun onLinkClick(context: Context?, url: String?) {
                    }
                })
                .into(textView)

    }
}
