/*
 * Runs a screen that moves money between a wallet balance and a trading-account balance, with
 * currency selection and an exchange rate. initWidget and onResume ask the presenter for data, and
 * the presenter answers through the View callbacks (showWallet, showTransactionAccount,
 * showCurrency, showTransMoneyResult). The isReduction flag sets the transfer direction, which
 * drives the labels, the order of the rate pair, the balance checks and the transfer type sent to
 * the confirmation dialog. isFirstShow becomes false after the first wallet response, which lets
 * onResume refresh the balances on later resumes.
 */
package com.daltario.app.ui.account

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.view.View

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.mvp.contract.TransferFundsContract
import com.daltario.app.mvp.model.CurrencyBean
import com.daltario.app.mvp.model.TransactionAccountBean
import com.daltario.app.mvp.model.WalletBean
import com.daltario.app.mvp.presenter.TransferFundsPresenter
import com.daltario.app.ui.order.OrderListActivity
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.utils.OnlyOneEditText
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_transfer_funds.*

/**
 * 我的账户-一键划转
 */
class TransferFundsActivity : BaseInjectActivity<TransferFundsPresenter>(), TransferFundsContract.View, View.OnClickListener {

    companion object {
        /**
         * Launches the screen with no extras, so every setting starts from the field defaults
         * below.
         */
        fun start(activity: Activity) {
            val starter = Intent(activity, TransferFundsActivity::class.java)
            activity.startActivity(starter)
        }
    }

    // When false, the transfer goes wallet → trading account with type 1; when true, it goes
    // trading account → wallet with type 2 and the currency pair reversed. Each iv_exchange click
    // toggles it.
    private var isReduction: Boolean = false    //是否减
    private var currentRate: String = "CNY" //当前的币种, 默认为CNY
    private var targetRate: String = "USD"      //默认切换的币种-USD
    // Passed to getWalletDetail. showWallet sets it false, and showCurrency sets it back to true
    // when the currency changes.
    private var isFirstShow = true          //是否是第一次显示

    // Wallet amount as text, parsed with toFloat for the checks in onClick; it stays "0.00" until
    // showWallet arrives.
    private var account = "0.00"

    override fun getLayoutId(): Int = R.layout.activity_transfer_funds

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        tv_right.text = "划转记录"
        tv_title.text = "一键划转"

        // Four independent requests whose results return through the View callbacks, in whatever
        // order the presenter delivers them.
        mPresenter.getWalletDetail(isFirstShow, currentRate)
        mPresenter.getTransactionAccount()
        mPresenter.getCurrency()
        mPresenter.getRate(currentRate, targetRate) //获取默认USD-CNY的汇率

