/*
 * Shows the signed-in user's profile name, avatar, account number and a maskable wallet balance,
 * and sends taps on its rows to other screens. initWidget reads the stored token and registers
 * with EventBus. initDatas and initSetListener both read that token, so initWidget has to run
 * before them. When a token exists, the presenter is asked for user info and the rate list, and
 * its callbacks fill the views and end pull-to-refresh. A UserInfoRefresh event reloads the user
 * info. The EventBus registration is undone in onDestroy.
 */
package com.daltario.app.ui.user

import android.app.Activity
import android.view.View

import com.daltario.app.R
import com.daltario.app.base.BaseInjectFragment
import com.daltario.app.event.UserInfoRefresh
import com.daltario.app.mvp.contract.UserInfoContract
import com.daltario.app.mvp.model.CnyDataBean
import com.daltario.app.mvp.model.CurrencyBean
import com.daltario.app.mvp.presenter.UserInfoPresenter
import com.daltario.app.mvp.request.RegisterInfoModel
import com.daltario.app.ui.account.AccountActivity
import com.daltario.app.ui.account.CurrencyExchangeActivity
import com.daltario.app.ui.account.ExchangeAccountActivity
import com.daltario.app.ui.bank.MyBankListActivity
import com.daltario.app.ui.order.OrderListActivity
import com.daltario.app.ui.setting.SettingActivity
import com.daltario.app.utils.Convert
import com.daltario.app.widget.CommonDialog
import com.daltario.app.widget.GlideUtils
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.utils.Preferences
import com.daltario.common.widght.ToastUtils

import kotlinx.android.synthetic.main.fragment_user_layout.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 描述：用户中心
 */
class UserFragment : BaseInjectFragment<UserInfoPresenter>(), UserInfoContract.View, View.OnClickListener {

