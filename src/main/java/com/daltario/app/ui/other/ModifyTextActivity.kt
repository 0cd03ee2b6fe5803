/*
 * Edits one profile text field and hands the new value back to the caller. start launches the
 * screen for a result with a title and the current value, and initWidget shows only the edit box
 * that matches the title. Tapping the right-hand button checks the trimmed text and returns it
 * under Constants.INTENT_DATA with RESULT_OK. The title both labels the screen and selects the
 * field, so callers must pass one of the two literals the code compares against.
 */
package com.daltario.app.ui.other

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.View.OnClickListener

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseActivity
import com.daltario.common.Constants
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_modify_text.*

class ModifyTextActivity : BaseActivity(), OnClickListener {
    private var title: String? = null
    private var data: String? = null


    companion object {

        /**
         * The edited text comes back to the caller's onActivityResult under the given request
         * code, and only when the user confirms valid input.
         */
        fun start(activity: Activity, title: String, data: String, code: Int) {
            val intent = Intent(activity, ModifyTextActivity::class.java)
            intent.putExtra(Constants.INTENT_TITLE, title)
            intent.putExtra(Constants.INTENT_DATA, data)
            activity.startActivityForResult(intent, code)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_modify_text
    }

    override fun initInject() {

    }

    override fun initWidget() {
        title = intent.getStringExtra(Constants.INTENT_TITLE)
        data = intent.getStringExtra(Constants.INTENT_DATA)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        tv_right.text = "完成"
        tv_title.text = "修改$title"

        // If the title matches neither literal, both boxes stay visible and empty. Confirming then
        // always shows the "please enter" toast, because text is never assigned.
        when {
            title == "昵称" -> {
                et_modify_name.setText(data)
                et_modify_sign.visibility = View.GONE
                et_modify_name.setDeleteImage(R.mipmap.ic_delete_black_bg)
                et_modify_name.requestFocus()
            }
            title == "个性签名" -> {
                et_modify_sign.setText(data)
                et_modify_name.visibility = View.GONE
                et_modify_sign.setDeleteImage(R.mipmap.ic_delete_black_bg)
                et_modify_sign.requestFocus()
            }
        }
    }

    override fun initSetListener() {
        iv_back.setOnClickListener(this)
        tv_right.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Taps that FastClickUtil.isFastClick flags are dropped before any other handling.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v!!.id) {
            R.id.iv_back -> //返回
                finish()
            R.id.tv_right -> {
                var text = ""
                //nickname
                if (title == "昵称") {
                    text = et_modify_name.text.toString().trim()
                }
                //sign
                if (title == "个性签名") {
                    text = et_modify_sign.text.toString().trim()
                }
                // Validation runs on the trimmed text. "   " becomes empty and hits this prompt, "
                // a " trims to length 1 and is rejected below, and "ab" passes and is returned.
                if (text == "") {
                    ToastUtils.showCenterToast("请先输入$title")
                    return
                }
                if (text.length < 2)
                    ToastUtils.showCenterToast("您输入$title" + "不能少于2个字符")
                else {
                    val data = Intent()
                    data.putExtra(Constants.INTENT_DATA, text)
                    setResult(Activity.RESULT_OK, data)
                    finish()

                }
            }
        }
    }

}
