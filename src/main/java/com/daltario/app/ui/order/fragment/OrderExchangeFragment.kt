/*
 * Shows one month of bill records in a list, filtered by a transfer type picked from a popup. The
 * fragment is the view for OrderListPresenter: it asks for records with
 * getBillDetailsList(typeCode, month), and the presenter answers through showBillDetails,
 * showError, showSelectType and showSelectTime. No filter is held in fields. The type label in
 * stv_type and the month text in tv_select_time are the only filter state, and every request
 * rebuilds its arguments from them. initWidget must run before showBillDetails, because the
 * adapter is created there and is force-unwrapped later.
 */
package com.daltario.app.ui.order.fragment

import android.view.View
import com.drakeet.multitype.MultiTypeAdapter
import com.daltario.app.R
import com.daltario.app.base.BaseInjectFragment
import com.daltario.app.mvp.contract.OrderListContract
import com.daltario.app.mvp.model.BillDetailsListBean
import com.daltario.app.mvp.model.WalletDetailsListBean
import com.daltario.app.mvp.presenter.OrderListPresenter
import com.daltario.app.ui.order.adapter.OrderExchangeListViewBinder
import com.daltario.app.utils.MyItemDecoration
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.utils.DateUtils
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.fragment_order_wallet.*

/**
 * @Description: 转账
 */
