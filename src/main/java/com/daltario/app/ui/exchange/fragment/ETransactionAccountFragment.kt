/*
 * Lets the user move money from their trading account to another account that they type in, and
 * shows the current balance and the recipient found for that account. loadData starts the work: it
 * registers for EventBus events and asks the presenter for the balance and for the user's own
 * info, and results come back through the View callbacks below. The balance is stored in account
 * and the typed recipient in targetAccount. Both text watchers and onClick read these two fields
 * to enable the confirm button and to gate the transfer. Once the first balance arrives,
 * isFirstShow turns false, and from then on onResume refetches the balance each time the fragment
 * resumes.
 */
package com.daltario.app.ui.exchange.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.daltario.app.R
import com.daltario.app.base.BaseInjectFragment
import com.daltario.app.event.DefaultAccountRefresh
import com.daltario.app.mvp.contract.ETransactionAccountContract
import com.daltario.app.mvp.model.TransactionAccountBean
import com.daltario.app.mvp.presenter.ETransactionAccountPresenter
import com.daltario.app.mvp.request.RegisterInfoModel
import com.daltario.app.ui.account.ExchangeAccountActivity
import com.daltario.app.ui.account.TransferStatuActivity
import com.daltario.app.widget.GlideUtils
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.utils.OnlyOneEditText
import com.daltario.common.utils.Preferences
import com.daltario.common.widght.ToastUtils

import kotlinx.android.synthetic.main.fragment_transation_account_e.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 交易账户
 */
