/*
 * Drives a transfer-out screen where the user picks one of four payout options, a currency and an
 * amount, and ticks an agreement; only option 2 goes on to the presenter's withdrawal dialog. The
 * activity is the presenter's view: calls such as getWalletDetail, getRate and getCurrency answer
 * through showWallet, showCurrency, showAliWithdraw and showError. Both directions share the
 * isFirstShow flag. showCurrency sets it true before reloading, showWallet sets it false, and
 * onResume refetches only once it is false. The transfer button stays grey and unclickable while
 * the amount field is empty.
 */
package com.daltario.app.ui.account

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.animation.AnimationUtils

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.mvp.contract.TransferOutContract
import com.daltario.app.mvp.model.CurrencyBean
import com.daltario.app.mvp.model.WalletBean
import com.daltario.app.mvp.presenter.TransferOutPresenter
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.utils.OnlyOneEditText
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_transfer_out.*

/**
 * 转出
 */
class TransferOutActivity : BaseInjectActivity<TransferOutPresenter>(), TransferOutContract.View,
    View.OnClickListener {


    //协议阅读
    private var agreement = false
    // Selected payout option, 1 to 4, matching the order of the option rows handled in onClick;
    // starts at 1.
    private var currentPosition = 1
    //当前货币和目标货币缩写
    private var currentRate = "CNY"
    private var targetRate = "CNY"
    // True until a wallet result arrives and again after each currency change; it is sent with
    // every getWalletDetail request.
    private var isFirstShow = true
    // Last balance string from showWallet; onClick parses it as a float, so the initial "0.00"
    // counts as no balance until data arrives.
    private var account = "0.00"


    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }


    override fun initSetListener() {
        ll_pay_wx.setOnClickListener(this)
        ll_pay_ali.setOnClickListener(this)
        ll_pay_bank.setOnClickListener(this)
        ll_pay_paypal.setOnClickListener(this)
        btn_transfer.setOnClickListener(this)
        tv_currency.setOnClickListener(this)
        iv_currency.setOnClickListener(this)
        btn_agreement.setOnClickListener(this)
        // Enables the button whenever the field holds any text, even "0", so the zero check still
        // has to happen at click time.
        et_count.addTextChangedListener(object : OnlyOneEditText(et_count) {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                if (s == null || s!!.toString() == "") {
                    btn_transfer.isFocusable = false
                    btn_transfer.isClickable = false
                    btn_transfer.setBackgroundColor(resources.getColor(R.color.color_AEAEAE))
                } else {
                    btn_transfer.isFocusable = true
                    btn_transfer.isClickable = true
                    btn_transfer.setBackgroundColor(resources.getColor(R.color.color_315B4D))
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
        }.setInputNum(2))
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setToolBar(NimToolBarOptions("转出"))
        // Starts disabled to match the empty amount field, because the text watcher only reacts to
        // changes.
        btn_transfer.isFocusable = false
        btn_transfer.isClickable = false
        btn_transfer.setBackgroundColor(resources.getColor(R.color.color_AEAEAE))
        btn_agreement.setBackgroundResource(R.color.transparent)
        //人民币余额
        mPresenter.getWalletDetail(isFirstShow, currentRate)
        mPresenter.getRate(currentRate, targetRate)

    }

    override fun onResume() {
        super.onResume()
        if(!isFirstShow){
            mPresenter.getWalletDetail(isFirstShow, currentRate)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_transfer_out
    }

    override fun showWallet(cnyDataBean: WalletBean) {
        //余额
        isFirstShow =  false
        // Kept as text and parsed only when the transfer button is pressed; the same value is
        // shown as the balance.
        account = cnyDataBean.wallet_money
        tv_count.text = account
    }


    override fun showCurrency(currencyBean: CurrencyBean) {
        tv_currency.text = currencyBean.name + "(" + currencyBean.unit + ")"
        tv_currency_tag.text = currencyBean.name + "(" + currencyBean.unit + ")"
        // The chosen unit becomes the code sent to both the wallet and the rate calls, for example
        // a currency with unit USD makes both requests use USD.
        currentRate = currencyBean.unit
        // Reset to true so this reload is treated like the initial one.
        isFirstShow = true
        mPresenter.getWalletDetail(isFirstShow, currentRate)
        mPresenter.getRate(currentRate, targetRate)
    }

    override fun showAliWithdraw() {
        ToastUtils.showCenterToast("提现成功")
        // Refreshes the balance after a successful withdrawal and clears the amount, which
        // disables the button through the watcher. It then opens the status screen with a title
        // that takes its success branch.
        mPresenter.getWalletDetail(isFirstShow, currentRate)
        et_count.text = SpannableStringBuilder("")
        TransferStatuActivity.start(this, "提现成功")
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

    override fun onClick(v: View) {
        // Drops taps that FastClickUtil judges too close to the previous one.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v.id) {
            // Each option row stores its number and shows the selected icon on itself and the
            // circle icon on the other three rows.
            R.id.ll_pay_wx -> {
                currentPosition = 1
                iv_pay_wx.setImageResource(R.mipmap.ic_transfer_select_true)
                iv_pay_ali.setImageResource(R.mipmap.ic_transfer_select_circle)
                iv_pay_bank.setImageResource(R.mipmap.ic_transfer_select_circle)
                iv_pay_paypal.setImageResource(R.mipmap.ic_transfer_select_circle)
            }
            R.id.ll_pay_ali -> {
                currentPosition = 2
                iv_pay_wx.setImageResource(R.mipmap.ic_transfer_select_circle)
                iv_pay_ali.setImageResource(R.mipmap.ic_transfer_select_true)
                iv_pay_bank.setImageResource(R.mipmap.ic_transfer_select_circle)
                iv_pay_paypal.setImageResource(R.mipmap.ic_transfer_select_circle)
            }
            R.id.ll_pay_bank -> {
                currentPosition = 3
                iv_pay_wx.setImageResource(R.mipmap.ic_transfer_select_circle)
                iv_pay_ali.setImageResource(R.mipmap.ic_transfer_select_circle)
                iv_pay_bank.setImageResource(R.mipmap.ic_transfer_select_true)
                iv_pay_paypal.setImageResource(R.mipmap.ic_transfer_select_circle)
            }
            R.id.ll_pay_paypal -> {
                currentPosition = 4
                iv_pay_wx.setImageResource(R.mipmap.ic_transfer_select_circle)
                iv_pay_ali.setImageResource(R.mipmap.ic_transfer_select_circle)
                iv_pay_bank.setImageResource(R.mipmap.ic_transfer_select_circle)
                iv_pay_paypal.setImageResource(R.mipmap.ic_transfer_select_true)
            }
            R.id.btn_transfer -> {
                // Without the agreement ticked, the agreement row shakes in and a toast is shown
                // instead of any transfer.
                if(!agreement){
                    ll_agreement.startAnimation(AnimationUtils.loadAnimation(this@TransferOutActivity,R.anim.no_read_right_to_left))
                    ToastUtils.showCenterToast("请阅读并勾选圆觉钱包转出协议")
                    return
                }
                when (currentPosition) {
                    // Options 1, 3 and 4 only show a notice through showError; option 1 also calls
                    // the presenter's wxLogin.
                    1 -> {
                        showError(1, "微信支付正在赶来的路上~~~")
                        mPresenter.wxLogin(this@TransferOutActivity)
                    }
                    2 -> {
                        // Example: a balance of "0.00" parses to 0.0f, so the insufficient-balance
                        // toast shows. With a balance of "12.50", an amount of "" or "0" is
                        // rejected, while "3.5" goes to the dialog together with currentRate.
                        if (account != "" && account.toFloat() != 0.0f) {
                            if (et_count.text.toString() == "" || et_count.text.toString().toFloat() == 0.0f) {
                                ToastUtils.showCenterToast("请先输入转出金额")
                                return
                            }
                            mPresenter.showAliWithdrawDialog(
                                this@TransferOutActivity,
                                et_count.text.toString(), currentRate
                            )
                        } else {
                            ToastUtils.showCenterToast("余额不足")
                        }
                    }
                    3 -> {
                        showError(1, "银行卡支付正在赶来的路上~~~")
                    }
                    4 -> {
                        showError(1, "PayPal支付正在赶来的路上~~~")
                    }
                }

            }
            R.id.tv_currency, R.id.iv_currency -> {
                // The chosen currency comes back through showCurrency.
                mPresenter.getCurrency(this@TransferOutActivity, "选择币种")
            }
            R.id.btn_agreement ->{
                // Toggles the flag and swaps the checkbox background between the ticked image and
                // transparent.
                agreement = !agreement
                if(agreement){
                    btn_agreement.setBackgroundResource(R.mipmap.agree_lp)
                }else{
                    btn_agreement.setBackgroundResource(R.color.transparent)
                }
            }
        }

    }

    companion object {
        /**
         * Opens the screen with no extras, so all state starts from the field defaults.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, TransferOutActivity::class.java)
            activity.apply {
                startActivity(intent)
            }
        }
    }

}