    /**
     * Starts false, so the balance stays masked; only the iv_visi tap flips it, and showWallet
     * writes tv_count only while it is true.
     */
    private var isShowAccount = false
    private var phone: String? = null
    private var token: String? = null
    /**
     * Currency unit passed to getRateList; showCurrency replaces it, so later refreshes use the
     * chosen unit.
     */
    private var currencyRage = "CNY"
    /**
     * Last amount from showWallet, kept so revealing the balance can show it without a new
     * request.
     */
    private var account = "0"

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun getLayoutId()= R.layout.fragment_user_layout

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun initWidget() {
        EventBus.getDefault().register(this)
        // The token is assigned only here, so the data load, refresh and click guards all use this
        // one snapshot.
        token = Preferences.getAppToken()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initDatas() {

        if (!token.isNullOrEmpty()) {
            phone = Preferences.getUserMobile()
            mPresenter.getUserInfo(phone!!, 1)
            mPresenter.getRateList(currencyRage)
        }
    }

    override fun initSetListener() {
        if (!token.isNullOrEmpty()) {
            srl.setEnableLoadMore(true)
        } else {
            srl.setEnableLoadMore(false)
        }
        // Load more ends up disabled whatever the token branch set, so only pull-to-refresh
        // remains.
        srl.setEnableAutoLoadMore(false)
        srl.setEnableLoadMore(false)
        srl.setOnRefreshListener {
            // phone is set only in initDatas when a token exists; without it no callback would
            // arrive, so the spinner is stopped here.
            if (phone == null) { srl.finishRefresh(); return@setOnRefreshListener }
            mPresenter.getUserInfo(phone!!, 1)
            mPresenter.getRateList(currencyRage)
        }
        ll_my_setting.setOnClickListener(this)
        cl_user_info.setOnClickListener(this)
        iv_visi.setOnClickListener(this)
        ll_real_name.setOnClickListener(this)
        cl_user_assets.setOnClickListener(this)
        ll_bank.setOnClickListener(this)
        ll_transfer_account.setOnClickListener(this)
        ll_currency_exchange.setOnClickListener(this)
        tv_order_details.setOnClickListener(this)
        ll_customer.setOnClickListener(this)
        ll_order_details.setOnClickListener(this)
        tv_m1.setOnClickListener(this)
    }

    /**
     * Caches the whole result as JSON, then fills the header; when user_name is null or empty the
     * mobile number is shown instead.
     */
    override fun getUserInfoResult(result: RegisterInfoModel) {
        srl.finishRefresh()
        Preferences.saveRegisterInfo(Convert.toJson(result))
        val userName = result.user_name
        val imgUrl = result.headimage
        if (userName.isNullOrEmpty()) {
            tv_my_name.text = result.mobile
        } else {
            tv_my_name.text = userName
        }

        if (!imgUrl.isNullOrEmpty()) {
            GlideUtils.load(supportActivity, imgUrl, iv_my_head)
        } else {
            // Without an avatar URL the default header image is set, which also replaces any image
            // a previous load left in the view.
            iv_my_head.setImageResource(R.mipmap.ic_image_header_default)
        }
        tv_my_account.text = "账号：" + result.mt4_account

    }

    /**
     * Always stores the amount but updates the text only when revealed; otherwise the masked
     * placeholder stays.
     */
    override fun showWallet(cnyDataBean: CnyDataBean) {
        srl.finishRefresh()
        account = cnyDataBean.amount
        if (isShowAccount) {
            tv_count.text = account
        }
    }

    /**
     * Choosing a currency immediately re-requests rates with its unit; for example, a bean with
     * unit "USD" triggers getRateList("USD") and tv_m1 shows its symbal.
     */
    override fun showCurrency(currencyBean: CurrencyBean) {
        currencyRage = currencyBean.unit
        mPresenter.getRateList(currencyRage)
        tv_m1.text = currencyBean.symbal
    }

    /**
     * Ends refresh here as well, so a failed request does not leave the spinner running.
     */
    override fun showError(code: Int, msg: String) {
        srl.finishRefresh()
        ToastUtils.showCenterToast(msg)

    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    override fun onClick(v: View?) {
        // Taps arriving too soon after the previous one are dropped, so one gesture cannot open a
        // screen twice.
        if (FastClickUtil.isFastClick()) {
            return
        }

        // Without a token, every tap on any of the registered views goes to login() instead.
        if (!token.isNullOrEmpty()) {

            when (v!!.id) {
                //个人信息
                R.id.cl_user_info -> {
                    UserInfoActivity.start(supportActivity as Activity)
                }

                //设置
                R.id.ll_my_setting -> {
                    SettingActivity.start(supportActivity as Activity)
                }

                R.id.iv_visi -> {
                    // Hiding shows the fixed placeholder; showing restores the cached account
                    // value.
                    isShowAccount = !isShowAccount
                    if (isShowAccount) {
                        iv_visi.setImageResource(R.mipmap.visi_my)
                        tv_count.text = account
                    } else {
                        iv_visi.setImageResource(R.mipmap.invisi_my)
                        tv_count.text = "***.**"
                    }

                }
                //认证
                R.id.ll_real_name -> {
                    RealNameAuthenticationActivity.start(supportActivity as Activity)
                }

                //我的账户
                R.id.cl_user_assets -> {
                    AccountActivity.start(supportActivity as Activity,0)
                }
                //银行卡
                R.id.ll_bank -> {
                    MyBankListActivity.start(supportActivity as Activity)
                }

                //资金划转
                R.id.ll_transfer_account -> {
                    ExchangeAccountActivity.start(supportActivity as Activity)
                }
                //换汇
                R.id.ll_currency_exchange -> {
                   CurrencyExchangeActivity.start(supportActivity as Activity)
                }

                //订单
                R.id.ll_order_details, R.id.tv_order_details -> {
                    OrderListActivity.start(requireActivity(), 0)
                }
                R.id.ll_customer -> {

                    // Builds the support message and shows it in a dialog sized to 0.8 of the
                    // width, closed by its positive button.
                    val msg = String.format("联系客服请拨打电话 +86 %s", "12345678900")
                    CommonDialog.Builder(requireActivity()).setTitle("客服").setMessage(msg).setMessageColor(requireActivity().getResources().getColor(R.color.color_333333)).setPositiveButton("确定") { dialog, which ->
                        dialog.dismiss()
                    }.setWith(0.8f).create().show()
                }
                R.id.tv_m1 -> {
                    // The answer comes back through showCurrency, which updates the symbol and
                    // reloads rates.
                    mPresenter.getCurrency(requireContext())
                }
            }
        } else {
            login()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register call in initWidget, so this fragment stops receiving events
        // once destroyed.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onUserRefreshEvent(result: UserInfoRefresh) {
        // Reloads only the user info; the wallet and rate list are left as they are.
        if (result.isRefresh) {
            mPresenter.getUserInfo(phone!!, 1)
        }
    }

    companion object {
        fun newInstance(): UserFragment {
             return UserFragment()
        }
    }
}
