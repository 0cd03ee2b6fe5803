/*
 * A screen for sending an amount from the user's balance to another account on a chosen exchange.
 * loadData registers for EventBus and asks the presenter for the balance and user info, and the
 * presenter's callbacks fill the shared fields account, targetAccount and market. The two text
 * watchers, the exchange picker result and the error callback update those fields and grey or
 * enable the confirm button. onClick checks them in a fixed order and only then hands off to the
 * presenter's showTransferDialog. getTransferMoney then reloads the balance and clears the amount.
 */
package com.daltario.app.ui.exchange.fragment

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.daltario.app.R
import com.daltario.app.base.BaseInjectFragment
import com.daltario.app.event.DefaultAccountRefresh
import com.daltario.app.mvp.contract.EMarketContract
import com.daltario.app.mvp.model.SelectExchangeAccountList
import com.daltario.app.mvp.model.TransactionAccountBean
import com.daltario.app.mvp.presenter.EMarketPresenter
import com.daltario.app.mvp.request.RegisterInfoModel
import com.daltario.app.ui.account.ExchangeAccountActivity
import com.daltario.app.ui.account.TransferStatuActivity
import com.daltario.app.ui.exchange.SelectExchangeActivity
import com.daltario.app.utils.Convert
import com.daltario.app.widget.GlideUtils
import com.daltario.common.Constants
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.utils.OnlyOneEditText
import com.daltario.common.utils.Preferences
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.fragment_market_e.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class EMarketFragment : BaseInjectFragment<EMarketPresenter>(), EMarketContract.View, View.OnClickListener {

    override fun initPresenter() {
        // Attaches this fragment as the view, so the presenter's callbacks below reach it.
        mPresenter.attachView(this )
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }
    companion object {
        fun newInstance(): EMarketFragment {
            return EMarketFragment()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_market_e
    }

    /**
     * Set only by onActivityResult for request 1000; onClick treats null as "no exchange picked
     * yet".
     */
    private var selectExchangeAccountBean: SelectExchangeAccountList.SelectExchangeAccountBean? =
        null
    /**
     * Stays true until showTransactionAccount first runs; its current value is passed with every
     * balance request.
     */
    private var isFirstShow = true

    override fun loadData() {
        // EventBus rejects a second registration of the same subscriber, so this stays paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this)
        mPresenter.getTransactionAccount(isFirstShow)
        // The !! throws if no mobile number is stored in Preferences.
        mPresenter.getUserInfo(Preferences.userMobile!!, 1)
    }

    /**
     * Balance text as received, later parsed with toFloat in onClick; because it starts non-empty,
     * the account watcher's emptiness test on it already passes before any balance loads.
     */
    private var account = "0.00"
    /**
     * Mirrors the et_account text and is cleared again by getErrorOrNullUserInfoResult.
     */
    private var targetAccount: String? = ""
    /**
     * Server of the picked exchange; it stays empty until one is chosen, and an empty value blocks
     * the transfer in onClick.
     */
    private var market: String? = ""

    override fun onResume() {
        super.onResume()
        // Refreshes only after a balance has been shown once, so on first display the request from
        // loadData is the only one.
        if(!isFirstShow){
            mPresenter.getTransactionAccount(isFirstShow)
        }
    }

    override fun initSetListener() {
        ll_server.setOnClickListener (this)
        iv_exchange_b.setOnClickListener(this)
        btn_sure.setOnClickListener(this)
        et_account.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // This watcher checks the balance and the market but not the amount field, so the
                // button can turn active while the amount is still empty; onClick repeats every
                // check before transferring.
                targetAccount = charSequence.toString()
                if (targetAccount == "") {
                    btn_sure.isClickable = false
                    btn_sure.isFocusable = false
                    btn_sure.setBackgroundColor(
                        requireActivity().resources.getColor(R.color.color_AEAEAE)
                    )
                } else {
                    if (!(account == null || account == "") && !(market == null || market == "")) {
                        btn_sure.isClickable = true
                        btn_sure.isFocusable = true
                        btn_sure.setBackgroundColor(
                            requireActivity().resources.getColor(R.color.color_315B4D)
                        )
                    } else {
                        btn_sure.isClickable = false
                        btn_sure.isFocusable = false
                        btn_sure.setBackgroundColor(
                            requireActivity().resources.getColor(R.color.color_AEAEAE)
                        )
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        val text = et_money_count
        // The amount field uses an OnlyOneEditText configured with setInputNum(2).
        text.addTextChangedListener(object : OnlyOneEditText(text) {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // The super call lets the base watcher do its own handling before the button state
                // is set.
                super.onTextChanged(charSequence, i, i1, i2)
                // This local shadows the balance field, so only the typed amount's emptiness, the
                // target account and the market decide the button here.
                val account = charSequence.toString()
                if (account == "") {
                    btn_sure.isClickable = false
                    btn_sure.isFocusable = false
                    btn_sure.setBackgroundColor(
                        requireActivity().resources.getColor(R.color.color_AEAEAE)
                    )
                } else {
                    if (!(targetAccount == null || targetAccount == "") && !(market == null || market == "")) {
                        btn_sure.isClickable = true
                        btn_sure.isFocusable = true
                        btn_sure.setBackgroundColor(
                            requireActivity().resources.getColor(R.color.color_315B4D)
                        )
                    } else {
                        btn_sure.isClickable = false
                        btn_sure.isFocusable = false
                        btn_sure.setBackgroundColor(
                            requireActivity().resources.getColor(R.color.color_AEAEAE)
                        )
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        }.setInputNum(2))
    }

    override fun showError(code: Int, msg: String) {
        ToastUtils.showCenterToast(msg)
    }

    override fun showTransactionAccount(transactionAccountBean: TransactionAccountBean) {
        // From now on onResume reloads the balance each time the fragment comes back.
        isFirstShow = false
        account = transactionAccountBean.balance
        tv_wallet_num.text = transactionAccountBean.balance
    }

    override fun getUserInfoResult(result: RegisterInfoModel) {
        //显示用户信息
        cl_user_info.visibility = View.VISIBLE
        // Falls back to the mobile number when there is no user name.
        if (result.user_name.isNullOrEmpty()) {
            tv_my_name.text = result.mobile
        } else {
            tv_my_name.text = result.user_name
        }

        if (result.headimage.isNullOrEmpty()) {
            iv_my_head.setImageResource(R.mipmap.ic_image_header_default)
        } else {
            GlideUtils.load(supportActivity, result.headimage!!, iv_my_head)
        }
        tv_my_account.text = "账号：" + result.mt4_account
    }

    override fun getMyUserInfoResult(result: RegisterInfoModel) {
        tv_current_account.text = "当前账户    " + result.mt4_account
    }

    override fun getErrorOrNullUserInfoResult() {
        cl_user_info.visibility = View.GONE
        // The et_account text is left as it is, but with targetAccount empty onClick stops at
        // "enter account" until the user types in that field again.
        targetAccount = ""
        btn_sure.isClickable = false
        btn_sure.isFocusable = false
        btn_sure.setBackgroundColor(requireActivity().resources.getColor(R.color.color_AEAEAE))
    }

    override fun getTransferMoney() {
        ToastUtils.showCenterToast("转账成功")
        //展示转账结果页面
        TransferStatuActivity.start(requireActivity(), "转账成功")
        // The refresh is requested before the amount is cleared. Clearing fires the amount
        // watcher, which greys the button.
        mPresenter.getTransactionAccount(isFirstShow)
        et_money_count.setText("")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A picker closed without a choice returns no data, so nothing changes.
        if (data == null) {
            return
        }

        val result = data.getStringExtra(Constants.INTENT_DATA)
        // Only request 1000 is handled, which matches SelectExchangeActivity.startForResult in
        // onClick.
        when (requestCode) {
            1000 -> {
                selectExchangeAccountBean = Convert.fromJson<SelectExchangeAccountList.SelectExchangeAccountBean>(result, SelectExchangeAccountList.SelectExchangeAccountBean::class.java)
                tv_server.text=selectExchangeAccountBean!!.name

                // Setting market does not restyle the button; its state changes on the next
                // keystroke in either field.
                market=selectExchangeAccountBean!!.server
            }
        }

    }
    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    override fun onClick(v: View?) {
        // Rapid repeat taps are dropped here, so one tap cannot open two screens or dialogs.
        if (FastClickUtil.isFastClick()) return
        when (v!!.id) {
            R.id.iv_exchange_b -> {
                ExchangeAccountActivity.start(supportActivity, 1)
            }
            R.id.btn_sure -> {
                // account is the balance from showTransactionAccount. It starts as "0.00", so before
                // any balance arrives this check fails with the low-balance toast.
                if (account.toFloat() == 0f) {
                    ToastUtils.showCenterToast("当前账户余额不足，请先充值")
                    return
                }
                // Each check that fails shows one toast and returns, so the user sees only the
                // first problem in this order.
                if (targetAccount == "") {
                    ToastUtils.showCenterToast("请先输入对方账户")
                    return
                }
                if(selectExchangeAccountBean==null){
                    ToastUtils.showCenterToast("请先选择交易所")
                    return
                }
                if (market == "") {
                    ToastUtils.showCenterToast("该交易所无服务器地址，无法转账，请联系客服")
                    return
                }
                val sourceAccount = et_money_count.text.toString().trim()
                if (sourceAccount == "") {
                    ToastUtils.showCenterToast("请先输入转账金额")
                    return
                }
                if (sourceAccount.toFloat() == 0f) {
                    ToastUtils.showCenterToast("输入转账金额必须大于0")
                    return
                }

                // The comparison is strict: with a balance of "3.50", an amount of "3.5" passes
                // and "5" is rejected.
                if (sourceAccount.toFloat() > account.toFloat()) {
                    ToastUtils.showCenterToast("输入转账金额必须小于当前余额")
                    return
                }
                val marketStr = et_mark.text.toString().trim()

                // targetAccount is passed for two parameters; the remark from et_mark may be
                // empty.
                mPresenter.showTransferDialog(
                    supportActivity,
                    sourceAccount,
                    market!!,
                    targetAccount!!,
                    targetAccount!!,
                    marketStr
                )
            }
            R.id.ll_server -> {
                SelectExchangeActivity.startForResult(supportActivity, 1000)
            }
        }
    }

    //默认账户改变
    @Subscribe
    public fun onDefaultAccountEvent(result: DefaultAccountRefresh) {
        // Both requests are repeated only when the event carries isRefresh = true.
        if (result.isRefresh) {
            mPresenter.getTransactionAccount(isFirstShow)
            mPresenter.getUserInfo(Preferences.userMobile!!, 1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the subscription started in loadData, so no more events reach this destroyed
        // fragment.
        EventBus.getDefault().unregister(this)
    }
}
