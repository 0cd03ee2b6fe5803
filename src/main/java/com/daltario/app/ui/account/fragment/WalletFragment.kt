/*
 * Shows a wallet balance in a chosen currency with a rate list, and lets the user mask the balance
 * or open transfer and exchange screens. loadData asks the presenter for the wallet, the rate list
 * and the currency. The currency reply in showCurrency replaces currentRate and requests the
 * wallet and rate list again for that unit. Refresh and onResume reuse currentRate, so later
 * requests follow the last currency received. The last balance is kept in account, so the mask
 * toggle can restore it without a new request.
 */
package com.daltario.app.ui.account.fragment

import android.view.View

import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectFragment
import com.daltario.app.mvp.contract.WalletFragmentContract
import com.daltario.app.mvp.model.CurrencyBean
import com.daltario.app.mvp.model.RateListBean
import com.daltario.app.mvp.model.WalletBean
import com.daltario.app.mvp.presenter.WalletFragmentPresenter
import com.daltario.app.ui.account.CurrencyExchangeActivity
import com.daltario.app.ui.account.TransferFundsActivity
import com.daltario.app.ui.account.TransferInActivity
import com.daltario.app.ui.account.TransferOutActivity
import com.daltario.app.ui.account.adapter.RateListViewBinder
import com.daltario.app.utils.MyItemDecoration
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.fragment_wallet.*

class WalletFragment : BaseInjectFragment<WalletFragmentPresenter>(),
    WalletFragmentContract.View, View.OnClickListener {

    private lateinit var mAdapter: MultiTypeAdapter
    // Unit sent with each wallet and rate-list request; it starts as CNY and is replaced by each
    // currency reply.
    private var currentRate = "CNY"
    private var isFirstShow = true
    // Masking flag flipped by the eye icon; it changes only what tv_count shows, never what is
    // fetched.
    private var isShowAccount = true
    // Last wallet_money received, kept even while masked so that unmasking can show it; it reads
    // 0.00 until the first wallet reply.
    private var account = "0.00"

    override fun initPresenter() {
        mPresenter.attachView(this)

    }


    override fun initInject() {
        fragmentComponent.inject(this)
    }


    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(mActivity!!)

        // With the default flag this shows the visible icon and a zero placeholder until
        // showWallet fills in the real amount.
        if (isShowAccount) {
            iv_visi.setImageResource(R.mipmap.visi_my)
            tv_count.text = "0.00"
        } else {
            iv_visi.setImageResource(R.mipmap.invisi_my)
            tv_count.text = "***.**"
        }

        mAdapter = MultiTypeAdapter()
        mAdapter.register(RateListBean.RateList::class.java, RateListViewBinder(mActivity!!))
        rv_list.addItemDecoration(MyItemDecoration(mContext!!))
        rv_list.layoutManager = WrapperLinearLayoutManager(mContext!!)
        rv_list.adapter = mAdapter
    }

    override fun loadData() {
        mPresenter.getWalletDetail(isFirstShow, currentRate)
        mPresenter.getRateList(currentRate)
        mPresenter.getCurrency()
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet
    }

    override fun initSetListener() {

        srl.setEnableLoadMore(true)
        srl.setEnableAutoLoadMore(false)
        srl.setEnableLoadMore(false)

        srl.setOnRefreshListener {
            mPresenter.getWalletDetail(isFirstShow, currentRate)
            mPresenter.getRateList(currentRate)
        }
        iv_visi.setOnClickListener(this)
        ll_transfer_in.setOnClickListener(this)
        ll_transfer_out.setOnClickListener(this)
        ll_transfer_funds.setOnClickListener(this)
        ll_currency_exchange.setOnClickListener(this)
        tv_wallet_exchange_tag.setOnClickListener(this)
    }


    override fun onResume() {
        super.onResume()
        if (!isFirstShow) {
            mPresenter.getWalletDetail(isFirstShow, currentRate)
        }
    }


    override fun showError(code: Int, msg: String) {
        srl.finishRefresh()
        ToastUtils.showCenterToast(msg)
    }


    override fun showWallet(cnyDataBean: WalletBean) {
        srl.finishRefresh()
        isFirstShow = false
        // Stored before the mask check, so a balance that arrives while masked still appears once
        // the user unmasks.
        account = cnyDataBean.wallet_money
        if (isShowAccount) {
            tv_count.text = account
        }
    }

    override fun showRateList(rateListBean: RateListBean) {
        tv_time.text = rateListBean.time
        // A null or empty list shows the empty view and leaves the previous items in the adapter.
        if (rateListBean.list != null && rateListBean.list!!.size != 0) {
            empty_view.visibility = View.GONE
            mAdapter.items = rateListBean.list!!
            mAdapter.notifyDataSetChanged()
        } else {
            empty_view.visibility = View.VISIBLE
            empty_view.showNotData("暂无数据")
        }
    }

    override fun showCurrency(currencyBean: CurrencyBean) {
        tv_wallet_exchange_tag.text = currencyBean.name
        tv_symbal.text = currencyBean.symbal
        // Example: if the reply's unit is USD, currentRate becomes USD, and the two requests below
        // use USD instead of CNY, as do later refreshes and resumes.
        currentRate = currencyBean.unit
        // Set back to true so the wallet request after a currency change goes out flagged as a
        // first load again; showWallet clears it when the new balance arrives.
        isFirstShow = true
        mPresenter.getRateList(currentRate)
        mPresenter.getWalletDetail(isFirstShow, currentRate)
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v!!.id) {
            R.id.iv_visi -> {
                // Flips the mask and redraws from the cached account, so no request is made.
                isShowAccount = !isShowAccount
                if (isShowAccount) {
                    iv_visi.setImageResource(R.mipmap.visi_my)
                    tv_count.text = account
                } else {
                    iv_visi.setImageResource(R.mipmap.invisi_my)
                    tv_count.text = "***.**"
                }
            }
            R.id.ll_transfer_in -> {
                TransferInActivity.start(supportActivity)
            }
            R.id.ll_transfer_out -> {
                TransferOutActivity.start(supportActivity)
            }
            R.id.ll_transfer_funds -> {
                TransferFundsActivity.start(supportActivity)
            }
            R.id.ll_currency_exchange -> {
                CurrencyExchangeActivity.start(supportActivity)
            }
            // Passes the host activity and a title string to the presenter's toCreateDialogNew;
            // the fragment does not change currentRate here.
            R.id.tv_wallet_exchange_tag -> mPresenter.toCreateDialogNew(supportActivity, "选择币种")
        }
    }

    companion object {

        fun newInstance(): WalletFragment {
            return WalletFragment()
        }
    }

}
