/*
 * Shows a list of wallet detail records filtered by a transfer type and a month, with the data
 * fetched through OrderListPresenter. loadData puts the current date in the time label and asks
 * for type 0, and the presenter returns the rows through showWalletDetails. Picking a type or a
 * month goes through presenter popups, which call back showSelectType or showSelectTime. Both
 * callbacks, and pull-to-refresh, re-request using the text on the other control. So the type
 * label and the time label are the real shared filter state, and the time label text is turned
 * into the request parameter by replacing 年 with - and removing 月.
 */
package com.daltario.app.ui.order.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.daltario.app.R
import com.daltario.app.base.BaseInjectFragment
import com.daltario.app.mvp.contract.OrderListContract
import com.daltario.app.mvp.model.BillDetailsListBean
import com.daltario.app.mvp.model.WalletDetailsListBean
import com.daltario.app.mvp.presenter.OrderListPresenter
import com.daltario.app.ui.order.adapter.OrderWalletListViewBinder
import com.daltario.app.utils.MyItemDecoration
import com.daltario.app.widget.UIEmptyView
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.utils.DateUtils
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.widght.ShapeTextView
import com.daltario.common.widght.ToastUtils

/**
 * 钱包明细列表
 */
class OrderWalletFragment : BaseInjectFragment<OrderListPresenter>(), OrderListContract.View,
    View.OnClickListener {
    /**
     * 适配器
     */
    private var mAdapter: MultiTypeAdapter? = null
    /**
     * 1:转入  2:转出  3:一键划转  4:轻松兑  6:转账  0:全部类型
     */
    private var type = 0

    companion object {
        fun newInstance(): OrderWalletFragment {
            return OrderWalletFragment()
        }
    }

    override fun initPresenter() {
        // Relies on mPresenter having been injected already; the !! throws if it is still null.
        mPresenter!!.attachView(this)
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun showError(code: Int, msg: String) {
        // Stops the pull-to-refresh animation before the toast, so a failed request does not leave
        // the header spinning.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
        ToastUtils.showCenterToast(msg)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_wallet
    }

    override fun loadData() {
        requireView().findViewById<TextView>(R.id.tv_select_time).text = DateUtils.getCurrentDate(DateUtils.format8)!!
        // Sends the field type, which is declared as 0 (all types), and the same date with 年
        // turned into - and 月 removed, e.g. a label of the form YYYY年MM月 becomes YYYY-MM.
        mPresenter!!.getWalletDetailsResult(type,DateUtils.getCurrentDate(DateUtils.format8)!!.replace("年","-").replace("月",""))
    }

    override fun initWidget() {
        mAdapter = MultiTypeAdapter()
        // Only WalletDetailsListBean rows have a binder, so this adapter is meant to hold that one
        // item type.
        mAdapter!!.register(
            WalletDetailsListBean::class.java,
            OrderWalletListViewBinder(requireActivity())
        )
        // 添加分隔线
        requireView().findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(
            MyItemDecoration(
                mContext!!
            )
        )
        // The layout manager, adapter and refresh flags are all set on views looked up again from
        // requireView(), so this must run after the fragment view exists.
        requireView().findViewById<RecyclerView>(R.id.rv_list).layoutManager =
            WrapperLinearLayoutManager(mContext!!)
        requireView().findViewById<RecyclerView>(R.id.rv_list).adapter = mAdapter
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            .setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            .setEnableLoadMore(false)
    }

    override fun initSetListener() {
       // Clicks on both filter controls go to onClick below, which hands them to the presenter
       // popups.
       requireView().findViewById<ShapeTextView>(R.id.stv_type).setOnClickListener(this)
       requireView().findViewById<TextView>(R.id.tv_select_time).setOnClickListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            .setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            .setEnableAutoLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            .setEnableLoadMore(false)
        //刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            .setOnRefreshListener { _ ->
               if (requireView().findViewById<ShapeTextView>(R.id.stv_type).text == "全部类型") {
                    // The label text decides the type code: 全部类型 0, 转入 1, 转出 2, 一键划转 3, 轻松兑 4, 转账
                    // 6; 5 is not used. If the label matches none of these, no request is made.
                    mPresenter!!.getWalletDetailsResult(0,requireView().findViewById<TextView>(R.id.tv_select_time).text.toString().replace("年","-").replace("月",""))
                }else if (requireView().findViewById<ShapeTextView>(R.id.stv_type).text == "转入") {
                    mPresenter!!.getWalletDetailsResult(1,requireView().findViewById<TextView>(R.id.tv_select_time).text.toString().replace("年","-").replace("月",""))
                }else if (requireView().findViewById<ShapeTextView>(R.id.stv_type).text == "转出") {
                    mPresenter!!.getWalletDetailsResult(2,requireView().findViewById<TextView>(R.id.tv_select_time).text.toString().replace("年","-").replace("月",""))
                }else if (requireView().findViewById<ShapeTextView>(R.id.stv_type).text == "一键划转") {
                    mPresenter!!.getWalletDetailsResult(3,requireView().findViewById<TextView>(R.id.tv_select_time).text.toString().replace("年","-").replace("月",""))
                }else if (requireView().findViewById<ShapeTextView>(R.id.stv_type).text == "轻松兑") {
                    mPresenter!!.getWalletDetailsResult(4,requireView().findViewById<TextView>(R.id.tv_select_time).text.toString().replace("年","-").replace("月",""))
                }else if (requireView().findViewById<ShapeTextView>(R.id.stv_type).text == "转账") {
                    mPresenter!!.getWalletDetailsResult(6,requireView().findViewById<TextView>(R.id.tv_select_time).text.toString().replace("年","-").replace("月",""))
                }
            }
    }

    override fun showSelectTime(time: String) {
        if (!time.contains("近")) {
            // A YYYY-MM value is shown as YYYY年MM月, the exact reverse of the replace used when
            // requesting. Values containing 近 are shown verbatim.
            requireView().findViewById<TextView>(R.id.tv_select_time).text = time.replace("-", "年") + "月"
        }else{
            requireView().findViewById<TextView>(R.id.tv_select_time).text = time
        }
        if (requireView().findViewById<ShapeTextView>(R.id.stv_type).text == "全部类型") {
            // Re-reads the label just written and applies the same replace chain. Any 年 or 月
            // inside a 近 label is therefore rewritten too before it is sent.
            mPresenter!!.getWalletDetailsResult(0,requireView().findViewById<TextView>(R.id.tv_select_time).text.toString().replace("年","-").replace("月",""))
        }else if (requireView().findViewById<ShapeTextView>(R.id.stv_type).text == "转入") {
            mPresenter!!.getWalletDetailsResult(1,requireView().findViewById<TextView>(R.id.tv_select_time).text.toString().replace("年","-").replace("月",""))
        }else if (requireView().findViewById<ShapeTextView>(R.id.stv_type).text == "转出") {
            mPresenter!!.getWalletDetailsResult(2,requireView().findViewById<TextView>(R.id.tv_select_time).text.toString().replace("年","-").replace("月",""))
        }else if (requireView().findViewById<ShapeTextView>(R.id.stv_type).text == "一键划转") {
            mPresenter!!.getWalletDetailsResult(3,requireView().findViewById<TextView>(R.id.tv_select_time).text.toString().replace("年","-").replace("月",""))
        }else if (requireView().findViewById<ShapeTextView>(R.id.stv_type).text == "轻松兑") {
            mPresenter!!.getWalletDetailsResult(4,requireView().findViewById<TextView>(R.id.tv_select_time).text.toString().replace("年","-").replace("月",""))
        }else if (requireView().findViewById<ShapeTextView>(R.id.stv_type).text == "转账") {
            mPresenter!!.getWalletDetailsResult(6,requireView().findViewById<TextView>(R.id.tv_select_time).text.toString().replace("年","-").replace("月",""))
        }
    }

    override fun showWalletDetails(myBankListBean: MutableList<WalletDetailsListBean>) {
        // Ends the refresh here as well, because a successful reload from pull-to-refresh arrives
        // through this callback.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
        // The whole list is replaced rather than appended, which matches load-more being turned
        // off, and notifyDataSetChanged redraws every row.
        mAdapter!!.items = myBankListBean
        mAdapter!!.notifyDataSetChanged()
        // An empty result keeps the now-empty list and shows the no-data tip. A non-empty result
        // hides the tip again.
        if (myBankListBean.isEmpty()) {
            requireView().findViewById<UIEmptyView>(R.id.ui_tip_view).visibility = View.VISIBLE
            requireView().findViewById<UIEmptyView>(R.id.ui_tip_view).showNotData()
        } else {
            requireView().findViewById<UIEmptyView>(R.id.ui_tip_view).visibility = View.GONE
        }
    }

    /**
     * Bill details belong to the shared OrderListContract.View, and this wallet screen does
     * nothing with them.
     */
    override fun showBillDetails(myBankListBean: MutableList<BillDetailsListBean>) {

    }

    override fun showSelectType(type: String) {
        // The new label is stored first because refresh and showSelectTime later read the type
        // back from this text.
        requireView().findViewById<ShapeTextView>(R.id.stv_type).text = type
        when(type){
            "全部类型"->{
                // Uses the same label-to-code table as refresh, and pairs it with the month
                // currently shown in the time label.
                mPresenter!!.getWalletDetailsResult(0,requireView().findViewById<TextView>(R.id.tv_select_time).text.toString().replace("年","-").replace("月",""))
            }
            "转入"->{
                mPresenter!!.getWalletDetailsResult(1,requireView().findViewById<TextView>(R.id.tv_select_time).text.toString().replace("年","-").replace("月",""))
            }
            "转出"->{
                mPresenter!!.getWalletDetailsResult(2,requireView().findViewById<TextView>(R.id.tv_select_time).text.toString().replace("年","-").replace("月",""))
            }
            "一键划转"->{
                mPresenter!!.getWalletDetailsResult(3,requireView().findViewById<TextView>(R.id.tv_select_time).text.toString().replace("年","-").replace("月",""))
            }
            "轻松兑"->{
                mPresenter!!.getWalletDetailsResult(4,requireView().findViewById<TextView>(R.id.tv_select_time).text.toString().replace("年","-").replace("月",""))
            }
            "转账"->{
                mPresenter!!.getWalletDetailsResult(6,requireView().findViewById<TextView>(R.id.tv_select_time).text.toString().replace("年","-").replace("月",""))
            }
        }
    }

    override fun showLoading(msg: String) {
        // Loading display is delegated to the base fragment dialog helpers.
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    override fun onClick(v: View?) {
        // 防止多次点击
        if (FastClickUtil.isFastClick()) {
            // Taps that FastClickUtil judges too fast are dropped, so a double tap does not open
            // two popups.
            return
        }
        when (v!!.id) {
            // The type popup is anchored to the type control. The chosen value comes back through
            // showSelectType.
            R.id.stv_type -> mPresenter!!.showWalletTypePop(
                supportActivity!!,requireView().findViewById<View>(R.id.stv_type))
            // The month picker result comes back through showSelectTime, which both updates the
            // label and reloads.
            R.id.tv_select_time -> mPresenter!!.selectTime(supportActivity!!)
        }
    }
}