class ETransactionAccountFragment : BaseInjectFragment<ETransactionAccountPresenter>(),
    ETransactionAccountContract.View,View.OnClickListener {

    /**
     * Starts true and is passed with every balance request. showTransactionAccount clears it, and
     * onResume refetches only once it is false, so the first load is not requested twice.
     */
    private var isFirstShow = true
    /**
     * loadData overwrites this with "USD", so "USD" is the value sent with each transfer request.
     */
    private var currentRate = "CNY"
    /**
     * Holds the latest balance as text, "0.00" until the first response arrives. onClick compares
     * it numerically with the typed amount.
     */
    private var account = "0.00"
    /**
     * Holds the recipient as typed. It is cleared when the lookup fails, which blocks the transfer
     * until the field is edited again.
     */
    private var targetAccount = ""

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun loadData() {
        // Pairs with the unregister in onDestroy; onDefaultAccountEvent receives events only while
        // the fragment is registered.
        EventBus.getDefault().register(this)
        currentRate = "USD"
        mPresenter.getTransactionAccount(isFirstShow)
        // The non-null assertion requires a stored mobile number to exist before this fragment
        // loads.
        mPresenter.getUserInfo(Preferences.getUserMobile()!!, 1)
    }

    override fun onResume() {
        super.onResume()
        // loadData already serves the first visit, so only later resumes fetch the balance again.
        if (!isFirstShow) {
            mPresenter.getTransactionAccount(isFirstShow)
        }
    }

    override fun initInject() {
         fragmentComponent.inject(this)
    }

    override fun initSetListener() {
        iv_exchange_b.setOnClickListener(this)
        btn_sure.setOnClickListener(this)
        //对方账户
        et_account.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every keystroke starts a new lookup of the typed recipient. The button is enabled at
            // once if the balance text is non-empty, and getErrorOrNullUserInfoResult disables it
            // again if the lookup fails.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                targetAccount = s.toString()
                if (targetAccount==""){
                    btn_sure.isClickable = false
                    btn_sure.isFocusable = false
                    btn_sure.setBackgroundColor(requireActivity().resources.getColor(R.color.color_AEAEAE))
                }else{
                    mPresenter.getUserInfo(targetAccount,2)
                    if (account!=""){
                        btn_sure.isClickable = true
                        btn_sure.isFocusable = true
                        btn_sure.setBackgroundColor(requireActivity().resources.getColor(R.color.color_315B4D))
                    }else{
                        btn_sure.isClickable = false
                        btn_sure.isFocusable = false
                        btn_sure.setBackgroundColor(requireActivity().resources.getColor(R.color.color_AEAEAE))
                    }
                }
            }
        })
        //转出金额
        et_money_count.addTextChangedListener(object : OnlyOneEditText(et_money_count) {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // This local hides the balance field of the same name, so the check below uses the
                // typed amount, not the balance. The button becomes active only when both the
                // amount and the recipient are non-empty.
                val account = s.toString()
                if (account==""){
                    btn_sure.isClickable = false
                    btn_sure.isFocusable = false
                    btn_sure.setBackgroundColor(requireActivity().resources.getColor(R.color.color_AEAEAE))
                }else{
                    if (targetAccount!=""){
                        btn_sure.isClickable = true
                        btn_sure.isFocusable = true
                        btn_sure.setBackgroundColor(requireActivity().resources.getColor(R.color.color_315B4D))
                    }else{
                        btn_sure.isClickable = false
                        btn_sure.isFocusable = false
                        btn_sure.setBackgroundColor(requireActivity().resources.getColor(R.color.color_AEAEAE))
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        }.setInputNum(2))
    }

    override fun showError(code: Int, msg: String) {
        ToastUtils.showCenterToast(msg)
    }

    override fun showTransactionAccount(transactionAccountBean: TransactionAccountBean) {
        // Clearing the flag here hands later refreshes over to onResume.
        isFirstShow = false
        this.account = transactionAccountBean.balance
        tv_wallet_num.text = transactionAccountBean.balance
    }


    override fun getLayoutId(): Int
        = R.layout.fragment_transation_account_e

    /**
     * Shows the found user's card. It uses the mobile number when no name is set and a default
     * image when no head image is set.
     */
    override fun getUserInfoResult(result: RegisterInfoModel) {
        cl_user_info.visibility = View.VISIBLE
        if (result.user_name.isNullOrEmpty()){
            tv_my_name.text = result.mobile
        }else{
            tv_my_name.text = result.user_name
        }
        if (!result.headimage.isNullOrEmpty()){
            GlideUtils.load(supportActivity,result.headimage!!,iv_my_head)
        }else{
            iv_my_head.setImageResource(R.mipmap.ic_image_header_default)
        }
        tv_my_account.text = "账号："+result.mt4_account
    }

    override fun getMyUserInfoResult(result: RegisterInfoModel) {
        tv_current_account.text = "当前账户    "+result.mt4_account
    }

    /**
     * Hides the card and clears targetAccount, so the confirm button stays grey and onClick
     * refuses the transfer until the recipient field changes.
     */
    override fun getErrorOrNullUserInfoResult() {
        cl_user_info.visibility = View.GONE
        targetAccount = ""
        btn_sure.isClickable = false
        btn_sure.isFocusable = false
        btn_sure.setBackgroundColor(requireActivity().resources.getColor(R.color.color_AEAEAE))
    }

    override fun getTransferMoney() {
        ToastUtils.showCenterToast("转账成功")
        TransferStatuActivity.start(requireActivity(), "转账成功")
        // Reloads the balance so the next validation compares against the amount left after this
        // transfer.
        mPresenter.getTransactionAccount(isFirstShow)
        // Clearing the field fires the amount watcher with "", which disables the confirm button.
        et_money_count.setText("")

    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    override fun onClick(v: View?) {
        // Clicks that the utility reports as too quick are ignored entirely.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when(v!!.id){
            R.id.iv_exchange_b ->{
                ExchangeAccountActivity.start(supportActivity,1)
            }
            R.id.btn_sure ->{
                // The checks run in a fixed order: balance, recipient, amount present, amount
                // above zero, amount within balance. The first one that fails shows a toast and
                // stops. For example, with a balance of "100.00", an amount of "150.5" passes the
                // first four checks and fails the last. An amount of "100" is accepted, because
                // only amounts strictly greater than the balance fail.
                if (account.toFloat()==0F){
                    ToastUtils.showCenterToast("当前账户余额不足，请先充值")
                    return
                }else{
                    if (targetAccount==""){
                        ToastUtils.showCenterToast("请先选择对方账户")
                        return
                    }else{
                        var chuan_zhi_account = et_money_count.text.toString().trim()
                        if (chuan_zhi_account==""){
                            ToastUtils.showCenterToast("请先输入转账金额")
                            return
                        }else{
                            if (chuan_zhi_account.toFloat()==0F){
                                ToastUtils.showCenterToast("输入转账金额必须大于0")
                                return
                            }
                            if (chuan_zhi_account.toFloat()>account.toFloat()){
                                ToastUtils.showCenterToast("输入转账金额必须小于当前余额")
                                return
                            }
                        }
                        var beizhu = et_mark.text.toString().trim()
                        // All checks have passed here, and the presenter takes over by showing a
                        // confirmation dialog with the amount, currency, recipient and remark.
                        mPresenter.showTransferDialog(supportActivity,chuan_zhi_account,currentRate,targetAccount,targetAccount,beizhu)
                    }
                }

            }
        }
    }

    companion object {

        fun newInstance(): ETransactionAccountFragment {
            return ETransactionAccountFragment()
        }
    }

    /**
     * Any refresh request posted on the bus reloads both the balance and the user's own account
     * info. Events with isRefresh false are ignored.
     */
    @Subscribe
    fun onDefaultAccountEvent(result: DefaultAccountRefresh) {
        if (result.isRefresh){
            mPresenter.getTransactionAccount(isFirstShow)
            mPresenter.getUserInfo(Preferences.getUserMobile()!!, 1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the register in loadData so the bus stops delivering events to the destroyed
        // fragment.
        EventBus.getDefault().unregister(this)
    }

}
