/*
 * Shows the pay or collect screen for a scanned code. initWidget parses the CodeRes JSON from the
 * intent and sets the title, button text, currency and either a fixed amount or an editable field.
 * A click checks the amount and passes type, uid, amount and unit to the presenter's pay dialog.
 * The presenter calls showPayResult on success, which opens the status page and closes this
 * screen. Later steps read codeRes with !!, so initWidget must set it before any click or result
 * callback.
 */
package com.daltario.app.ui.scan_code

import android.app.Activity
import android.content.Intent
import android.view.View

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.bean.CodeRes
import com.daltario.app.mvp.contract.PayMoneyContract
import com.daltario.app.mvp.presenter.PayMoneyPresenter
import com.daltario.app.ui.account.TransferStatuActivity
import com.daltario.app.utils.Convert
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.common.Constants
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.utils.OnlyOneEditText
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_setting_money.*

/**
 * 扫码后的付款/收款页。扫到的是 PayCode/CollectMoneyCode 生成的 CodeRes：type 2 付款，其余收款。
 * 码上带金额时金额不可改，否则由用户输入；确认后输入支付密码，由 PayMoneyPresenter 提交。
 * 与设置金额页共用 activity_setting_money 布局。
 */
class PayMoneyActivity : BaseInjectActivity<PayMoneyPresenter>(), PayMoneyContract.View, View.OnClickListener {

    private var codeRes: CodeRes? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_setting_money
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // When ScanActivity opens this screen, the same string has already parsed there with a
        // nonzero uid and a non-empty unit.
        codeRes = Convert.fromJson(intent.getStringExtra(Constants.INTENT_DATA), CodeRes::class.java)
        val res = codeRes!!
        setToolBar(NimToolBarOptions(if (res.type == 2) "付款" else "收款"))
        btn_login.text = if (res.type == 2) "确认付款" else "确认收款"
        tv_currency.text = res.unit
        // A code amount that parses to a nonzero number locks the field. "0", an empty string or a
        // non-number leaves it editable: "12.50" is shown fixed, while "0.00" lets the user type.
        val amount = res.amount?.toFloatOrNull()
        if (amount != null && amount != 0f) {
            et_modify_money.setText(res.amount)
            et_modify_money.isEnabled = false
        } else {
            // Only an editable field gets the OnlyOneEditText watcher; a fixed amount is never
            // retyped.
            et_modify_money.addTextChangedListener(OnlyOneEditText(et_modify_money).setInputNum(2))
        }
        if (res.mark.isNullOrEmpty()) {
            tv_mark.visibility = View.GONE
        } else {
            tv_mark.text = res.mark
        }
    }

    override fun initSetListener() {
        btn_login.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (FastClickUtil.isFastClick()) {
            return
        }
        if (v.id == R.id.btn_login) {
            val amount = et_modify_money.text.toString().trim()
            // Text that isn't a float or that equals 0 is rejected, so "0.00" and "abc" both show
            // the toast. The presenter gets the trimmed string, not the parsed float, so "12.50"
            // keeps its form.
            val value = amount.toFloatOrNull()
            if (value == null || value == 0f) {
                ToastUtils.showCenterToast("请输入金额")
                return
            }
            val res = codeRes!!
            mPresenter.showPayDialog(this, res.type, res.uid, amount, res.unit)
        }
    }

    override fun showPayResult() {
        // The success text follows the code's type as the title does: 2 is a payment and any other
        // value a collection.
        TransferStatuActivity.start(this, if (codeRes!!.type == 2) "付款成功" else "收款成功")
        finish()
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

    companion object {
        /**
         * @param code 扫到的 CodeRes JSON
         */
        fun start(activity: Activity, code: String) {
            val intent = Intent(activity, PayMoneyActivity::class.java)
            intent.putExtra(Constants.INTENT_DATA, code)
            activity.startActivity(intent)
        }
    }
}
