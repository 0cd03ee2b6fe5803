/*
 * Shows the detail rows of one bill. start passes a type and an id as extras. initWidget reads
 * them, sets up a MultiTypeAdapter with OrderInfoViewBinder, and asks the presenter for wallet
 * detail when type is 1 and for exchange detail otherwise. The presenter answers through
 * walletDetailResult or exchangeDetailResult. These move the amount row and the description row
 * into header TextViews and list every other row. The loading and error callbacks map to the base
 * dialog and a toast.
 */
package com.daltario.app.ui.order

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.mvp.contract.OrderInfoContract
import com.daltario.app.mvp.model.OrderInfoBean
import com.daltario.app.mvp.presenter.OrderInfoPresenter
import com.daltario.app.ui.order.adapter.OrderInfoViewBinder
import com.daltario.app.utils.MyItemDecoration
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.Constants
import com.daltario.common.widght.ToastUtils
import java.util.ArrayList

class OrderInfoActivity : BaseInjectActivity<OrderInfoPresenter>(), OrderInfoContract.View, View.OnClickListener {

    /**
     * 1 selects wallet detail, and any other value selects exchange detail. The intent default is
     * also 1.
     */
    private var type = 1
    /**
     * Bill id from the intent, or 0 when the extra is missing.
     */
    private var id = 0L
    private var mAdapter: MultiTypeAdapter? = null
    /**
     * Both result callbacks append to this one list, and nothing here clears it, so rows from each
     * call pile up.
     */
    private var dataList: MutableList<OrderInfoBean> = ArrayList()

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        // Attaching the view lets the presenter deliver results and the loading and error calls
        // back to this activity.
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setToolBar(NimToolBarOptions("账单详情"))
        type = intent.getIntExtra(Constants.INTENT_ID_TYPE, 1)
        id = intent.getLongExtra(Constants.INTENT_ID, 0)
        mAdapter = MultiTypeAdapter()
        mAdapter?.register(OrderInfoBean::class.java, OrderInfoViewBinder(this))
        // mContext must be non-null here, or !! throws.
        findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(MyItemDecoration(mContext!!))
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = WrapperLinearLayoutManager(mContext!!)
        findViewById<RecyclerView>(R.id.rv_list).adapter = mAdapter
        if (type == 1)
            mPresenter.getWalletDetail(id)
        else
            mPresenter.getExchangeDetail(id)
    }

    /**
     * Each row is routed by its name. The "交易金额" row fills tv_count, the "交易说明" row fills
     * tv_title_two, and all others go to the list. For rows [amount, description, time], the
     * header shows the first two and the list holds one row.
     */
    override fun walletDetailResult(orderInfo: List<OrderInfoBean>) {
        val size = orderInfo.size
        if (size > 0) {
            orderInfo.forEachIndexed { j, i ->
                if (orderInfo[j].name == "交易金额")
                    findViewById<TextView>(R.id.tv_count).text = orderInfo[j].value
                else if (orderInfo[j].name == "交易说明")
                    findViewById<TextView>(R.id.tv_title_two).text = orderInfo[j].value
                else
                    dataList.add(orderInfo[j])
            }
        }
        // Runs even for an empty result, so the list is refreshed and shows whatever dataList
        // already holds.
        mAdapter?.items = dataList
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * The same routing as walletDetailResult, except that the amount row here is named "转账金额".
     */
    override fun exchangeDetailResult(orderInfo: List<OrderInfoBean>) {
        val size = orderInfo.size
        if (size > 0) {
            orderInfo.forEachIndexed { j, i ->
                if (orderInfo[j].name == "转账金额")
                    findViewById<TextView>(R.id.tv_count).text = orderInfo[j].value
                else if (orderInfo[j].name == "交易说明")
                    findViewById<TextView>(R.id.tv_title_two).text = orderInfo[j].value
                else
                    dataList.add(orderInfo[j])
            }
        }
        mAdapter?.items = dataList
        mAdapter?.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_info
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

    }

    companion object {
        /**
         * data is the bill id. type picks which presenter call initWidget makes.
         */
        fun start(activity: Activity, data: Long, type: Int) {
            val intent = Intent(activity, OrderInfoActivity::class.java)
            intent.putExtra(Constants.INTENT_ID_TYPE, type)
            intent.putExtra(Constants.INTENT_ID, data)
            activity.startActivity(intent)
        }
    }

}
