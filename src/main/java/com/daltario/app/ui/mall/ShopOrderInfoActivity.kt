/*
 * Shows the details of one shop order and lets the user act on it according to its status.
 * initWidget reads the order id from the launching intent and asks the presenter for the order.
 * showShopOrderInfo then sets the toolbar title, the visible sections and the bottom buttons from
 * order_status, and fills the address, goods list, prices and order numbers. When the logistics
 * section is visible it also requests express info, which showOrderExpressInfo puts into a second
 * list. The bottom buttons call the presenter (warn, sure) or open the payment and after-sale
 * screens, and showSure reloads the order.
 */
package com.daltario.app.ui.mall

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View

import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.dialog.SelectShopPayDialogUtils
import com.daltario.app.event.ShopOrderListRefresh
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.contract.ShopOrderInfoContract
import com.daltario.app.mvp.model.OrderExpressInfoBean
import com.daltario.app.mvp.model.ShopOrderInfoBean
import com.daltario.app.mvp.presenter.ShopOrderInfoPresenter
import com.daltario.app.ui.mall.adapter.ExpressListViewBinder
import com.daltario.app.ui.mall.adapter.ShopOrderInfoViewBinder
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.Constants
import com.daltario.common.utils.Convert
import com.daltario.common.widght.ToastUtils

import kotlinx.android.synthetic.main.activity_shop_order_info.*

import org.greenrobot.eventbus.EventBus

/**
 * 功能描述：商家订单获取
 * 1待发货
 * 2待收货
 */
