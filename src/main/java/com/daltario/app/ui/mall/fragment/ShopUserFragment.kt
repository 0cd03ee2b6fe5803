/*
 * Shows the signed-in user's profile on the mall's personal page and sends taps on its rows to the
 * order, address, bank, real-name, settings and profile screens. A token read from Preferences in
 * initWidget marks the user as logged in. initDatas, pull-to-refresh and a UserInfoRefresh event
 * each ask the presenter for user info by the stored mobile number. getUserInfoResult saves the
 * answer and fills the header, while showError ends the refresh and shows a toast. The EventBus
 * registration made in initWidget is undone in onDestroy.
 */
package com.daltario.app.ui.mall.fragment

import android.view.View

import com.daltario.app.R
import com.daltario.app.base.BaseInjectFragment
import com.daltario.app.event.UserInfoRefresh
import com.daltario.app.mvp.contract.UserInfoContract
import com.daltario.app.mvp.model.CnyDataBean
import com.daltario.app.mvp.model.CurrencyBean
import com.daltario.app.mvp.presenter.UserInfoPresenter
import com.daltario.app.mvp.request.RegisterInfoModel
import com.daltario.app.ui.bank.MyBankListActivity
import com.daltario.app.ui.mall.MarketOrderListActivity
import com.daltario.app.ui.market.AddressManagerActivity
import com.daltario.app.ui.setting.SettingActivity
import com.daltario.app.ui.user.RealNameAuthenticationActivity
import com.daltario.app.ui.user.UserInfoActivity
import com.daltario.app.utils.Convert
import com.daltario.app.widget.CommonDialog
import com.daltario.app.widget.GlideUtils
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.utils.Preferences
import com.daltario.common.widght.ToastUtils

import kotlinx.android.synthetic.main.fragment_shop_user_layout.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

//商城-我的
class ShopUserFragment : BaseInjectFragment<UserInfoPresenter>(), UserInfoContract.View, View.OnClickListener {

    /**
     * Null or empty means logged out. In this class it is assigned only in initWidget, so a later
     * login is not seen here.
     */
    private var token: String? = null
    /**
     * Mobile number used as the key for getUserInfo. It stays null unless initDatas found a
     * non-empty token.
     */
    private var phone: String? = null

    override fun showWallet(cnyDataBean: CnyDataBean) {

    }

    override fun showCurrency(currencyBean: CurrencyBean) {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop_user_layout
    }

    /**
     * Links the presenter to this view so its answers come back through getUserInfoResult,
     * showError and the loading callbacks.
     */
    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initInject() {
        getFragmentComponent().inject(this)
    }

    override fun initWidget() {
        // Lets onUserRefreshEvent receive events; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this)
        token = Preferences.appToken
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * A null or empty token skips the request, leaving phone null and the header unfilled.
     */
    override fun initDatas() {
        token?.apply {
            if (this != "") {
                phone = Preferences.userMobile
                mPresenter.getUserInfo(phone!!, 1)
            }
        }
    }

    override fun initSetListener() {
        // 是否启用刷新加载更多
        if (token != null && token != "") {
            srl.setEnableLoadMore(true)
        } else {
            srl.setEnableLoadMore(false)
        }
        srl.setEnableAutoLoadMore(false)
        srl.setEnableLoadMore(false)
        // With no phone stored there is nothing to request, so the indicator is closed at once
        // instead of spinning forever.
        srl.setOnRefreshListener {
            // 未登录时没有手机号，直接结束刷新
            val mobile = phone
            if (mobile == null) srl.finishRefresh() else mPresenter.getUserInfo(mobile, 1)
        }
        ll_my_setting.setOnClickListener(this)
        cl_user_info.setOnClickListener(this)
        ll_real_name.setOnClickListener(this)
        ll_bank.setOnClickListener(this)
        ll_customer.setOnClickListener(this)
        ll_address_manager.setOnClickListener(this)
        tv_all_order.setOnClickListener(this)
        ll_order_1.setOnClickListener(this)
        ll_order_2.setOnClickListener(this)
        ll_order_3.setOnClickListener(this)
        ll_order_4.setOnClickListener(this)
        ll_order_5.setOnClickListener(this)
    }

    /**
     * The spinner stops first, then the whole result is cached as JSON before the views are set.
     * Name falls back to mobile when user_name is null or empty; for example, user_name "" with a
     * mobile present shows the mobile. The avatar falls back to the default image when headimage
     * is empty, and the signature line shows a placeholder when remarks is null or empty.
     */
    override fun getUserInfoResult(result: RegisterInfoModel) {
        srl.finishRefresh()
        Preferences.saveRegisterInfo(Convert.toJson(result));
        if (result.user_name.isNullOrEmpty()) {
            tv_my_name.text = result.mobile
        } else {
            tv_my_name.text = result.user_name
        }
        if (!result.headimage.isNullOrEmpty()) {
            GlideUtils.load(supportActivity, result.headimage!!, iv_my_head)
        } else {
            iv_my_head.setImageResource(R.mipmap.ic_image_header_default)
        }
        // 判断是否设置个性签名
        if (result.remarks != null && result.remarks != "") {
            tv_my_account.text = String.format("个性签名：%s", result.remarks)
        } else {
            tv_my_account.text = "个性签名：暂未设置"
        }
    }

    override fun showError(code: Int, msg: String) {
        // Ends the refresh here too, so a failed request does not leave the spinner running.
        srl.finishRefresh()
        ToastUtils.showCenterToast(msg)
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    /**
     * Taps inside the fast-click window are dropped. When logged in, each id opens its screen: the
     * five order rows pass 1, 2, 3, 4 and 6, and the all-orders link passes 0. Without a token,
     * any tap goes to login().
     */
    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick())
            return
        if (token != null && token != "") {
            when (v!!.id) {
                R.id.ll_order_1 -> MarketOrderListActivity.start(requireActivity(), 1)
                R.id.ll_order_2 -> MarketOrderListActivity.start(requireActivity(), 2)
                R.id.ll_order_3 -> MarketOrderListActivity.start(requireActivity(), 3)
                R.id.ll_order_4 -> MarketOrderListActivity.start(requireActivity(), 4)
                R.id.ll_order_5 -> MarketOrderListActivity.start(requireActivity(), 6)
                R.id.tv_all_order -> MarketOrderListActivity.start(requireActivity(), 0)
                R.id.ll_address_manager -> AddressManagerActivity.start(supportActivity, false)
                R.id.ll_bank -> MyBankListActivity.start(supportActivity)
                R.id.ll_real_name -> RealNameAuthenticationActivity.start(supportActivity)
                R.id.ll_my_setting -> SettingActivity.start(supportActivity)
                R.id.ll_customer -> {
                    // The customer-service row only shows a dialog with the contact number; its
                    // single button just dismisses it.
                    val content = String.format("联系客服请拨打电话 +86 %s", "13800000000")
                    CommonDialog.Builder(requireActivity())
                            .setTitle("客服")
                            .setMessage(content)
                            .setMessageColor(requireActivity().resources.getColor(R.color.color_333333))
                            .setPositiveButton("确定") { dialog, _ -> dialog.dismiss() }.setWith(0.8f).create().show()

                }
                R.id.cl_user_info -> UserInfoActivity.start(supportActivity)
            }
        } else {
            login()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onUserRefreshEvent(result: UserInfoRefresh) {
        // Reloads only when isRefresh is set, using the phone stored by initDatas.
        if (result.isRefresh) mPresenter.getUserInfo(phone!!, 1)
    }

    companion object {
        fun newInstance() = ShopUserFragment()
    }
}
