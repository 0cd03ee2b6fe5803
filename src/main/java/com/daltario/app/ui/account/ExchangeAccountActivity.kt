/*
 * Shows the user's trading accounts as expandable groups and lets them set a default account or
 * delete accounts. The injected presenter loads the groups and reports back through
 * showExchangeAccountList, which replaces the list the adapter shows. Clicks from
 * ExchangeAccountViewBinder expand or collapse a group, or open a switch or delete dialog
 * depending on the current mode. The presenter's results then reload the list. An optional type
 * extra decides whether a successful switch closes the screen.
 */
package com.daltario.app.ui.account

import android.app.Activity
import android.content.Intent
import android.view.View

import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.event.AddAccountRefresh
import com.daltario.app.event.DefaultAccountRefresh
import com.daltario.app.listener.ItemClickIntListener
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.contract.ExchangeAccountContract
import com.daltario.app.mvp.model.ExchangeAccountList
import com.daltario.app.mvp.presenter.ExchangeAccountPresenter
import com.daltario.app.ui.account.adapter.ExchangeAccountViewBinder
import com.daltario.app.utils.Convert
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.Constants
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.widght.ToastUtils

import kotlinx.android.synthetic.main.activity_exchange_account.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ExchangeAccountActivity : BaseInjectActivity<ExchangeAccountPresenter>(), ExchangeAccountContract.View, View.OnClickListener {

    /**
     * Groups shown on screen. Each load replaces this list, and the click callbacks index into it,
     * so its positions match the adapter's items.
     */
    private var exchangeAccountList: List<ExchangeAccountList>? = null
    private var mAdapter: MultiTypeAdapter? = null
    private var exchangeAccountViewBinder: ExchangeAccountViewBinder? = null
    /**
     * Delete-mode flag. It is flipped by showCancel and passed to the view binder and the pop
     * window. It decides whether a sub-item click asks to delete or to switch.
     */
    private var isCancel = false
    /**
     * Launch mode read from the intent extra, defaulting to 0. Only a value of 1 makes a
     * successful default switch return to the caller.
     */
    private var type = 0

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, ExchangeAccountActivity::class.java)
            activity.startActivity(intent)
        }
        /**
         * Variant for callers that pass a mode. For example, type 1 makes the screen close itself
         * after a default account is set.
         */
        fun start(activity: Activity, type: Int) {
            val intent = Intent(activity, ExchangeAccountActivity::class.java)
            intent.putExtra(Constants.INTENT_ID_TYPE, type)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_exchange_account
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initSetListener() {
        iv_right.setOnClickListener(this)
        iv_back.setOnClickListener(this)
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this@ExchangeAccountActivity)
        type = intent.getIntExtra(Constants.INTENT_ID_TYPE, 0)
        tv_title.text = "交易账户"

        exchangeAccountList = mutableListOf()
        mAdapter = MultiTypeAdapter()
        // The first callback receives a group position. The second receives both a group position
        // and a sub-item position.
        exchangeAccountViewBinder = ExchangeAccountViewBinder(this, object : ItemClickListener {
            override fun itemClickListener(position: Int) {
                // toggle the expanded state of the clicked group
                val item = (exchangeAccountList as ArrayList<ExchangeAccountList>)[position]
                // Flipping isShow and then fully refreshing the adapter makes the binder redraw
                // this group expanded or collapsed.
                item.isShow = !item.isShow
                (exchangeAccountList as ArrayList<ExchangeAccountList>)[position] = item
                mAdapter!!.items = exchangeAccountList as ArrayList<ExchangeAccountList>
                mAdapter!!.notifyDataSetChanged()
            }
        }, object : ItemClickIntListener {
            // position selects the group and position1 selects the account inside that group's
            // account_list. Only the account value is sent to the presenter's dialog.
            override fun itemClickListener(position: Int, position1: Int) {
                if (isCancel) {
                    mPresenter.showDeleteAccountDialog(this@ExchangeAccountActivity, exchangeAccountList!![position].account_list[position1].account)
                } else {
                    mPresenter.showSwitchAccountDialog(this@ExchangeAccountActivity, exchangeAccountList!![position].account_list[position1].account)
                }
            }
        })
        mAdapter!!.register(ExchangeAccountList::class.java, exchangeAccountViewBinder!!)
        rv_list.layoutManager = WrapperLinearLayoutManager(mContext!!)
        rv_list.adapter = mAdapter

        // Initial load. The results arrive through showExchangeAccountList.
        mPresenter.getExchangeAccountList()
    }

    override fun showExchangeAccountList(myBankListBean: List<ExchangeAccountList>) {
        exchangeAccountList = myBankListBean
        // An empty result shows the no-data tip and clears the adapter's items.
        mAdapter!!.items = exchangeAccountList!!
        mAdapter!!.notifyDataSetChanged()
        // The tip view is hidden again as soon as a non-empty list arrives, so it never stays over
        // loaded rows.
        if (myBankListBean.isEmpty()) {
            ui_tip_view.visibility = View.VISIBLE
            ui_tip_view.showNotData()
        } else {
            ui_tip_view.visibility = View.GONE
        }
    }

    /**
     * Calling this twice returns to switch mode. The full refresh lets every row redraw in the new
     * mode.
     */
    override fun showCancel() {
        isCancel = !isCancel
        exchangeAccountViewBinder!!.setCancel(isCancel)
        mAdapter!!.notifyDataSetChanged()
    }

    override fun showDeleteResult() {
        ToastUtils.showCenterToast("账户删除成功")
        // Reloads so the deleted account disappears from the list.
        mPresenter.getExchangeAccountList()
    }

    /**
     * The list is reloaded in both cases. With type 1, DefaultAccountRefresh is posted to
     * subscribers and the screen closes.
     */
    override fun showDefaultAccountResult() {
        mPresenter.getExchangeAccountList()
        if (type == 1) {
            ToastUtils.showCenterToast("账户切换成功，自动返回转账界面")
            EventBus.getDefault().post(DefaultAccountRefresh(true))
            finish()
        } else {
            ToastUtils.showCenterToast("默认账户设置成功")
        }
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
        // Clicks that FastClickUtil reports as too fast are dropped, so a double tap does not open
        // two pop windows.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v!!.id) {
            R.id.iv_back -> finish()
            // The pop window opens only when groups are loaded. It receives the first group
            // serialized to JSON and the current delete mode.
            R.id.iv_right -> if (!exchangeAccountList.isNullOrEmpty()) mPresenter.showPopWindow(this, iv_right, Convert.toJson(exchangeAccountList?.get(0))!!, isCancel)
        }
    }

    /**
     * Reloads the list on an AddAccountRefresh event whose isRefresh is true. Events carrying
     * false are ignored.
     */
    @Subscribe
    fun onAddAccountEvent(result: AddAccountRefresh) {
        if (result.isRefresh) {
            mPresenter.getExchangeAccountList()
        }
    }
}
