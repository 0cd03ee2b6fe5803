/*
 * Loads one online course's details and renders HTML content with embedded images into a TextView.
 * getOnlineCourseInfo shows a loading indicator and requests the record through RetrofitHelper,
 * and the indicator is dismissed before the bean or the error reaches the view. showNewsContent is
 * separate from the request: HtmlText parses the string, Glide supplies each image as a Bitmap,
 * and a tapped image opens ImageBrowserActivity with the full URL list.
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
import com.daltario.app.mvp.contract.OnlineCourseInfoContract
import com.daltario.app.mvp.model.OnlineCourseInfoBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.ui.news.ImageBrowserActivity
import com.daltario.app.utils.rxSchedulerHelper

import javax.inject.Inject

import me.wcy.htmltext.HtmlImageLoader
import me.wcy.htmltext.HtmlText
import me.wcy.htmltext.OnTagClickListener

/**
 * RetrofitHelper arrives by constructor injection, and the view reference mView comes from
 * RxPresenter.
 */
class OnlineCourseInfoPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<OnlineCourseInfoContract.View>(), OnlineCourseInfoContract.Presenter<OnlineCourseInfoContract.View> {



    /**
     * Each call issues a new request, and its subscription is kept through addSubscribe.
     */
    override fun getOnlineCourseInfo(id: Long) {
        mView?.showLoading("获取中...")
        mRetrofitHelper.getOnlineCourseInfo(id)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<OnlineCourseInfoBean>(mView) {
                    // The view hides the indicator before it receives the course info.
                    override fun onSuccess(mData: OnlineCourseInfoBean?) {
                        mView?.dismissLoading()
                        mView?.showOnlineCourseInfo(mData!!)
                    }

                    // On failure the status code and the message from ApiErrorModel are shown once
                    // the indicator has been dismissed.
                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                })
                .apply { addSubscribe(this) }
    }

    /**
     * 展示内容
     */
    fun showNewsContent(content: String, activity: Activity, textView: TextView) {

        HtmlText.from(content)
                .setImageLoader(object : HtmlImageLoader {
                    // Glide's outcome is relayed to HtmlText's callback, with the Bitmap on
                    // success and onLoadFailed on error.
                    override fun loadImage(url: String, callback: HtmlImageLoader.Callback) {
                        // Binding Glide to the activity ties the load to that activity's
                        // lifecycle.
                        Glide.with(activity)
                                .asBitmap()
                                .load(url)
                                .into(object : SimpleTarget<Bitmap>() {
                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        super.onLoadFailed(errorDrawable)
                                        callback.onLoadFailed()
                                    }

                                    override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {
                                        callback.onLoadComplete(resource)
                                    }
                                })
                    }

                    // This returns the same mipmap resource as getErrorDrawable.
                    override fun getDefaultDrawable(): Drawable {
                        return ContextCompat.getDrawable(activity, R.mipmap.loading_image_default) as Drawable
                    }

                    override fun getErrorDrawable(): Drawable {
                        return ContextCompat.getDrawable(activity, R.mipmap.loading_image_default) as Drawable
                    }

                    // Image width is capped at the TextView's current width, which stays 0 before
                    // layout.
                    override fun getMaxWidth(): Int {
                        return textView.width
                    }

                    override fun fitWidth(): Boolean {
                        return false
                    }
                })
                .setOnTagClickListener(object : OnTagClickListener {
                    // Nothing happens when the list is null. Otherwise URLs keep their order, so
                    // the tapped position indexes the same image in mList.
                    override fun onImageClick(context: Context?, imageUrlList: MutableList<String?>?, position: Int) {
                        imageUrlList?.let {
                            var mList = ArrayList<FileRes>()
                            it.forEach {
                                // FileRes gets the URL as its first argument and empty values for
                                // the other three.
                                mList.add(FileRes(it!!, "", "", ""))
                            }
                            ImageBrowserActivity.start(activity, position, mList)
                        }
                    }

                    override fun onLinkClick(context: Context?, url: String?) {

                    }
                })
                .into(textView)
    }
}
