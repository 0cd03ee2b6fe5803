/*
 * Lets the user ask for a refund, or a refund with return, for every item of one shop order.
 * start() passes in the order as JSON plus an id. initWidget decodes the JSON, picks the title and
 * button text from order_status, and fills a list with the order's goods. Picking a reason opens a
 * dialog built by the presenter, which writes the choice into tv_price_pay; the submit button then
 * sends one shopOrderRefund call per goods item. The presenter answers through
 * showShopOrderRefund, which closes the screen at once, or through showShopOrderRefundAndGoods,
 * which counts replies in size and closes once every item has answered.
 */
package com.daltario.app.ui.mall

import android.app.Activity
import android.content.Intent
import android.view.View

import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.bean.MoneyUseBean
import com.daltario.app.event.ShopOrderListRefresh
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.listener.ItemClickStringListener
import com.daltario.app.mvp.contract.AfterSaleContract
import com.daltario.app.mvp.model.ShopOrderInfoBean
import com.daltario.app.mvp.presenter.AfterSalePresenter
import com.daltario.app.ui.mall.adapter.AfterSaleViewBinder
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.Constants
import com.daltario.common.utils.Convert
import com.daltario.common.widght.ToastUtils

import kotlinx.android.synthetic.main.activity_after_sale.*

import org.greenrobot.eventbus.EventBus

class AfterSaleActivity : BaseInjectActivity<AfterSalePresenter>(), AfterSaleContract.View,
    View.OnClickListener {


    companion object {

        /**
         * data must be the JSON of a ShopOrderInfoBean, because initWidget parses it with
         * Convert.fromJson and dereferences the result with !!.
         */
        fun start(activity: Activity, data: String, id: Long) {
            val intent = Intent(activity, AfterSaleActivity::class.java)
            intent.putExtra(Constants.INTENT_DATA, data)
            intent.putExtra(Constants.INTENT_ID, id)
            activity.startActivity(intent)
        }
    }

    private lateinit var mAdapter: MultiTypeAdapter
    /**
     * Falls back to 0 when the intent carries no INTENT_ID.
     */
    private var orderId: Long = 0
    /**
     * Number of showShopOrderRefundAndGoods replies received so far, compared with the goods_list
     * size to tell when all items are done.
     */
    private var size: Int = 0
    private var shopOrderInfoBean: ShopOrderInfoBean? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_after_sale
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        shopOrderInfoBean = Convert.fromJson(
            intent.getStringExtra(Constants.INTENT_DATA),
            ShopOrderInfoBean::class.java
        )
        orderId = intent.getLongExtra(Constants.INTENT_ID, 0)
        // Status 1 is treated as refund-only. Every other status gets the refund-and-return
        // wording here and type 2 on submit.
        if (shopOrderInfoBean!!.order_status == 1) {
            setToolBar(NimToolBarOptions("申请退款"))
            qmui_bottom_mall.text = "申请退款"
        } else {
            setToolBar(NimToolBarOptions("申请退货退款"))
            qmui_bottom_mall.text = "申请退货退款"
        }
        // goods_money follows a currency sign, e.g. 12.50 becomes "￥ 12.50".
        tv_money.text = String.format("￥ %s", shopOrderInfoBean!!.goods_money)

        iniData()
    }

    override fun initSetListener() {
        tv_price_pay.setOnClickListener(this)
        qmui_bottom_mall.setOnClickListener(this)
    }

    private fun iniData() {
        mAdapter = MultiTypeAdapter()
        // AfterSaleViewBinder draws each goods entry; its item-click callback does nothing.
        mAdapter.register(
            ShopOrderInfoBean.ShopOrderGoodsList::class.java, AfterSaleViewBinder(this,
                object : ItemClickListener {
                    override fun itemClickListener(position: Int) {
                    }
                }))
        rv_list.layoutManager = WrapperLinearLayoutManager(this)
        rv_list.adapter = mAdapter
        // The adapter shows the parsed goods_list directly, and notifyDataSetChanged forces the
        // first layout.
        mAdapter.items = shopOrderInfoBean!!.goods_list
        mAdapter.notifyDataSetChanged()
    }

    override fun showShopOrderRefund() {
        ToastUtils.showCenterToast("申请成功")
        finish()
    }


    /**
     * Posts ShopOrderListRefresh on every reply so that listening order lists can reload, but
     * closes only when the replies equal the goods count. With 3 goods, the first two replies just
     * raise size and the third closes the screen.
     */
    override fun showShopOrderRefundAndGoods() {
        EventBus.getDefault().post(ShopOrderListRefresh(true))
        size++
        if (shopOrderInfoBean!!.goods_list.size == size) {
            ToastUtils.showCenterToast("申请成功")
            finish()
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

        when (v!!.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_price_pay -> {
                // Nine fixed reasons, all unselected. The presenter's dialog lists them and hands
                // the chosen text back through the callback.
                val moneyUseBeans = arrayListOf<MoneyUseBean>()
                moneyUseBeans.add(MoneyUseBean("外观/型号/参数等与描述不符", false))
                moneyUseBeans.add(MoneyUseBean("与商家协商一致退款", false))
                moneyUseBeans.add(MoneyUseBean("退运费", false))
                moneyUseBeans.add(MoneyUseBean("质量问题", false))
                moneyUseBeans.add(MoneyUseBean("少件/漏发", false))
                moneyUseBeans.add(MoneyUseBean("包装/商品破损/污渍", false))
                moneyUseBeans.add(MoneyUseBean("未按约定时间发货", false))
                moneyUseBeans.add(MoneyUseBean("发票问题", false))
                moneyUseBeans.add(MoneyUseBean("其他", false))

                mPresenter.toCreateMoneyDialog(this,
                    "请选择退款退货内容",
                    moneyUseBeans, object : ItemClickStringListener {
                        override fun itemClickListener(content: String) {
                            tv_price_pay.text = content
                        }
                    })
            }
            R.id.qmui_bottom_mall -> {
                // Empty text means no reason has been picked yet. The chosen text itself is what
                // each shopOrderRefund call receives as the reason.
                if (tv_price_pay.text.toString() == "") {
                    ToastUtils.showCenterToast("请先选择退款退货内容")
                    return
                }
                // Sends one request per goods item, not one per order: type 1 for refund-only
                // orders and 2 otherwise, each with that item's cost_price and the shared reason.
                // Replies come back separately, which is why showShopOrderRefundAndGoods counts
                // them.
                for (hopOrderGoodsList in shopOrderInfoBean!!.goods_list) {
                    if (shopOrderInfoBean!!.order_status == 1) {
                        mPresenter.shopOrderRefund(
                            orderId,
                            hopOrderGoodsList.order_goods_id,
                            1,
                            hopOrderGoodsList.cost_price,
                            tv_price_pay.text.toString()
                        )
                    } else {
                        mPresenter.shopOrderRefund(
                            orderId,
                            hopOrderGoodsList.order_goods_id,
                            2,
                            hopOrderGoodsList.cost_price,
                            tv_price_pay.text.toString()
                        )
                    }
                }
            }
        }
    }
}