class ShopOrderInfoActivity : BaseInjectActivity<ShopOrderInfoPresenter>(), ShopOrderInfoContract.View,
        View.OnClickListener {
    /**
     * Taken from the intent in initWidget, or 0 if the extra is missing; used for every presenter
     * call and passed to AfterSaleActivity.
     */
    private var orderId = 0L

    /**
     * Null until the first showShopOrderInfo call finishes; the pay button's callback reads it
     * with !!, which relies on that call having stored the order.
     */
    var orderInfoBean: ShopOrderInfoBean? = null
    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_shop_order_info
    }

    override fun initSetListener() {
        // The copy button is handled by onClick through this activity. The flow text opens
        // MaterialFlowInfoActivity without any extras.
        tv_material_flow_copy.setOnClickListener(this)
        tv_material_flow.setOnClickListener { startActivity(Intent(this, MaterialFlowInfoActivity::class.java)) }
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        orderId = intent.getLongExtra(Constants.INTENT_ID, 0)
        mPresenter.getShopOrderInfo(orderId)
    }

    override fun showShopOrderInfo(shopOrderInfoBean: ShopOrderInfoBean) {
        val activity = this
        // Each known status sets its own title, sections and buttons. An order_status outside -2,
        // -1, 0, 1, 2, 4 and 5 keeps the toolbar and sections as they already were. Views are only
        // ever set here, never reset, so on a reload anything the new branch leaves alone keeps
        // what an earlier call gave it.
        if (shopOrderInfoBean.order_status == -1 || shopOrderInfoBean.order_status == -2) {
            // -1买家申请中；-2：已退款
            if (shopOrderInfoBean.order_status == -1) {
                setToolBar(NimToolBarOptions("买家退款中"))
            } else {
                setToolBar(NimToolBarOptions("卖家已退款"))
            }
            ll_logistics.visibility = View.GONE
            ll_address.visibility = View.GONE
            ll_bottom.visibility = View.GONE
        } else if (shopOrderInfoBean.order_status == 0) {
            setToolBar(NimToolBarOptions("买家待付款"))
            ll_logistics.visibility = View.GONE
            ll_address.visibility = View.GONE
            qmui_bottom_two.text = "去支付"
            qmui_bottom_two.setBackgroundColor(resources.getColor(R.color.color_315B4D))
            qmui_bottom_two.setTextColor(resources.getColor(R.color.white))
            // The dialog's callback index p1 goes to PayOrderActivity as the payment choice, with
            // goods_money and out_trade_no taken from the stored orderInfoBean.
            qmui_bottom_two.setOnClickListener {
                //选择支付方式的dialog
                SelectShopPayDialogUtils.get()!!.toCreateDialogNew(this, "选择支付方式", object : ItemClickListener {
                    override fun itemClickListener(p1: Int) {
                        PayOrderActivity.start(activity, orderInfoBean!!.goods_money, orderInfoBean!!.out_trade_no, p1)
                    }
                })
            }
        } else if (shopOrderInfoBean.order_status == 1) {
            setToolBar(NimToolBarOptions("卖家待发货"))
            ll_logistics.visibility = View.GONE
            ll_address.visibility = View.GONE

            // Only statuses 1, 2 and 4 show this second button and set its label and click action.
            qmui_bottom_one.visibility = View.VISIBLE
            qmui_bottom_one.text = "申请退款"
            qmui_bottom_one.setOnClickListener {
                // The whole order is serialized to JSON for the after-sale screen, together with
                // orderId.
                val json = Convert.toJson(shopOrderInfoBean)
                AfterSaleActivity.start(activity, json, orderId)
            }
            qmui_bottom_two.text = "提醒发货"
            qmui_bottom_two.setOnClickListener {
                // Once this succeeds the presenter is expected to call showWarn, which shows a
                // toast.
                mPresenter.warn(orderId)
            }
        } else if (shopOrderInfoBean.order_status == 2) {
            setToolBar(NimToolBarOptions("买家待收货"))
            ll_logistics.visibility = View.VISIBLE
            ll_address.visibility = View.VISIBLE

            qmui_bottom_one.visibility = View.VISIBLE
            qmui_bottom_one.text = "申请退货"
            qmui_bottom_one.setOnClickListener {
                val json = Convert.toJson(shopOrderInfoBean)
                AfterSaleActivity.start(activity, json, orderId)
            }
            qmui_bottom_two.text = "确认收货"
            qmui_bottom_two.setOnClickListener {
                // Once this succeeds the presenter is expected to call showSure, which refreshes
                // the list screen and reloads this page.
                mPresenter.sure(orderId)
            }
        } else if (shopOrderInfoBean.order_status == 4) {
            setToolBar(NimToolBarOptions("订单已完成"))
            ll_logistics.visibility = View.VISIBLE
            ll_address.visibility = View.VISIBLE
            qmui_bottom_one.visibility = View.VISIBLE
            qmui_bottom_one.text = "申请售后"
            qmui_bottom_one.setOnClickListener {
                val json = Convert.toJson(shopOrderInfoBean)
                AfterSaleActivity.start(activity, json, orderId)
            }
            qmui_bottom_two.text = "再来一单"
            qmui_bottom_two.setOnClickListener {

            }
        } else if (shopOrderInfoBean.order_status == 5) {
            setToolBar(NimToolBarOptions("订单已取消"))
            ll_logistics.visibility = View.GONE
            ll_address.visibility = View.GONE
        }

        tv_address_name.text = shopOrderInfoBean.receiver_name
        tv_phone.text = String.format("+86 %s", shopOrderInfoBean.receiver_mobile)
        tv_address.text = shopOrderInfoBean.receiver_address
        tv_shop_title.text = shopOrderInfoBean.shop_name
        // A new adapter and layout manager are built on every call, so a reload replaces the
        // previous goods list rather than adding to it.
        val adapter = MultiTypeAdapter()
        adapter.register(
                ShopOrderInfoBean.ShopOrderGoodsList::class.java, ShopOrderInfoViewBinder(this,
                object : ItemClickListener {
                    override fun itemClickListener(position: Int) {

                    }
                }))
        rv_list.layoutManager = WrapperLinearLayoutManager(this)
        rv_list.adapter = adapter
        adapter.items = shopOrderInfoBean.goods_list
        adapter.notifyDataSetChanged()
        tv_price_pay.text = String.format("￥ %s", shopOrderInfoBean.goods_money)
        tv_price_all.text = String.format("￥ %s", shopOrderInfoBean.pay_money)
        tv_order_no.text = String.format("%s", shopOrderInfoBean.orderNo)
        // For example, out_trade_no "A1" with payment_type "wx" displays as "A1(wx)".
        tv_pay_no.text = String.format("%s(%s)", shopOrderInfoBean.out_trade_no, shopOrderInfoBean.payment_type)
        tv_create_time.text = String.format("%s", shopOrderInfoBean.createTime)
        tv_pay_time.text = String.format("%s", shopOrderInfoBean.pay_time)
        // Logistics is visible after statuses 2 and 4, or because the layout shows it by default.
        // In that case only the first goods item's order_goods_id is used, so goods_list must hold
        // at least one item here.
        if (ll_logistics.visibility == View.VISIBLE) mPresenter.getOrderExpressInfo(orderId, shopOrderInfoBean.goods_list[0].order_goods_id)
        // Stored last, so the pay callback sees the most recently shown order.
        orderInfoBean = shopOrderInfoBean
    }

    override fun showWarn() {
        ToastUtils.showCenterToast("已提醒卖家")
    }

    override fun showSure() {
        //刷新前一个页面
        EventBus.getDefault().post(ShopOrderListRefresh(true))
        ToastUtils.showCenterToast("已确认收货")
        mPresenter.getShopOrderInfo(orderId)
    }

    override fun showOrderExpressInfo(orderExpressInfoBean: OrderExpressInfoBean) {
        // Shown as "name:number", and this is the exact text the copy button puts on the
        // clipboard.
        tv_material_flow.text = String.format("%s:%s", orderExpressInfoBean.express_name, orderExpressInfoBean.express_no)
        val adapter = MultiTypeAdapter()
        adapter.register(OrderExpressInfoBean.TracesTemp::class.java, ExpressListViewBinder(this))
        rv_logistics.layoutManager = WrapperLinearLayoutManager(this)
        rv_logistics.adapter = adapter
        // Traces becomes the item list of the logistics RecyclerView.
        adapter.items = orderExpressInfoBean.Traces
        adapter.notifyDataSetChanged()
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
        /**
         * l is stored under INTENT_ID, the same key that initWidget reads.
         */
        fun start(activity: Activity, l: Long) {
            val starter = Intent(activity, ShopOrderInfoActivity::class.java)
                    .putExtra(Constants.INTENT_ID, l)
            activity.startActivity(starter)
        }
    }

    override fun onClick(v: View?) {
        // The only view routed here is the copy button. It copies whatever tv_material_flow
        // currently shows, which is the layout's text if no express info has loaded yet.
        if (v!!.id == R.id.tv_material_flow_copy) {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", tv_material_flow.text.toString())
            clipboard.setPrimaryClip(clip)
            ToastUtils.showCenterToast("复制成功")
        }
    }


}
