/*
 * Shows a list of bill entries, filtered by a type label and a time label, and reloads it whenever
 * either filter changes or the user pulls to refresh. loadData sets the time label to the current
 * date and asks the presenter for type 0. The presenter answers through showBillDetails or
 * showError. The type popup and time picker feed back through showSelectType and showSelectTime.
 * Each of those maps the current type label to an index from 0 to 6 and sends the time label, with
 * its 年 turned into "-" and its 月 removed. The text of the two labels is the only filter state; no
 * separate fields hold it.
 */
package com.daltario.app.ui.read

import android.app.Activity
import android.content.Intent
import android.view.View

import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.mvp.contract.YJOrderListContract
import com.daltario.app.mvp.model.YJBillDetailsListBean
import com.daltario.app.mvp.presenter.YJOrderListPresenter
import com.daltario.app.ui.read.adapter.YJOrderListViewBinder
import com.daltario.app.utils.MyItemDecoration
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.utils.DateUtils
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_yuan_jue_order.*

class DaltaRioOrderActivity : BaseInjectActivity<YJOrderListPresenter>(),
    YJOrderListContract.View,
    View.OnClickListener {

    // Assigned in initWidget. Because it is lateinit, showBillDetails would throw if it ran before
    // that assignment.
    private lateinit var mAdapter: MultiTypeAdapter

    override fun initInject() {
        // Fills mPresenter, which initPresenter and every request below dereference.
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        // Registers this activity as the view, so the presenter's results, errors, picker choices
        // and loading calls come back to the overrides below.
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setToolBar(NimToolBarOptions("账单明细"))
        mAdapter = MultiTypeAdapter()
        // Only YJBillDetailsListBean items have a binder registered, so the list passed in
        // showBillDetails must hold that type.
        mAdapter.register(YJBillDetailsListBean::class.java, YJOrderListViewBinder(this))
        rv_list.addItemDecoration(MyItemDecoration(mContext!!))
        rv_list.layoutManager = WrapperLinearLayoutManager(mContext!!)
        rv_list.adapter = mAdapter
        refresh_layout.setEnableRefresh(true)
        // Load-more is off because each request returns the whole list for one type and time;
        // nothing is paged.
        refresh_layout.setEnableLoadMore(false)
    }

    override fun loadData() {
        // The label and the request both start from the same current date. The request strips the
        // label format: text shaped like Y年M月 is sent as Y-M.
        tv_select_time.text = DateUtils.getCurrentDate(DateUtils.getFormat8())!!
        // Index 0 is the same index the 全部类型 branch sends elsewhere, so this first load asks for
        // every type.
        mPresenter.getBillDetailsList(
            0,
            DateUtils.getCurrentDate(DateUtils.getFormat8())!!.replace("年", "-").replace("月", "")
        )
    }

    override fun initSetListener() {
        stv_type.setOnClickListener(this)
        tv_select_time.setOnClickListener(this)
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setEnableAutoLoadMore(false)
        refresh_layout.setEnableLoadMore(false)
        // A refresh re-sends whatever the two labels show. If the type label matches none of the
        // seven texts, no request is made.
        refresh_layout.setOnRefreshListener {
            if (stv_type.text == "全部类型") {
                mPresenter.getBillDetailsList(
                    0,
                    tv_select_time.text.toString().replace("年", "-").replace("月", "")
                )
            } else if (stv_type.text == "充值") {
                mPresenter.getBillDetailsList(
                    1,
                    tv_select_time.text.toString().replace("年", "-").replace("月", "")
                )
            } else if (stv_type.text == "线下课") {
                mPresenter.getBillDetailsList(
                    2,
                    tv_select_time.text.toString().replace("年", "-").replace("月", "")
                )
            } else if (stv_type.text == "课程付费") {
                mPresenter.getBillDetailsList(
                    3,
                    tv_select_time.text.toString().replace("年", "-").replace("月", "")
                )
            } else if (stv_type.text == "阅读") {
                mPresenter.getBillDetailsList(
                    4,
                    tv_select_time.text.toString().replace("年", "-").replace("月", "")
                )
            } else if (stv_type.text == "提现") {
                mPresenter.getBillDetailsList(
                    5,
                    tv_select_time.text.toString().replace("年", "-").replace("月", "")
                )
            } else if (stv_type.text == "打赏") {
                mPresenter.getBillDetailsList(
                    6,
                    tv_select_time.text.toString().replace("年", "-").replace("月", "")
                )
            }
        }
    }

    override fun showError(code: Int, msg: String) {
        // Ends the pull-to-refresh animation on failure too, so the indicator does not keep
        // spinning.
        refresh_layout.finishRefresh()
        ToastUtils.showCenterToast(msg)
    }

    override fun showBillDetails(myBankListBean: List<YJBillDetailsListBean>) {
        refresh_layout.finishRefresh()
        // An empty result shows the no-data tip instead of the list. The adapter is given the new
        // items either way, so no earlier bills remain.
        mAdapter.items = myBankListBean
        mAdapter.notifyDataSetChanged()
        // After an empty result the adapter holds an empty list, so the tip view is the only
        // visible content.
        if (myBankListBean.isEmpty()) {
            ui_tip_view.setVisibility(View.VISIBLE)
            ui_tip_view.showNotData()
        } else {
            ui_tip_view.setVisibility(View.GONE)
        }
    }

    override fun showSelectType(type: String) {
        // The label is written before the branch chain because the chain reads the type back from
        // stv_type.text, not from the parameter.
        stv_type.text = type
        if (stv_type.text == "全部类型") {
            mPresenter.getBillDetailsList(
                0,
                tv_select_time.text.toString().replace("年", "-").replace("月", "")
            )
        } else if (stv_type.text == "充值") {
            mPresenter.getBillDetailsList(
                1,
                tv_select_time.text.toString().replace("年", "-").replace("月", "")
            )
        } else if (stv_type.text == "线下课") {
            mPresenter.getBillDetailsList(
                2,
                tv_select_time.text.toString().replace("年", "-").replace("月", "")
            )
        } else if (stv_type.text == "课程付费") {
            mPresenter.getBillDetailsList(
                3,
                tv_select_time.text.toString().replace("年", "-").replace("月", "")
            )
        } else if (stv_type.text == "阅读") {
            mPresenter.getBillDetailsList(
                4,
                tv_select_time.text.toString().replace("年", "-").replace("月", "")
            )
        } else if (stv_type.text == "提现") {
            mPresenter.getBillDetailsList(
                5,
                tv_select_time.text.toString().replace("年", "-").replace("月", "")
            )
        } else if (stv_type.text == "打赏") {
            mPresenter.getBillDetailsList(
                6,
                tv_select_time.text.toString().replace("年", "-").replace("月", "")
            )
        }

    }

    override fun showSelectTime(time: String) {
        // Times without 近 are treated as "Y-M" and shown as Y年M月, so the request below turns them
        // back into "Y-M". Times containing 近 are shown unchanged and sent with only any 年 or 月
        // characters altered.
        if (!time.contains("近")) {
            tv_select_time.text = time.replace("-", "年") + "月"
        } else {
            tv_select_time.text = time
        }
        // Keeps the current type and reloads it for the new time.
        if (stv_type.text == "全部类型") {
            mPresenter.getBillDetailsList(
                0,
                tv_select_time.text.toString().replace("年", "-").replace("月", "")
            )
        } else if (stv_type.text == "充值") {
            mPresenter.getBillDetailsList(
                1,
                tv_select_time.text.toString().replace("年", "-").replace("月", "")
            )
        } else if (stv_type.text == "线下课") {
            mPresenter.getBillDetailsList(
                2,
                tv_select_time.text.toString().replace("年", "-").replace("月", "")
            )
        } else if (stv_type.text == "课程付费") {
            mPresenter.getBillDetailsList(
                3,
                tv_select_time.text.toString().replace("年", "-").replace("月", "")
            )
        } else if (stv_type.text == "阅读") {
            mPresenter.getBillDetailsList(
                4,
                tv_select_time.text.toString().replace("年", "-").replace("月", "")
            )
        } else if (stv_type.text == "提现") {
            mPresenter.getBillDetailsList(
                5,
                tv_select_time.text.toString().replace("年", "-").replace("月", "")
            )
        } else if (stv_type.text == "打赏") {
            mPresenter.getBillDetailsList(
                6,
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

    override fun getLayoutId(): Int = R.layout.activity_yuan_jue_order

    override fun onClick(v: View?) {
        // Rapid repeat taps are ignored, so a popup or picker cannot be opened twice from one
        // double tap.
        if (FastClickUtil.isFastClick()) return
        when (v!!.id) {
            // The type popup is anchored to stv_type. A chosen type is applied through
            // showSelectType.
            R.id.stv_type -> mPresenter.showTypePop(this, stv_type)
            // Opens the time picker. A chosen time is applied through showSelectTime.
            R.id.tv_select_time -> mPresenter.selectTime(this)
        }
    }
    companion object {
        fun start(activity: Activity) {
            // No extras are passed, so the screen always opens with the defaults set in loadData.
            val intent = Intent(activity, DaltaRioOrderActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
