/*
 * Collects a user's real-name identity details (name, ID number, validity dates and front and back
 * ID photos) and submits them through the presenter. A click records in currentPath which target
 * it is for, then asks the presenter for a photo or a date. The presenter's callbacks,
 * uploadImageResult and showSelectTime, read currentPath to send the result to the right field or
 * view. Submission checks each input in turn and stops at the first failure with a toast. Once the
 * presenter confirms success, the screen closes.
 */
package com.daltario.app.ui.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.mvp.contract.RealNameContract
import com.daltario.app.mvp.presenter.RealNamePresenter
import com.daltario.app.widget.GlideUtils
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.utils.IDCardValidate

class RealNameAuthenticationActivity : BaseInjectActivity<RealNamePresenter>(), RealNameContract.View,
    View.OnClickListener {

    companion object {
        /**
         * Starts this screen with an explicit intent and no extras, so the form always opens
         * empty.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, RealNameAuthenticationActivity::class.java))
        }
    }

    // Which target the pending photo or date result belongs to:
    // 1 front image, 2 back image, 3 start time, 4 end time
    private var currentPath = 0
    /**
     * Holds the back photo path from uploadImageResult; it stays empty until a back photo returns,
     * and submission checks and sends it.
     */
    private var backPath =""
    /**
     * Same as backPath, but for the front photo.
     */
    private var frontPath = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_real_name_authentication
    }

    override fun initInject() {
        // Fills in mPresenter; initPresenter calls attachView on it, so it relies on this
        // injection having run.
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // The toolbar title is the screen name passed as a literal string.
        val options = NimToolBarOptions("实名认证")
        setToolBar(options)
    }

    override fun initSetListener() {
        findViewById<TextView>(R.id.tv_real_start_time).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_real_end_time).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_real_idcard_front).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_real_idcard_back).setOnClickListener(this)
        findViewById<QMUIRoundButton>(R.id.btn_real_name_submit).setOnClickListener(this)
    }

    /**
     * Called once the presenter reports a successful submission: it confirms with a toast and
     * finishes, so no further edits can be made.
     */
    override fun setUserRealNameInfoResult() {
        val toast = Toast.makeText(this,"身份信息上传成功，等待审核中",Toast.LENGTH_SHORT)
        toast.show()
        finish()
    }

    override fun uploadImageResult(path: String) {
        // Only 1 and 2 are handled here. If currentPath has moved to 3 or 4 before a photo result
        // arrives (front tapped, then start date tapped), the path is dropped.
        when (currentPath){
            1 ->{
                // Storing the path is what lets the front photo check in onClick pass; the image
                // view shows the same path.
                frontPath = path
                GlideUtils.load(this,path,findViewById(R.id.iv_real_idcard_front))
            }
            2 ->{
                backPath = path
                GlideUtils.load(this,path,findViewById(R.id.iv_real_idcard_back))
            }
        }
    }

    override fun showSelectTime(time: String) {
        // Date results are sent the same way. The text written here is what onClick later reads
        // back as startTime or endTime.
        when(currentPath){
            3 ->{
                findViewById<TextView>(R.id.tv_real_start_time).text = time
            }
            4 ->{
                findViewById<TextView>(R.id.tv_real_end_time).text = time
            }
        }
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    /**
     * The error code is ignored; only the message is shown.
     */
    override fun showError(code: Int, msg: String) {
        val toast = Toast.makeText(this,msg,Toast.LENGTH_SHORT)
        toast.show()
    }


    override fun onClick(v: View) {
        // Quick repeat taps are ignored before any state changes, so currentPath is not reset by a
        // duplicate click.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.iv_real_idcard_front -> {
                // Must be set before getPhoto, because the result callback reads currentPath to
                // pick front or back.
                currentPath = 1
                mPresenter.getPhoto(this)
            }
            R.id.iv_real_idcard_back -> {
                currentPath = 2
                mPresenter.getPhoto(this)
            }
            R.id.tv_real_start_time -> {
                currentPath = 3
                // The flag is false here and true for the end date; it is the only difference
                // between the two calls.
                mPresenter.selectTime(this,false)
            }
            R.id.tv_real_end_time -> {
                currentPath = 4
                mPresenter.selectTime(this,true)
            }
            R.id.btn_real_name_submit ->{
                // The checks run in a fixed order (name, ID number, start date, end date, front
                // photo, back photo). The first failing one shows its toast and returns, so each
                // tap shows at most one message.
                val name = findViewById<EditText>(R.id.et_real_name).text.toString().trim()
                if (name==""){
                    val toast = Toast.makeText(this,"请先输入姓名",Toast.LENGTH_SHORT)
                    toast.show()
                    return
                }
                // Length counts UTF-16 characters after trimming. For example, a two-character
                // name passes, while one character or nine characters fail.
                if (name.length <2 ||name.length > 8){
                    val toast = Toast.makeText(this,"姓名在2-8个字符之间",Toast.LENGTH_SHORT)
                    toast.show()
                    return
                }
                val idCard = findViewById<EditText>(R.id.et_real_idcard).text.toString().trim()
                if (idCard==""){
                    val toast = Toast.makeText(this,"请先输入身份证信息",Toast.LENGTH_SHORT)
                    toast.show()
                    return
                }
                // The format check runs only after the emptiness check, so an empty field gets the
                // more specific message.
                if (!IDCardValidate.isIDNumber(idCard)){
                    val toast = Toast.makeText(this,"请先输入正确的身份证信息",Toast.LENGTH_SHORT)
                    toast.show()
                    return
                }
                // These TextViews get text only from showSelectTime, so an empty value means that
                // picker never returned a date.
                val startTime = findViewById<TextView>(R.id.tv_real_start_time).text.toString()
                if (startTime==""){
                    val toast = Toast.makeText(this,"请先选择身份证有限开始时间",Toast.LENGTH_SHORT)
                    toast.show()
                    return
                }
                val endTime = findViewById<TextView>(R.id.tv_real_end_time).text.toString()
                if (endTime==""){
                    val toast = Toast.makeText(this,"请先选择身份证有限结束时间",Toast.LENGTH_SHORT)
                    toast.show()
                    return
                }
                if (frontPath == ""||frontPath.isNullOrEmpty()){
                    val toast = Toast.makeText(this,"请先上传身份证正面照片",Toast.LENGTH_SHORT)
                    toast.show()
                    return
                }
                if (backPath == ""||backPath.isNullOrEmpty()){
                    val toast = Toast.makeText(this,"请先上传身份证反面照片",Toast.LENGTH_SHORT)
                    toast.show()
                    return
                }
                // An end date equal to the literal "永久" sends 1 as the sixth argument; any other
                // date sends 0. The other arguments are the same in both calls, and the third is
                // always 1.
                if (endTime == "永久"){
                    mPresenter.setUserRealNameInfo(name,idCard,1,frontPath,backPath,1,startTime,endTime)
                }else{
                    mPresenter.setUserRealNameInfo(name,idCard,1,frontPath,backPath,0,startTime,endTime)
                }
            }
        }
    }

}