class OrderExchangeFragment : BaseInjectFragment<OrderListPresenter>(), OrderListContract.View,
    View.OnClickListener {
    // Nullable, but set in initWidget and then dereferenced with !! in showBillDetails.
    private var mAdapter: MultiTypeAdapter? = null
    override fun getLayoutId(): Int = R.layout.fragment_order_wallet
    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun initWidget() {
        mAdapter = MultiTypeAdapter()

        // Only BillDetailsListBean is registered, so the adapter can bind only that item type.
        mAdapter!!.register(
            BillDetailsListBean::class.java,
            OrderExchangeListViewBinder(requireActivity())
        )

        rv_list.addItemDecoration(MyItemDecoration(mContext!!))
        rv_list.layoutManager = WrapperLinearLayoutManager(mContext!!)
        rv_list.adapter = mAdapter
    }

    override fun loadData() {
        // The month is shown with the year and month suffix characters. The same text is converted
        // and sent, so the first request is for the current month with type code 0.
        tv_select_time.text = DateUtils.getCurrentDate(DateUtils.format8)!!
        // The replace chain turns display text back into request form. For example, YYYY年MM月
        // becomes YYYY-MM.
        mPresenter.getBillDetailsList(
            0,
            DateUtils.getCurrentDate(DateUtils.format8)!!.replace("年", "-").replace("月", "")
        )
    }

    override fun initSetListener() {
        stv_type.setOnClickListener(this)
        tv_select_time.setOnClickListener(this)
        // Only pull-to-refresh is enabled. The list has no paging, and each request replaces the
        // whole list.
        refresh_layout.setEnableRefresh(true)
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setEnableAutoLoadMore(false) // 滚动到列表底部，但未完全到底部时，是否触发上拉加载
        refresh_layout.setEnableLoadMore(false)
        // Refresh re-sends the current filter. The label is compared with four fixed strings that
        // map to codes 0 to 3. A label matching none of them sends no request.
        refresh_layout.setOnRefreshListener {
            if (stv_type.text == "全部类型") {
                mPresenter.getBillDetailsList(
                    0,
                    tv_select_time.text.toString().replace("年", "-").replace("月", "")
                )
            } else if (stv_type.text == "一键划转") {
                mPresenter.getBillDetailsList(
                    1,
                    tv_select_time.text.toString().replace("年", "-").replace("月", "")
                )
            } else if (stv_type.text == "交易账号互转") {
                mPresenter.getBillDetailsList(
                    2,
                    tv_select_time.text.toString().replace("年", "-").replace("月", "")
                )
            } else if (stv_type.text == "交易所互转") {
                mPresenter.getBillDetailsList(
                    3,
                    tv_select_time.text.toString().replace("年", "-").replace("月", "")
                )
            }
        }
    }

    companion object {
        fun newInstance(): OrderExchangeFragment {
            return OrderExchangeFragment()
        }
    }


    override fun onResume() {
        super.onResume()
    }

    // Ends the refresh spinner so a failed load does not leave it running, then shows the server
    // message.
    override fun showError(code: Int, msg: String) {
        refresh_layout.finishRefresh()
        ToastUtils.showCenterToast(msg)
    }

    override fun showWalletDetails(myBankListBean: MutableList<WalletDetailsListBean>) {}
    // finishRefresh is called here as well as in showError, so either reply stops the spinner.
    override fun showBillDetails(myBankListBean: MutableList<BillDetailsListBean>) {
        refresh_layout.finishRefresh()
        // The new list replaces the adapter's items outright, and notifyDataSetChanged redraws
        // every row.
        mAdapter!!.items = myBankListBean
        mAdapter!!.notifyDataSetChanged()
        // An empty result shows the tip view's no-data state instead of a blank list. Any rows
        // hide it again.
        if (myBankListBean.isEmpty()) {
            ui_tip_view.visibility = View.VISIBLE
            ui_tip_view.showNotData()
        } else {
            ui_tip_view.visibility = View.GONE
        }
    }

    // The popup's chosen label is written to stv_type first, so later refreshes and month changes
    // reuse it. Then a request goes out with the matching code.
    override fun showSelectType(type: String) {
        stv_type.text = type
        when (type) {
            "交易所互转" -> {
                mPresenter.getBillDetailsList(
                    3,
                    tv_select_time.text.toString().replace("年", "-").replace("月", "")
                )
            }
            "交易账号互转" -> {
                mPresenter.getBillDetailsList(
                    2,
                    tv_select_time.text.toString().replace("年", "-").replace("月", "")
                )
            }
            "一键划转" -> {
                mPresenter.getBillDetailsList(
                    1,
                    tv_select_time.text.toString().replace("年", "-").replace("月", "")
                )
            }
            "全部类型" -> {
                mPresenter.getBillDetailsList(
                    0,
                    tv_select_time.text.toString().replace("年", "-").replace("月", "")
                )
            }
        }
    }

    // The picked month is shown in tv_select_time, and the request uses it together with the
    // current type label.
    override fun showSelectTime(time: String) {
        // A picked value in the form YYYY-MM is shown as YYYY年MM月. A value containing 近 is shown
        // unchanged, and the later replace chain leaves it as is unless it contains the suffix
        // characters.
        tv_select_time.text = if (time.contains("近")) time else time.replace("-", "年") + "月"
        // Same label-to-code mapping as on refresh, so the new month is requested with the current
        // type.
        if (stv_type.text == "全部类型") {
            mPresenter.getBillDetailsList(
                0,
                tv_select_time.text.toString().replace("年", "-").replace("月", "")
            )
        } else if (stv_type.text == "一键划转") {
            mPresenter.getBillDetailsList(
                1,
                tv_select_time.text.toString().replace("年", "-").replace("月", "")
            )
        } else if (stv_type.text == "交易账号互转") {
            mPresenter.getBillDetailsList(
                2,
                tv_select_time.text.toString().replace("年", "-").replace("月", "")
            )
        } else if (stv_type.text == "交易所互转") {
            mPresenter.getBillDetailsList(
                3,
                tv_select_time.text.toString().replace("年", "-").replace("月", "")
            )
        }
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    override fun onClick(v: View?) {
        // Rapid repeat taps are dropped before any popup or picker opens.
        if (FastClickUtil.isFastClick()) return
        // The popups are run by the presenter, which reports the choice back through
        // showSelectType or showSelectTime.
        when (v!!.id) {
            R.id.stv_type -> {
                mPresenter.showExchangeTypePop(supportActivity, stv_type)
            }
            R.id.tv_select_time -> {
                mPresenter.selectTime(supportActivity)
            }
        }
    }
}
