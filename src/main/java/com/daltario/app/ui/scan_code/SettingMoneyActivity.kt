/*
 * Lets the user enter an amount and an optional note for a pay or collect code, and returns both
 * to a caller that started it for a result. start puts the currency symbol under INTENT_DATA, and
 * the same key carries the amount back in the result, next to INTENT_MARK for the note. The edit
 * dialog's callback keeps the note in mark, which is sent as it stands.
 */
package com.daltario.app.ui.scan_code

import android.app.Activity
import android.content.Intent
import android.view.View

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseActivity
import com.daltario.app.dialog.CustomEditDialog
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.common.Constants
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.utils.OnlyOneEditText
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_setting_money.*

/**
 * 设置付款码/收款码的金额和备注。结果以 Constants.INTENT_DATA（金额）和 Constants.INTENT_MARK（备注）返回。
 */
class SettingMoneyActivity : BaseActivity(), View.OnClickListener {

    // Empty means no note. The result always carries this value under INTENT_MARK, so the caller
    // gets "" rather than a missing extra.
    private var mark = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_setting_money
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setToolBar(NimToolBarOptions("设置金额"))
        // The caller's currency symbol, e.g. "￥"
        tv_currency.text = intent.getStringExtra(Constants.INTENT_DATA) ?: "￥"
        // The field always starts editable here, unlike PayMoneyActivity's fixed-amount case.
        et_modify_money.addTextChangedListener(OnlyOneEditText(et_modify_money).setInputNum(2))
    }

    override fun initSetListener() {
        tv_mark.setOnClickListener(this)
        btn_login.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.tv_mark -> {//添加备注
                CustomEditDialog(this, CustomEditDialog.OnClickListener { content ->
                    mark = content.trim()
                    tv_mark.text = if (mark == "") "添加备注" else mark
                }).setTitle("添加备注").setEditHint("最多输入20个字", 20).showDialog().show()
            }
            R.id.btn_login -> {
                // The callers parse the amount with toFloat(), so only a number above 0 is returned.
                val amount = et_modify_money.text.toString().trim()
                // "0.00" parses to 0 and "." does not parse at all; both keep the screen open with
                // the toast.
                val value = amount.toFloatOrNull()
                if (value == null || value == 0f) {
                    ToastUtils.showCenterToast("请输入金额")
                    return
                }
                val intent = Intent()
                // The trimmed text is returned rather than value, so the caller sees the digits as
                // typed: "8.50" stays "8.50".
                intent.putExtra(Constants.INTENT_DATA, amount)
                intent.putExtra(Constants.INTENT_MARK, mark)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    companion object {
        fun start(activity: Activity, symbol: String, requestCode: Int) {
            val intent = Intent(activity, SettingMoneyActivity::class.java)
            intent.putExtra(Constants.INTENT_DATA, symbol)
            // The result comes back to the caller's onActivityResult under this requestCode.
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
