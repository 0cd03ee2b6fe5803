/*
 * Presenter for the product detail screen. It loads goods info by id and the user's default
 * address, and renders an HTML product description into a TextView. The two network calls are
 * independent: only the goods info call shows loading and errors, while the address call reports
 * success alone. Rendering loads inline images through Glide and, when one is tapped, opens an
 * image browser with every image in the text.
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
import com.daltario.app.mvp.contract.ProductInfoContract
import com.daltario.app.mvp.model.GoodsInfoBean
import com.daltario.app.mvp.model.MyAddressBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.ui.news.ImageBrowserActivity
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences
import javax.inject.Inject
import me.wcy.htmltext.HtmlImageLoader
import me.wcy.htmltext.HtmlText
import me.wcy.htmltext.OnTagClickListener

/**
 * 商品详情界面的Presenter
 * */
class ProductInfoPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<ProductInfoContract.View>(), ProductInfoContract.Presenter<ProductInfoContract.View> {

    /**
     * 获取商品详情
     * */
    override fun getProductInfo(id: Long) {
        // Loading is shown here and closed in both onSuccess and failure, so each finished request
        // clears it.
        mView?.showLoading("获取中...")

        addSubscribe(
                mRetrofitHelper.getGoodsInfo(id)
                        .compose(rxSchedulerHelper())
                        .subscribeWith(object : BaseSubscriber<GoodsInfoBean>(mView) {
                            override fun onSuccess(mData: GoodsInfoBean?) {

                                mView?.dismissLoading()

                                mView?.showProductInfo(mData!!)

                            }

                            override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {

                                mView?.dismissLoading()

                                mView?.showError(statusCode, apiErrorModel.message)

                            }
                        })
        )
    }


    /**
     * 获取默认收货地址
     * */
    override fun getDefaultAddress() {


        // No loading text is shown, so neither callback has anything to close. The shop token is
        // passed as is, without the Bearer prefix that the app-token calls add.
        addSubscribe(
                mRetrofitHelper.getDefaultAddress(Preferences.getShopToken()!!)
                        .compose(rxSchedulerHelper())
                        .subscribeWith(object : BaseSubscriber<MyAddressBean>(mView) {
                            override fun onSuccess(mData: MyAddressBean?) {

                                mView?.showDefaultAddress(mData!!)

                            }

                            override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                                // 获取失败时不做提示
                            }
                        })
        )
    }

    /**
     * 显示TextView内容
     * */
    fun showNewsContent(content: String, activity: Activity, textView: TextView) {
        // HtmlText does the parsing and the image placement. This method only supplies how images
        // load and what taps do, and the result is written into the given textView.
        HtmlText.from(content)                               // 需要解析的字符串
                .setImageLoader(object : HtmlImageLoader {    // 实现 HtmlImageLoader 以加载图片
                    override fun loadImage(url: String, callback: HtmlImageLoader.Callback) {
                        // Glide is bound to the activity and loads the URL as a Bitmap. The
                        // outcome is forwarded to the HtmlText callback, either as the bitmap or
                        // as a failure.
                        Glide.with(activity)
                                .asBitmap()
                                .load(url)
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

                    // The same placeholder resource is used while an image loads and after a load
                    // fails.
                    override fun getDefaultDrawable(): Drawable {
                        return ContextCompat.getDrawable(activity, R.mipmap.loading_image_default) as Drawable
                    }

                    override fun getErrorDrawable(): Drawable {
                        return ContextCompat.getDrawable(activity, R.mipmap.loading_image_default) as Drawable
                    }

                    // Images are limited to the TextView's current width, and a view that has not
                    // been laid out yet reports 0.
                    override fun getMaxWidth(): Int {
                        return textView.width
                    }

                    override fun fitWidth(): Boolean {
                        return true // 设为 true 则会保持图片宽度，缩放图片高度
                    }
                })
                .setOnTagClickListener(object : OnTagClickListener {
                    override fun onImageClick(context: Context?, imageUrls: MutableList<String?>?, position: Int) {
                        /// 点击图片的回调，imageUrls 为全文图片，position 为当前点击图片的位置
                        if (imageUrls != null) {
                            // Each URL becomes a FileRes with its other three fields empty, in the
                            // same order, so position still points at the tapped image. For
                            // example, tapping the third of five images passes the full five-item
                            // list along with that image's position.
                            val list: MutableList<FileRes> = mutableListOf()
                            for (imageUrl in imageUrls) {
                                list.add(FileRes(imageUrl!!, "", "", ""))
                            }
                            // mutableListOf builds a java.util.ArrayList, so the cast to ArrayList
                            // holds.
                            ImageBrowserActivity.start(activity, position, list as ArrayList<FileRes>)
                        }
                    }

                    override fun onLinkClick(context: Context?, href: String?) {
                        /// 点击超链接的回调
                    }

                })
                .into(textView) // 将解析完成后的文本设置到 TextView 中
    }
}
