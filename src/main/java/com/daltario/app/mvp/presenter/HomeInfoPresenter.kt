/*
 * Backs a user-profile screen: it sends profile edits and image uploads through RetrofitHelper,
 * and shows popups, anchored to the activity's window, for choosing a photo source or a sex value.
 * Each network call is an Rx chain composed with rxSchedulerHelper, subscribed with a
 * BaseSubscriber built on the current view, and registered through addSubscribe from the
 * RxPresenter base. The photo path chains a picker into an upload: getPhoto opens a picker, its
 * result goes to uploadImage, and the server's returned string reaches the view through
 * uploadImageResult. Results and errors go to mView through null-checked calls, so nothing is
 * delivered while no view is attached.
 */
package com.daltario.app.mvp.presenter

import android.app.Activity
import android.content.pm.ActivityInfo
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.daltario.app.R
import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.HomeInfoContract
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.pop.CommonPopup
import com.daltario.app.utils.GlideEngine
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences
import java.io.File
import javax.inject.Inject

/**
 * Only the injected RetrofitHelper is held; the popup methods take the Activity on each call
 * instead of storing it.
 */
class HomeInfoPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) :
    RxPresenter<HomeInfoContract.View>(), HomeInfoContract.Presenter<HomeInfoContract.View> {

    /**
     *        数据请求配置
     */
    override fun setUserInfo(headimage: String?, user_name: String?, sex: Int, remarks: String?) {
        // The header value is built at call time as "Bearer " followed by Preferences.appToken, so
        // the token stored at the moment of the call is the one sent.
        val stringBuffer = StringBuffer()
        stringBuffer.append("Bearer ")
        stringBuffer.append(Preferences.appToken)
        // The nullable arguments go to the request unchanged; unlike uploadImage, no loading
        // indicator is shown, so the view only hears back through setUserInfoResult or showError.
        val mDisposable = mRetrofitHelper
            .getRegisterUpdateResult(stringBuffer.toString(), headimage, user_name, sex, remarks)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<Any>(this@HomeInfoPresenter.mView) {
                // The response body is ignored; success only signals the view that the update went
                // through.
                override fun onSuccess(mData: Any?) {
                    mView?.setUserInfoResult()
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.showError(statusCode, apiErrorModel.message)
                }

            })
        // The subscription is handed to the base presenter so it is tracked with the presenter's
        // other subscriptions.
        addSubscribe(mDisposable)
    }

    /**
     *        数据请求配置
     */
    override fun uploadImage(file: File) {
        // Loading is shown before the request and dismissed first in both onSuccess and failure,
        // so every outcome closes it before reporting.
        mView?.showLoading("上传中...")
        val mDisposable = mRetrofitHelper
            .updateImage2(file)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<String>(this@HomeInfoPresenter.mView) {
                // The string returned by the upload is passed to the view as the upload result.
                override fun onSuccess(mData: String?) {
                    mView?.dismissLoading()
                    mView?.uploadImageResult(mData!!)
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.dismissLoading()
                    mView?.showError(statusCode, apiErrorModel.message)
                }

            })
        addSubscribe(mDisposable)
    }

    /**
     * Offers album and camera entries, in that list order; either route opens a single-image
     * picker that crops to a 900 by 900 ratio (a square), compresses the image and uploads the
     * compressed file.
     */
    fun getPhoto(context: Activity) {
        val list = ArrayList<CommonPopup.PopupType>()
        list.add(CommonPopup.PopupType.ALBUM)
        list.add(CommonPopup.PopupType.CAMERA)
        val popupWindow =
            CommonPopup(context)
        // The listener is attached before the popup is shown, so the first tap is already handled.
        popupWindow.listener = object : CommonPopup.ItemListener {
            override fun click(type: CommonPopup.PopupType) {
                when (type) {
                    CommonPopup.PopupType.CAMERA -> {
                        // The camera and album builders use the same options.
                        PictureSelector.create(context)
                            .openCamera(PictureMimeType.ofImage())
                            .theme(R.style.picture_WeChat_style)
                            .imageEngine(GlideEngine.get())
                            .isWeChatStyle(true)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .maxSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.SINGLE)
                            .isPreviewImage(true)
                            .isCompress(true)
                            .isEnableCrop(true)
                            .withAspectRatio(900, 900)
                            .rotateEnabled(false)
                            .scaleEnabled(true)
                            .freeStyleCropEnabled(false)
                            .circleDimmedLayer(false)
                            .showCropFrame(true)
                            .showCropGrid(true)
                            .minimumCompressSize(100)
                            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                // With maxSelectNum(1) and single selection mode, the first entry
                                // is the chosen image; its compressPath exists because
                                // isCompress(true) is set, and that file is what gets uploaded.
                                override fun onResult(result: List<LocalMedia?>?) {
                                    val localMedia: LocalMedia = result?.get(0)!!
                                    val imgPath = localMedia.compressPath
                                    uploadImage(File(imgPath))
                                }

                                // Cancelling starts no upload and leaves the view as it was.
                                override fun onCancel() {}
                            })
                    }
                    CommonPopup.PopupType.ALBUM -> {
                        // Album route: same crop and compression settings as the camera route, but
                        // images are picked from the gallery instead of captured.
                        PictureSelector.create(context)
                            .openGallery(PictureMimeType.ofImage())
                            .theme(R.style.picture_WeChat_style)
                            .isWeChatStyle(true)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .maxSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.SINGLE)
                            .isPreviewImage(true)
                            .isCompress(true)
                            .isEnableCrop(true)
                            .withAspectRatio(900, 900)
                            .rotateEnabled(false)
                            .scaleEnabled(true)
                            .freeStyleCropEnabled(false)
                            .circleDimmedLayer(false)
                            .imageEngine(GlideEngine.get())
                            .showCropFrame(true)
                            .showCropGrid(true).minimumCompressSize(100)
                            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                // Same handling as the camera result: the first item's compressed
                                // file is uploaded.
                                override fun onResult(result: List<LocalMedia?>?) {
                                    val localMedia: LocalMedia = result?.get(0)!!
                                    val imgPath = localMedia.compressPath
                                    uploadImage(File(imgPath))
                                }

                                override fun onCancel() {}
                            })
                    }
                    else -> {
                    }
                }
            }

        }
        // The popup is anchored to the activity window's decor view; the list order sets the order
        // of the entries shown.
        popupWindow.showPopupWindow(
            context.getWindow()
                .getDecorView(), list
        )
    }

    /**
     * Maps the chosen entry to a numeric code and a label for the view: MALE gives 1, FEMALE gives
     * 2. Nothing is sent to the server here.
     */
    fun getSex(context: Activity) {
        val list = ArrayList<CommonPopup.PopupType>()
        list.add(CommonPopup.PopupType.MALE)
        list.add(CommonPopup.PopupType.FEMALE)
        val popupWindow =
            CommonPopup(context)
        popupWindow.listener = object : CommonPopup.ItemListener {
            override fun click(type: CommonPopup.PopupType) {
                when (type) {
                    CommonPopup.PopupType.MALE -> {
                        mView?.setSexResult(1, "男")
                    }
                    CommonPopup.PopupType.FEMALE -> {
                        mView?.setSexResult(2, "女")
                    }
                    else -> {

                    }
                }
            }

        }
        popupWindow.showPopupWindow(
            context.getWindow()
                .getDecorView(), list
        )
    }
}
