/*
 * Renders a text or URL as a QR code into an ImageView, and loads account info and the currency
 * list from the server for a view that shows them. Each request builds a Bearer header from the
 * stored app token, reports its result through mView and hands its subscription to addSubscribe.
 * getCurrency only stores the list in currencyList. toCreateDialogNew later opens a currency
 * dialog from whatever list is stored at that moment, so the dialog shows an empty list until
 * getCurrency has succeeded. A currency picked in the dialog is passed to mView.showCurrency.
 */
package com.daltario.app.mvp.presenter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.dialog.SelectCurrencyDialogUtils
import com.daltario.app.listener.ItemClickCurrencyListener
import com.daltario.app.mvp.contract.TwoDimensionalCodeContract
import com.daltario.app.mvp.model.CurrencyBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.mvp.request.RegisterInfoModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences
import java.util.Hashtable
import javax.inject.Inject

/**
 *    desc   : 二维码界面presenter
 */
class TwoDimensionalCodePresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) :
    RxPresenter<TwoDimensionalCodeContract.View>(), TwoDimensionalCodeContract.Presenter<TwoDimensionalCodeContract.View>{

    /**
     * Starts empty and is replaced as a whole by each successful getCurrency response; only
     * toCreateDialogNew reads it.
     */
    private var currencyList: List<CurrencyBean> = ArrayList()

    /**
     * Width and height are read from the view when called, so the QR code is rendered at the
     * view's laid-out pixel size; before its layout the code is drawn once the view has a size. A
     * null or empty url leaves the current image unchanged.
     */
    fun createCodeImage(im1: ImageView, url: String?) {
        val im1Width = im1.width
        val im1Height = im1.height
        if (im1Width == 0 || im1Height == 0) {
            // The retry runs the same size check again, so it keeps posting until both sizes are
            // non-zero.
            im1.post { createCodeImage(im1, url) }
            return
        }
        if (url != null && url != "" && url.isNotEmpty()) {
            try {
                val ht = Hashtable<EncodeHintType, Any>()
                // Makes the encoder treat the text as UTF-8, so non-ASCII characters are kept in
                // the code.
                ht[EncodeHintType.CHARACTER_SET] = "utf-8"
                val qrCodeWriter = QRCodeWriter()
                // ZXing scales the QR modules up to fill the requested size, so each matrix cell
                // read below is treated as one pixel of the view.
                val bitMatrix = qrCodeWriter.encode(url, BarcodeFormat.QR_CODE, im1Width, im1Height, ht)
                // Row-major buffer where pixel (x, y) sits at y * im1Width + x; for example, x 3
                // and y 2 in a 100-wide view is index 203. This matches the stride im1Width passed
                // to setPixels.
                val pixels = IntArray(im1Width * im1Height)
                for (y in 0 until im1Height) {
                    for (x in 0 until im1Width) {
                        // Set cells become opaque black (ARGB 0xFF000000) and unset cells become
                        // opaque white.
                        if (bitMatrix.get(x, y)) {
                            pixels[y * im1Width + x] = -0x1000000
                        } else {
                            pixels[y * im1Width + x] = -0x1
                        }
                    }
                }
                var bitmap = Bitmap.createBitmap(im1Width, im1Height, Bitmap.Config.ARGB_8888)
                bitmap.setPixels(pixels, 0, im1Width, 0, 0, im1Width, im1Height)
                im1.setImageBitmap(bitmap)
            } catch (e1: WriterException) {
                e1.printStackTrace()
            }

        }
    }

    /**
     * Returns a new bitmap with the logo drawn over the centre of src at one fifth of src's width,
     * keeping the logo's aspect ratio. Returns null for a missing or zero-sized src, and src
     * itself for a missing or zero-sized logo.
     */
    private fun addLogo(src: Bitmap?, logo: Bitmap?): Bitmap? {
        if (src == null) {
            return null
        }
        if (logo == null) {
            return src
        }
//获取图片的宽高
        val srcWidth = src.width
        val srcHeight = src.height
        val logoWidth = logo.width
        val logoHeight = logo.height
        if (srcWidth == 0 || srcHeight == 0) {
            return null
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return src
        }
//logo大小为二维码整体大小的1/5
        val scaleFactor = srcWidth * 1.0f / 5 / logoWidth
        var bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888)
        try {
            val canvas = Canvas(bitmap)
            canvas.drawBitmap(src, 0f, 0f, null)
            // The scale pivots on the image centre, and the logo is drawn at offsets that put its
            // own centre on that point. The pivot does not move under scaling, so the shrunken
            // logo stays centred.
            canvas.scale(scaleFactor, scaleFactor, (srcWidth / 2).toFloat(), (srcHeight / 2).toFloat())
            canvas.drawBitmap(logo, ((srcWidth - logoWidth) / 2).toFloat(), ((srcHeight - logoHeight) / 2).toFloat(), null)
            canvas.save()
            canvas.restore()
        } catch (e: Exception) {
            // Any drawing failure makes the method return null instead of a partly drawn bitmap.
            bitmap = null
            e.stackTrace
        }
        return bitmap
    }

    override fun getUserInfo(account: String, type: Int) {
        // The loading indicator is dismissed in both onSuccess and failure below.
        mView?.showLoading("获取中...")
        val token = "Bearer ${Preferences.getAppToken()}"
        mRetrofitHelper.getRegisterInfoResult(token, account, type)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<RegisterInfoModel>(mView) {
                override fun onSuccess(mData: RegisterInfoModel?) {
                    mView?.dismissLoading()
                    // A null response body throws here instead of reaching the view.
                    mView?.getUserInfoResult(mData!!)
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.dismissLoading()
                    mView?.showError(statusCode, apiErrorModel.message)
                }
            }).let { addSubscribe(it) }
    }

    override fun getCurrency() {
        val token = "Bearer ${Preferences.getAppToken()}"
        mRetrofitHelper.getCurrency(token)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<List<CurrencyBean>>(mView) {
                override fun onSuccess(mData: List<CurrencyBean>?) {
                    // Only stores the list and updates no UI; a null body throws here.
                    currencyList = mData!!
                }
                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.showError(statusCode, apiErrorModel.message)
                }
            }).let { addSubscribe(it) }
    }

    fun toCreateDialogNew(context: Context, s: String) {
        SelectCurrencyDialogUtils.get()!!.toCreateDialogNew(context, s, currencyList,object : ItemClickCurrencyListener{
            override fun itemClickListener(content: CurrencyBean) {
                mView!!.showCurrency(content)
            }
        })
    }
}