        // The confirm button starts disabled and grey; the text listener enables it once the
        // amount field is non-empty.
        btn_sure.isClickable = false
        btn_sure.isFocusable = false
        btn_sure.setBackgroundColor(resources.getColor(R.color.color_AEAEAE))
    }

    override fun initSetListener() {
        iv_back.setOnClickListener(this)
        tv_right.setOnClickListener(this)

        iv_exchange.setOnClickListener(this)
        iv_exchange_b.setOnClickListener(this)
        btn_sure.setOnClickListener(this)
        tv_all_exchange.setOnClickListener(this)

        et_count.addTextChangedListener(object : OnlyOneEditText(et_count){
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Whitespace-only input still enables the button, but onClick trims the input and
                // rejects it as empty.
                if (s != null && s.toString() != ""){
                    btn_sure.isClickable = true
                    btn_sure.isFocusable = true
                    btn_sure.setBackgroundColor(resources.getColor(R.color.color_315B4D))
                }else{
                    btn_sure.isClickable = false
                    btn_sure.isFocusable = false
                    btn_sure.setBackgroundColor(resources.getColor(R.color.color_AEAEAE))
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        }.setInputNum(2))
    }

    override fun onResume() {
        super.onResume()
        // Skips the refresh until the first wallet response has arrived, so a resume right after
        // initWidget does not repeat its requests.
        if (!isFirstShow) {  //刷新数据用的
            mPresenter.getWalletDetail(isFirstShow, currentRate)
            mPresenter.getTransactionAccount()
        }
    }

    /**
     * 显示钱包信息
     */
    override fun showWallet(walletBean: WalletBean) {
        isFirstShow = false
        account = walletBean.wallet_money
        tv_wallet_num.text = account
    }

    /**
     * 显示交易账户信息
     */
    override fun showTransactionAccount(transactionAccountBean: TransactionAccountBean) {
        tv_balance.text = transactionAccountBean.balance
    }

    override fun showTransMoneyResult() {
        ToastUtils.showCenterToast("划转成功")
        TransferStatuActivity.start(this, "划转成功")
        mPresenter.getWalletDetail(isFirstShow, currentRate)    //划转提交成功过后重新刷新交易账户金额和钱包金额
        mPresenter.getTransactionAccount()

        // Clearing the field fires the text listener, which greys out the button again.
        et_count.setText("")        //清空划款金额
    }

    /**
     * 选择币种后选中的币种信息
     */
    override fun showCurrency(currencyBean: CurrencyBean) {
        tv_wallet_exchange_tag.text = currencyBean.name + "(" + currencyBean.unit + ")"
        currentRate = currencyBean.unit   //更新当前选择
        // Marks the next wallet request as a fresh load for the new currency before asking for the
        // balance and rate in that currency.
        isFirstShow = true  //切换了币种需要去刷新余额接口
        mPresenter.getWalletDetail(isFirstShow, currentRate)
        mPresenter.getRate(currentRate, targetRate)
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
        // Drops clicks that FastClickUtil judges too close together, so no action runs twice.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when {
            v!!.id == R.id.iv_back -> finish()
            v.id == R.id.tv_right -> OrderListActivity.start(this, 0)
            v.id == R.id.iv_exchange -> {
                // The presenter receives the old direction and the flag flips afterwards, so the
                // labels and the rate pair below follow the new direction.
                mPresenter.moveViewToTargetView(ll_wallet, ll_exchange_account, isReduction)
                isReduction = !isReduction

                if (isReduction){
                    tv_wallet.text = "交易账户"
                    tv_exchange_account.text = "钱包"
                    // Reversed direction asks for the rate from targetRate to currentRate,
                    // matching the source and target of a type 2 transfer.
                    mPresenter.getRate(targetRate, currentRate)
                }
                else{
                    tv_wallet.text = "钱包"
                    tv_exchange_account.text = "交易账户"
                    mPresenter.getRate(currentRate, targetRate)
                }
            }
            v.id == R.id.iv_exchange_b -> mPresenter.toCreateDialogNew(this, "选择币种")
            v.id == R.id.btn_sure -> {
                if (isReduction){       //从交易账户划转到钱包
                    // A zero source balance stops the transfer before the amount is read.
                    if (tv_balance.text.toString().toFloat() == 0F){
                        ToastUtils.showCenterToast("交易余额不足，请先充值")
                        return
                    }
                }else{  //从钱包划转到交易账户
                    if (account.toFloat() == 0F){
                        ToastUtils.showCenterToast("钱包余额不足，请先充值")
                        return
                    }
                }
                val countStr = et_count.text.toString()
                val count = countStr.trim()
                // Checks run in order: empty, zero, above source balance. Only amounts strictly
                // greater than the balance are rejected, so with a balance of "100.00" an amount
                // of "100" passes and "150" is refused.
                if (count == ""){
                    ToastUtils.showCenterToast("请先输入划转金额")
                    return
                }
                if (count.toFloat() == 0F){
                    ToastUtils.showCenterToast("输入划转金额必须大于0")
                    return
                }
                if (isReduction){
                    if (count.toFloat() > tv_balance.text.toString().toFloat()) {
                        ToastUtils.showCenterToast("输入划转金额必须小于交易账户余额")
                        return
                    }
                }else{
                    if (count.toFloat() > account.toFloat()){
                        ToastUtils.showCenterToast("输入划转金额必须小于钱包余额")
                        return
                    }
                }

                //显示对话框，确认划转
                if (isReduction){
                    // Arguments are amount, transfer type, from-currency and to-currency.
                    // Direction 2 goes from targetRate to currentRate; direction 1 goes the other
                    // way.
                    mPresenter.showTransferDialog(this, count, 2, targetRate, currentRate)  //数量，划转方式，从币种，目标币种
                }else{
                    mPresenter.showTransferDialog(this, count, 1, currentRate, targetRate)
                }
            }
            v.id == R.id.tv_all_exchange -> {
                if (isReduction){
                    // Fills the field with the full source balance for the current direction,
                    // copied as its displayed text.
                    et_count.setText(tv_balance.text.toString())
                }else{
                    et_count.setText(account)
                }
                // Enables the button directly, in the same way the text listener does for
                // non-empty input.
                btn_sure.isClickable = true
                btn_sure.isFocusable = true
                btn_sure.setBackgroundColor(resources.getColor(R.color.color_315B4D))
            }
        }
    }
}
