/*
 * Shows the user's profile (avatar, nickname, sex, signature) read from the register info in
 * Preferences, and lets each item be edited. Avatar and sex changes go through presenter calls.
 * Nickname and signature changes go through ModifyTextActivity, whose results return in
 * onActivityResult. Every edit updates one field and then passes all four fields to setUserInfo,
 * and setUserInfoResult posts a UserInfoRefresh event.
 */
package com.daltario.app.ui.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.event.UserInfoRefresh
import com.daltario.app.mvp.contract.HomeInfoContract
import com.daltario.app.mvp.presenter.HomeInfoPresenter
import com.daltario.app.mvp.request.RegisterInfoModel
import com.daltario.app.ui.other.ModifyTextActivity
import com.daltario.app.utils.Convert
import com.daltario.app.widget.GlideUtils
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.common.Constants
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.utils.Preferences
import com.daltario.common.widght.ToastUtils
import org.greenrobot.eventbus.EventBus

class UserInfoActivity :
    BaseInjectActivity<HomeInfoPresenter>(),
    HomeInfoContract.View,
    View.OnClickListener {

    /**
     * Current profile values. Each save sends all four, so each one must stay up to date or a save
     * resends a stale value.
     */
    private var headImage: String? = null
    private var userName: String? = null
    private var sex = 0
    private var sign: String? = null
    private var registerInfo: RegisterInfoModel? = null

    override fun getLayoutId() = R.layout.activity_user_info

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter?.attachView(this)
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setToolBar(NimToolBarOptions("个人信息"))

        // The stored JSON must parse to a model, because every access below uses !!, which throws
        // on null.
        registerInfo = Convert.fromJson(Preferences.registerInfo, RegisterInfoModel::class.java)

        findViewById<TextView>(R.id.tv_home_info_name).text = registerInfo!!.user_name
        userName = registerInfo!!.user_name
        // A name equal to the stored mobile number counts as unset. It shows blank and userName
        // becomes "", which saves keep sending until the nickname is edited.
        if (Preferences.userMobile == registerInfo!!.user_name) {
            findViewById<TextView>(R.id.tv_home_info_name).text = ""
            userName = ""
        }
        findViewById<TextView>(R.id.tv_home_info_sign).text = registerInfo!!.remarks
        sign = registerInfo!!.remarks
        // 0 blanks the label, 1 shows 男 and 2 shows 女. Any other value leaves the layout text as
        // it is, while sex still keeps the raw number.
        when (registerInfo!!.sex) {
            0 -> findViewById<TextView>(R.id.tv_home_info_sex).text = ""
            1 -> findViewById<TextView>(R.id.tv_home_info_sex).text = "男"
            2 -> findViewById<TextView>(R.id.tv_home_info_sex).text = "女"
        }
        sex = registerInfo!!.sex
        val headimage = registerInfo!!.headimage
        // Without an image URL, headImage stays null, so later saves pass null as the avatar.
        if (!headimage.isNullOrEmpty()) {
            headImage = headimage
            val imageView = findViewById<QMUIRadiusImageView>(R.id.iv_home_info_header)
            GlideUtils.load(this, headimage, imageView)
        } else {
            findViewById<QMUIRadiusImageView>(R.id.iv_home_info_header).setImageResource(R.mipmap.ic_image_header_default)
        }
    }

    override fun initSetListener() {
        findViewById<LinearLayout>(R.id.ll_home_info_header).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_home_info_name).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_home_info_sex).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_home_info_sign).setOnClickListener(this)
    }

    override fun setUserInfoResult() {
        // Other screens can subscribe to this event; this screen does not reload its own views
        // here.
        EventBus.getDefault().post(UserInfoRefresh(true))
    }

    override fun uploadImageResult(path: String) {
        ToastUtils.showCenterToast("头像上传成功")
        // Stored before setUserInfo so the save carries the new avatar together with the unchanged
        // name, sex and signature.
        headImage = path
        val imageView = findViewById<QMUIRadiusImageView>(R.id.iv_home_info_header)
        GlideUtils.load(this, path, imageView)
        mPresenter?.setUserInfo(headImage, userName, sex, sign)
    }

    override fun setSexResult(sex: Int, tag: String) {
        this.sex = sex
        findViewById<TextView>(R.id.tv_home_info_sex).text = tag
        mPresenter?.setUserInfo(headImage, userName, sex, sign)
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    override fun showError(code: Int, msg: String) {
        ToastUtils.showCenterToast(msg)
    }

    override fun onClick(v: View?) {
        // A click is dropped whenever FastClickUtil.isFastClick() returns true.
        if (FastClickUtil.isFastClick()) return
        when (v!!.id) {
            R.id.ll_home_info_header -> // 获取手机相册
                mPresenter?.getPhoto(this)
            // Codes 1000 (nickname) and 1001 (signature) are matched in onActivityResult. The
            // prefill reads registerInfo, not userName, so it is the name loaded at start. This
            // holds even after an edit, or when that name matched the mobile number and showed
            // blank.
            R.id.ll_home_info_name -> {
                if (registerInfo!!.user_name != null
                    && registerInfo!!.user_name != ""
                ) {
                    ModifyTextActivity.start(
                        this, "昵称", registerInfo!!.user_name!!,
                        1000
                    )
                } else {
                    ModifyTextActivity.start(this, "昵称", "", 1000)
                }
            }
            R.id.ll_home_info_sex -> // 选择性别
                mPresenter?.getSex(this)
            // The prefill reads sign, so it includes earlier edits; null and empty both open a
            // blank editor.
            R.id.ll_home_info_sign -> {
                if (sign != null
                    && sign != ""
                ) {
                    ModifyTextActivity.start(
                        this, "个性签名", sign!!,
                        1001
                    )
                } else {
                    ModifyTextActivity.start(this, "个性签名", "", 1001)
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any returned Intent with a matching code updates the label
        // and saves. A missing extra sets the field to null.
        if (data == null) return
        val dataString = data.getStringExtra(Constants.INTENT_DATA)
        when (requestCode) {
            1000 -> {
                findViewById<TextView>(R.id.tv_home_info_name).text = dataString
                userName = dataString
                mPresenter?.setUserInfo(headImage, userName, sex, sign)
            }
            1001 -> {
                findViewById<TextView>(R.id.tv_home_info_sign).text = dataString
                sign = dataString
                mPresenter?.setUserInfo(headImage, userName, sex, sign)
            }
        }
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, UserInfoActivity::class.java))
        }
    }
}
