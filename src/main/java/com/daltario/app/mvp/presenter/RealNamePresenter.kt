/*
 * Drives the identity verification screen: it submits the user's real-name details, uploads a
 * chosen ID image, and runs a year and month picker for the ID validity period. Submission and
 * upload each run as an Rx subscription through RetrofitHelper, registered with addSubscribe; the
 * view shows a loading state that is dismissed on both success and failure before the result or
 * error is reported. getPhoto offers album or camera in a popup, and the cropped, compressed image
 * flows straight into uploadImage. selectTime must refill the two option lists through
 * initTimeData before building the picker, because the confirm button reads those lists by the
 * last selected indices.
 */
package com.daltario.app.mvp.presenter

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.widget.ImageView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.daltario.app.R
import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.RealNameContract
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.pop.CommonPopup
import com.daltario.app.pop.CommonPopup.PopupType
import com.daltario.app.utils.GlideEngine
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences
import java.io.File
import javax.inject.Inject

class RealNamePresenter @Inject constructor(
        private val mRetrofitHelper: RetrofitHelper
) : RxPresenter<RealNameContract.View>(), RealNameContract.Presenter<RealNameContract.View> {

    /**
     * Year labels for the picker's first column, rebuilt by initTimeData on every selectTime call.
     */
    private val options1Items = ArrayList<String>()
    /**
     * Month lists aligned by index with options1Items, so options2Items[i] holds the month labels
     * shown under options1Items[i].
     */
    private val options2Items = ArrayList<List<String>>()

    /**
     * Sends every verification field in one request; the view only learns of success through
     * setUserRealNameInfoResult, and the response payload is ignored.
     */
    override fun setUserRealNameInfo(name: String, idcard: String, type: Int, front: String, back: String, date_type: Int, startime: String, endtime: String) {

        mView?.showLoading("实名认证提交...")
        // The stored app token goes out as a Bearer authorization value with this request.
        val token = "Bearer " + Preferences.getAppToken()
        addSubscribe(
                mRetrofitHelper.getRegisterUserRealNameResult(token, name, idcard, type, front, back, date_type, startime, endtime)
                        .compose(rxSchedulerHelper())
                        .subscribeWith(object : BaseSubscriber<Any>(mView) {
                            override fun onSuccess(mData: Any?) {
                                mView?.dismissLoading()
                                mView?.setUserRealNameInfoResult()
                            }

                            override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                                mView?.dismissLoading()
                                mView?.showError(statusCode, apiErrorModel.message)
                            }
                        })

        )
    }

    /**
     * Uploads a single image file and passes the server's string result to the view, which decides
     * what to do with it.
     */
    override fun uploadImage(file: File) {
        mView?.showLoading("上传中...")
        addSubscribe(
                mRetrofitHelper.updateImage2(
                        file)
                        .compose(rxSchedulerHelper())
                        .subscribeWith(object : BaseSubscriber<String>(mView) {
                            override fun onSuccess(mData: String?) {
                                mView?.dismissLoading()
                                // The returned string is asserted non-null before it is handed to
                                // the view.
                                mView?.uploadImageResult(mData!!)
                            }

                            override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                                mView?.dismissLoading()
                                mView?.showError(statusCode, apiErrorModel.message)
                            }
                        })
        )
    }


    /**
     * Shows a two-item popup anchored on the activity; either choice opens PictureSelector with a
     * single-image, 800:500 crop and compression, then uploads the result.
     */
    fun getPhoto(context: Activity) {
        val popupTypes = ArrayList<PopupType>()
        popupTypes.add(PopupType.ALBUM)
        popupTypes.add(PopupType.CAMERA)
        val popup = CommonPopup(context)
        popup.setListener(object : CommonPopup.ItemListener {
            override fun click(type: PopupType) {
                when (type) {
                    PopupType.ALBUM -> {
                        // 进入相册
                        PictureSelector.create(context)
                                .openGallery(PictureMimeType.ofImage())
                                .theme(R.style.picture_WeChat_style)// 主题样式设置 具体参考values/styles
                                .imageEngine(GlideEngine.get())//图片加载engine
                                .isWeChatStyle(true)// 是否开启微信图片选择风格
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                                .maxSelectNum(1)// 最大图片选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(2)// 多选 or 单选
                                .isPreviewImage(true)// 是否可预览图片
                                .isCompress(true)// 是否压缩
                                .isEnableCrop(true)// 是否裁剪
                                .withAspectRatio(800, 500)// 裁剪比例(横向800，纵向500)
                                .rotateEnabled(false)// 裁剪是否可旋转图片
                                .scaleEnabled(false)// 裁剪是否可放大缩小图片
                                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                                .circleDimmedLayer(false)
                                .showCropFrame(true)// 是否显示裁剪框外框
                                .showCropGrid(false)// 是否显示网格
                                .minimumCompressSize(100)
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    override fun onResult(result: MutableList<LocalMedia>?) {
                                        // Only the first selected item is used, and its compressed
                                        // file path is uploaded rather than the original.
                                        uploadImage(File(result?.get(0)!!.compressPath))
                                    }

                                    override fun onCancel() {}
                                })
                    }
                    // Same setup as the album branch, except that the crop step here allows
                    // rotating and scaling the photo.
                    PopupType.CAMERA -> {
                        PictureSelector.create(context)
                                .openCamera(PictureMimeType.ofImage())
                                .theme(R.style.picture_WeChat_style)// 主题样式设置 具体参考values/styles
                                .imageEngine(GlideEngine.get())//图片加载engine
                                .isWeChatStyle(true)// 是否开启微信图片选择风格
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                                .maxSelectNum(1)// 最大图片选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(2)// 多选 or 单选
                                .isPreviewImage(true)// 是否可预览图片
                                .isCompress(true)// 是否压缩
                                .isEnableCrop(true)// 是否裁剪
                                .withAspectRatio(800, 500)// 裁剪比例(横向800，纵向500)
                                .rotateEnabled(true)// 裁剪是否可旋转图片
                                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                                .circleDimmedLayer(false)
                                .showCropFrame(true)// 是否显示裁剪框外框
                                .showCropGrid(false)// 是否显示网格
                                .minimumCompressSize(100)
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    override fun onResult(result: MutableList<LocalMedia>?) {
                                        uploadImage(File(result?.get(0)!!.compressPath))
                                    }

                                    override fun onCancel() {}
                                })
                    }
                    else -> {
                    }
                }
            }
        })
        // The window's decor view serves as the popup anchor, so no particular child view is
        // needed.
        val mainView = context.window.decorView
        popup.showPopupWindow(mainView, popupTypes)
    }

    /**
     * 选择时间
     */
    fun selectTime(activity: Activity, isEndTime: Boolean) {

        // The end-date picker reaches further and gains the "永久" entry; for example the start
        // picker gets years 1990 to 2023 (34 rows), since initTimeData excludes endYear.
        if (isEndTime) {
            initTimeData(1990, 2064, isEndTime)
        } else {
            initTimeData(1990, 2024, isEndTime)
        }

        // Declared before the builder so that the layout callback's button listeners can dismiss
        // the picker once it has been assigned below.
        var TimeOptionPickerView: OptionsPickerView<Any>? = null
        // Track the currently highlighted indices; they start at 0, so confirming without
        // scrolling picks the first year and month "1".
        var optionOne = 0
        var optionTwo = 0
        // The library's own select callback is left empty because the custom layout's confirm
        // button does the reporting instead.
        val builder = OptionsPickerBuilder(activity, OnOptionsSelectListener { options1, options2, options3, v -> })
                .setLayoutRes(R.layout.picker_idcard_time_select) { v ->
                    val iv_cancel = v!!.findViewById<ImageView>(R.id.iv_cancel)
                    val iv_sure = v.findViewById<QMUIRoundButton>(R.id.iv_sure)
                    iv_cancel.setOnClickListener { TimeOptionPickerView?.dismiss() }
                    iv_sure.setOnClickListener {
                        // The "永久" row has an empty month list, so it is reported alone and
                        // options2Items is not indexed for it.
                        if (options1Items[optionOne] == "永久") {
                            mView!!.showSelectTime(options1Items[optionOne])
                        } else {
                            // Builds a "year-month" string, e.g. optionOne 2 and optionTwo 4 give
                            // "1992-5".
                            mView!!.showSelectTime(options1Items[optionOne] + "-" + options2Items[optionOne][optionTwo])
                        }
                        TimeOptionPickerView?.dismiss()
                    }
                }
                .setOptionsSelectChangeListener { options1, options2, options3 ->
                    optionOne = options1
                    optionTwo = options2
                }.setTitleText("开始时间")
                .setDividerColor(Color.TRANSPARENT)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setItemVisibleCount(4)
                .isAlphaGradient(true)
                .setContentTextSize(18).setLabels("年", "月", "")
        // The two option lists are linked, so the second column follows the year chosen in the
        // first.
        TimeOptionPickerView = builder.build()
        TimeOptionPickerView.setPicker(options1Items, options2Items)

        TimeOptionPickerView.show()

    }

    /**
     * Clears and refills both option lists for the range startYear up to but not including
     * endYear.
     */
    private fun initTimeData(startYear: Int, endYear: Int, isEndTime: Boolean) {
        // 每次打开选择器时重新生成数据，避免重复累加
        options1Items.clear()
        options2Items.clear()
        // Every year row shares this one month list instance.
        val thirdList = arrayListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
        // When startYear is not below endYear, no year rows are added, and only "永久" can appear,
        // for an end-time picker.
        if (startYear < endYear) {
            for (i in startYear until endYear) {
                options1Items.add(i.toString())
                options2Items.add(thirdList)
            }
        }
        // The permanent entry gets an empty month list so that both lists stay the same length.
        if (isEndTime) {
            options1Items.add("永久")
            options2Items.add(ArrayList())
        }
    }

}
