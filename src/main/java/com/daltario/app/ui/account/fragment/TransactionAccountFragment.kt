/*
 * Shows a trading account's balance figures and a rate list, both loaded through the presenter and
 * drawn when the presenter calls back. loadData and pull-to-refresh request the account and the
 * rate list together. showTransactionAccount and showRateList fill the views, and showError ends
 * the refresh with a toast. isFirstShow stays true until the first account reply, and it decides
 * whether onResume sends an extra account request.
 */
package com.daltario.app.ui.account.fragment

import android.view.View

import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectFragment
import com.daltario.app.mvp.contract.TransactionAccountContract
import com.daltario.app.mvp.model.RateListBean
import com.daltario.app.mvp.model.TransactionAccountBean
import com.daltario.app.mvp.presenter.TransactionAccountPresenter
import com.daltario.app.ui.account.TransferFundsActivity
import com.daltario.app.ui.account.adapter.RateListViewBinder
import com.daltario.app.ui.order.OrderListActivity
import com.daltario.app.utils.MyItemDecoration
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.fragment_transation_account.*

class TransactionAccountFragment : BaseInjectFragment<TransactionAccountPresenter>(),
    TransactionAccountContract.View, View.OnClickListener {

    private lateinit var mAdapter: MultiTypeAdapter
    // True until showTransactionAccount first runs; it is passed to every account request, so
    // requests made after the first reply carry false.
    private var isFirstShow = true

    override fun initPresenter() {
        mPresenter.attachView(this)

    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }


    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(mActivity!!)

        mAdapter = MultiTypeAdapter()
        // Only RateListBean.RateList items are registered, so the list handed over in showRateList
        // must hold that type alone.
        mAdapter.register(RateListBean.RateList::class.java, RateListViewBinder(mActivity!!))
        rv_list.addItemDecoration(MyItemDecoration(mContext!!))
        rv_list.layoutManager = WrapperLinearLayoutManager(mContext!!)
        rv_list.adapter = mAdapter
    }

    override fun loadData() {
        mPresenter.getTransactionAccount(isFirstShow)
        mPresenter.getRateList()
    }


    override fun onResume() {
        super.onResume()
        // Skipped until a first account reply has arrived; after that, each return to the fragment
        // re-requests only the account, not the rate list.
        if (!isFirstShow) {
            mPresenter.getTransactionAccount(isFirstShow)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_transation_account
    }

    override fun initSetListener() {
        ll_transfer_funds.setOnClickListener(this)
        ll_currency_exchange.setOnClickListener(this)
        srl.setEnableLoadMore(true)
        srl.setEnableAutoLoadMore(false)
        srl.setEnableLoadMore(false)

        srl.setOnRefreshListener {
            mPresenter.getTransactionAccount(isFirstShow)
            mPresenter.getRateList()
        }

    }


    override fun showError(code: Int, msg: String) {
        // The refresh indicator is stopped on failure too, so a failed pull does not leave it
        // spinning.
        srl.finishRefresh()
        ToastUtils.showCenterToast(msg)
    }


    override fun showTransactionAccount(transactionAccountBean: TransactionAccountBean) {
        srl.finishRefresh()
        // Cleared here rather than when the request is sent, so after a failed first load onResume
        // still sends no extra request.
        isFirstShow = false
        tv_balance.text = transactionAccountBean.balance
        tv_net_value.text = transactionAccountBean.netValue
        tv_margin_money.text = transactionAccountBean.marginMoney
        // Only the available amount gets a dollar-sign prefix; the other three values are shown
        // exactly as received.
        stv_available_amount.text = "$" + transactionAccountBean.availableAmount
    }

    override fun showRateList(rateListBean: RateListBean) {
        tv_time.text = rateListBean.time
        // A null or empty list shows the empty view and leaves the adapter's previous items in
        // place; otherwise the new list replaces them.
        if (rateListBean.list != null && rateListBean.list!!.size != 0) {
            empty_view.visibility = View.GONE
            mAdapter.items = rateListBean.list!!
            mAdapter.notifyDataSetChanged()
        } else {
            empty_view.visibility = View.VISIBLE
            empty_view.showNotData("暂无数据")
        }
    }


    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    override fun onClick(v: View?) {
        // Taps that FastClickUtil flags as fast are ignored, so one quick double tap does not
        // start a screen twice.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v!!.id) {
            R.id.ll_transfer_funds -> {
                TransferFundsActivity.start(supportActivity)
            }
            R.id.ll_currency_exchange -> {
                OrderListActivity.start(supportActivity, 1)
            }
        }
    }

    companion object {

        fun newInstance(): TransactionAccountFragment {
            return TransactionAccountFragment()
        }
    }

}
