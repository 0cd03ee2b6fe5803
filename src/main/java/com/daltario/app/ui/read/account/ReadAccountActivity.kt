/*
 * Screen state is the golds list from getMoneyList, whose select flags record the one chosen
 * package. Tapping recharge opens the presenter's pay dialog. showPay then orders the selected
 * package, and createOrderResult opens the returned cashier page in WebViewActivity or toasts the
 * order number.
 */
package com.daltario.app.ui.read.account

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.bean.DaltaRioGoldBean
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.contract.ReadAccountContract
import com.daltario.app.mvp.model.OrderPayBean
import com.daltario.app.mvp.presenter.ReadAccountPresenter
import com.daltario.app.ui.other.WebViewActivity
import com.daltario.app.ui.read.DaltaRioOrderActivity
import com.daltario.app.ui.read.adapter.DaltaRioGoldViewBinder
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.common.Constants
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_read_account.*

/**
 * Recharging reading coins: the coin balance, the recharge packages to pick from, and a recharge
 * button that asks for the pay type and creates an unpaid recharge order. tv_register opens the
 * coin bill details.
 */
class ReadAccountActivity : BaseInjectActivity<ReadAccountPresenter>(), ReadAccountContract.View, View.OnClickListener {

    private val mAdapter = MultiTypeAdapter()
    // The same list object the adapter shows, so changing select flags and notifying the adapter
    // redraws the grid.
    private var golds: List<DaltaRioGoldBean> = emptyList()

    override fun getLayoutId(): Int = R.layout.activity_read_account

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setToolBar(NimToolBarOptions("账户充值"))
        // Balance text passed by start; shown as "0" when absent.
        tv_account.text = intent.getStringExtra(Constants.INTENT_DATA) ?: "0"
        mAdapter.register(DaltaRioGoldBean::class.java, DaltaRioGoldViewBinder(this, object : ItemClickListener {
            override fun itemClickListener(position: Int) {
                // Keeps exactly one package selected: tapping index 2 of four sets the flags to
                // false, false, true, false.
                golds.forEachIndexed { i, gold -> gold.select = i == position }
                mAdapter.notifyDataSetChanged()
            }
        }))
        // Packages are shown in a three-column grid.
        rv_list.layoutManager = GridLayoutManager(this, 3)
        rv_list.adapter = mAdapter
        mPresenter.getMoneyList()
    }

    override fun initSetListener() {
        btn_transfer.setOnClickListener(this)
        tv_register.setOnClickListener(this)
    }

    override fun showMoneyList(list: List<DaltaRioGoldBean>) {
        golds = list
        // The first package is picked until another is tapped.
        if (list.isNotEmpty() && list.none { it.select }) list[0].select = true
        mAdapter.items = list
        mAdapter.notifyDataSetChanged()
    }

    override fun showPay(type: Int) {
        // With nothing selected it returns before the loading dialog, so no order is created.
        val gold = golds.firstOrNull { it.select } ?: return
        showLoading("下单中...")
        // type is the pay method passed in. The order is typed 1 (recharge) and carries the
        // package amount and its id widened to Long.
        mPresenter.createOrder(type, ORDER_TYPE_RECHARGE, gold.amount, gold.id.toLong())
    }

    override fun createOrderResult(order: OrderPayBean) {
        // The order is created unpaid; its cashier page (qr_code) takes the payment.
        if (order.qr_code.isNullOrEmpty()) {
            ToastUtils.showCenterToast("订单已创建：${order.order_sn}")
        } else {
            WebViewActivity.start(this, "收银台", order.qr_code)
        }
    }

    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick()) return
        when (v!!.id) {
            R.id.btn_transfer -> {
                // Checked again here because an empty list leaves no package selected.
                if (golds.none { it.select }) {
                    ToastUtils.showCenterToast("请选择充值金额")
                    return
                }
                mPresenter.getYjPaySelectDialog(this, "选择支付方式")
            }
            R.id.tv_register -> DaltaRioOrderActivity.start(this)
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

    companion object {
        /** Order type of a recharge, as the read-order list names it. */
        private const val ORDER_TYPE_RECHARGE = 1

        /** account is the coin balance to show. */
        fun start(activity: Activity, account: String = "0") {
            val intent = Intent(activity, ReadAccountActivity::class.java)
            // The balance travels as text, so any formatting the caller applied is shown
            // unchanged.
            intent.putExtra(Constants.INTENT_DATA, account)
            activity.startActivity(intent)
        }
    }
}
