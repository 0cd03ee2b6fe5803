/*
 * Shows an order confirmation screen for goods chosen elsewhere, builds the order request strings
 * and the total from them, and moves on to payment once the order is created. The intent carries a
 * JSON selection, and its type extra picks the bean to parse: type 1 brings its own address, while
 * any other type asks the presenter for the default address and, failing that, the address list.
 * initWidget fills select_shops_info, goods_sku_list, shipping_company_id and amount once, and the
 * pay button later sends these shared fields with defaultAddress and pay_type. Address picks
 * return through addressLaunch, and a created order passes its trade number and the shown total to
 * PayOrderActivity.
 */
package com.daltario.app.ui.mall

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.bean.SelectGoodsInfoList
import com.daltario.app.bean.SelectMulGoodsInfoList
import com.daltario.app.bean.SelectShopsInfo
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.contract.VerifyOrderContract
import com.daltario.app.mvp.model.MyAddressBean
import com.daltario.app.mvp.model.MyAddressListBean
import com.daltario.app.mvp.model.VerifyOrderBean
import com.daltario.app.mvp.presenter.VerifyOrderPresenter
import com.daltario.app.ui.mall.adapter.VerifyShopBinder
import com.daltario.app.ui.market.AddressManagerActivity
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.Constants
import com.daltario.common.utils.Convert
import com.daltario.common.widght.ToastUtils
import java.math.BigDecimal
import kotlinx.android.synthetic.main.activity_verify_order.*

/**
 * 确认订单
 */
class VerifyOrderActivity : BaseInjectActivity<VerifyOrderPresenter>(), VerifyOrderContract.View, View.OnClickListener {
    private var select_shops_info: List<SelectShopsInfo> = ArrayList()//选中的商品
    private var selectGoodsInfoList: SelectGoodsInfoList? = null

    private var mAdapter: MultiTypeAdapter? = null
    private var defaultAddress: MyAddressBean? = null
    private var selectMulGoodsInfoList: SelectMulGoodsInfoList? = null
    private var amount = 0f//订单总价
    // Built in initWidget as one "sku_id:num," entry per good, such as "101:2,102:1,". The comma
    // at the end is cut off when the order is sent.
    private var goods_sku_list: StringBuffer = StringBuffer()
    // Holds one "shop_id,co_id;" entry per selected shop, such as "7,3;8,5;". It is sent with its
    // last semicolon cut off.
    private var shipping_company_id: StringBuffer = StringBuffer()
    private var pay_type = 1//支付方式 1微信支付 2支付宝支付 3银行支付 6贝宝支付


    // Fills this activity's injected fields through activityComponent, and mPresenter is used from
    // initPresenter on.
    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        setToolBar(NimToolBarOptions("确认订单"))

        // The type extra defaults to 1, so a missing type parses the JSON as SelectGoodsInfoList
        // and shows its address_info at once. Any other value parses SelectMulGoodsInfoList and
        // leaves the address to the presenter, whose answers arrive in the callbacks further down.
        val json = intent.getStringExtra(Constants.INTENT_DATA)
        if (intent.getIntExtra(Constants.INTENT_ID_TYPE, 1) == 1) {
            selectGoodsInfoList = Convert.fromJson(json, SelectGoodsInfoList::class.java)
            // The JSON must parse and, for type 1, must carry address_info, since these !! calls
            // throw on null.
            select_shops_info = selectGoodsInfoList!!.select_shops_info
            defaultAddress = selectGoodsInfoList!!.address_info
            tv_address!!.text = String.format("%s %s", defaultAddress!!.address_info, defaultAddress!!.address)
            tv_name!!.text = defaultAddress!!.consigner
            tv_phone!!.text = String.format("+86 %s", defaultAddress!!.mobile)
        } else {
            selectMulGoodsInfoList = Convert.fromJson(json, SelectMulGoodsInfoList::class.java)
            select_shops_info = selectMulGoodsInfoList!!.select_shops_info
            mPresenter.getDefaultAddress()
        }

        var total = BigDecimal.ZERO
        for (info in select_shops_info) {
            // One pass fills both request strings, so shops in shipping_company_id and goods in
            // goods_sku_list follow the order of select_shops_info.
            shipping_company_id.append(info.shop_id)
            shipping_company_id.append(",")
            shipping_company_id.append(info.co_id)
            shipping_company_id.append(";")
            for (goods_info in info.select_goods_info) {
                goods_sku_list.append(goods_info.sku_id).append(":").append(goods_info.num).append(",")
                // The total is the sum of promotion_price × num over every good in every shop,
                // e.g. 12.5 × 2 + 3 × 1 = 28.0. It is summed as a decimal and made a Float once,
                // so the text shows Float.toString() output with no rounding error from the sum.
                total = total.add(BigDecimal(goods_info.promotion_price).multiply(BigDecimal(goods_info.num)))
            }
        }
        // The same text goes to three views. showCreateOrderResult later reads tv_money's text and
        // passes it to the payment screen, so that view must hold the total.
        amount = total.toFloat()
        tv_price_1.text = amount.toString()
        tv_price_2.text = amount.toString()
        tv_money.text = amount.toString()

        mAdapter = MultiTypeAdapter()
        // SelectShopsInfo is the only registered item type, so the items list may hold only
        // SelectShopsInfo objects.
        mAdapter!!.register(SelectShopsInfo::class.java, VerifyShopBinder(this, object : ItemClickListener {
            override fun itemClickListener(position: Int) {
            }
        }))
        rv_list.layoutManager = WrapperLinearLayoutManager(this)
        rv_list.adapter = mAdapter
        mAdapter!!.items = select_shops_info
        mAdapter!!.notifyDataSetChanged()
    }

    // Every tappable row and the pay button report to onClick, which tells them apart by view id.
    override fun initSetListener() {
        ll_address.setOnClickListener(this)
        tv_pay.setOnClickListener(this)
        ll_pay_wx.setOnClickListener(this)
        ll_pay_ali.setOnClickListener(this)
        ll_pay_bank.setOnClickListener(this)
        ll_pay_paypal.setOnClickListener(this)
        ll_add_address.setOnClickListener(this)
    }

    /**
     * 通过Activity.registerForActivityResult 回调结果
     */
    private val addressLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A result that carries no data intent, such as backing out, leaves the current address as
        // it was. Otherwise the returned JSON replaces defaultAddress and the three address views.
        it.data?.let { intent ->
            defaultAddress = Convert.fromJson(intent.getStringExtra(Constants.INTENT_DATA), MyAddressBean::class.java)
            tv_address!!.text = String.format("%s %s", defaultAddress!!.address_info, defaultAddress!!.address)
            tv_name!!.text = defaultAddress!!.consigner
            tv_phone!!.text = String.format("+86 %s", defaultAddress!!.mobile)
        }
    }

    // Opens targetActivity in selection mode through the given launcher, so its result comes back
    // to that launcher's callback. The slide animation is set right after launch so that it
    // applies to this start.
    private fun cusStartActivityByResult(launch: ActivityResultLauncher<Intent>, targetActivity: Class<*>) {
        val intent = Intent(this, targetActivity)
        intent.putExtra("isSelect", true)//是否是选择地址
        launch.launch(intent)
        overridePendingTransition(R.anim.activity_bottom_to_top,
            R.anim.activity_top_to_bottom)
    }

    override fun onClick(v: View?) {
        // Both address rows open the same selection screen. Each payment row sets pay_type and
        // marks only its own icon as selected: tapping bank, for example, sets 3 and clears the
        // other three icons.
        when (v!!.id) {
            R.id.ll_address -> {//选择收货地址
                cusStartActivityByResult(addressLaunch, AddressManagerActivity::class.java)
            }
            R.id.ll_add_address -> {//新增收货地址
                cusStartActivityByResult(addressLaunch, AddressManagerActivity::class.java)
            }
            R.id.ll_pay_wx -> {
                pay_type = 1
                iv_pay_wx.setImageResource(R.mipmap.ic_transfer_select_true)
                iv_pay_ali.setImageResource(R.mipmap.ic_transfer_select_circle)
                iv_pay_bank.setImageResource(R.mipmap.ic_transfer_select_circle)
                iv_pay_paypal.setImageResource(R.mipmap.ic_transfer_select_circle)
            }
            R.id.ll_pay_ali -> {
                pay_type = 2
                iv_pay_wx.setImageResource(R.mipmap.ic_transfer_select_circle)
                iv_pay_ali.setImageResource(R.mipmap.ic_transfer_select_true)
                iv_pay_bank.setImageResource(R.mipmap.ic_transfer_select_circle)
                iv_pay_paypal.setImageResource(R.mipmap.ic_transfer_select_circle)
            }
            R.id.ll_pay_paypal -> {
                pay_type = 6
                iv_pay_wx.setImageResource(R.mipmap.ic_transfer_select_circle)
                iv_pay_ali.setImageResource(R.mipmap.ic_transfer_select_circle)
                iv_pay_bank.setImageResource(R.mipmap.ic_transfer_select_circle)
                iv_pay_paypal.setImageResource(R.mipmap.ic_transfer_select_true)
            }
            R.id.ll_pay_bank -> {
                pay_type = 3
                iv_pay_wx.setImageResource(R.mipmap.ic_transfer_select_circle)
                iv_pay_ali.setImageResource(R.mipmap.ic_transfer_select_circle)
                iv_pay_bank.setImageResource(R.mipmap.ic_transfer_select_true)
                iv_pay_paypal.setImageResource(R.mipmap.ic_transfer_select_circle)
            }
            R.id.tv_pay -> {
                // Both joined strings end in a separator that is cut off here, so "101:2,102:1,"
                // becomes "101:2,102:1". This needs at least one selected shop and one good. Without
                // an address only a toast shows.
                if (defaultAddress == null) {
                    ToastUtils.showCenterToast("请先完善收货地址")
                    return
                }
                // Sends the remark, the chosen address id, the trimmed SKU and shop strings and
                // pay_type, and the remaining arguments are fixed values.
                mPresenter.createOrder(et_mark.text.toString(),
                    0,
                    defaultAddress!!.id,
                    1,
                    goods_sku_list.toString().substring(0, goods_sku_list.toString().length - 1),
                    shipping_company_id.toString().substring(0, shipping_company_id.toString().length - 1),
                    "",
                    pay_type,
                    1)
            }
        }
    }

    /***** 创建订单回调 *******/
    override fun showCreateOrderResult(verifyOrderBean: VerifyOrderBean) {
        // Passes the displayed total text rather than amount, together with the returned
        // out_trade_no and the pay_type chosen when the order was sent.
        PayOrderActivity.start(this, tv_money.text.toString(), verifyOrderBean.out_trade_no, pay_type)
    }


    /***** 订单配送地址回调 *****/
    override fun showAddressList(myAddressListBean: MyAddressListBean) {
        // Reached when no default address is found. The first listed address becomes the order
        // address. With an empty list the add-address row shows instead and defaultAddress keeps
        // its earlier value, so paying may only show the toast.
        if (myAddressListBean.list.isNotEmpty()) {
            defaultAddress = myAddressListBean.list[0]
            tv_address.text = String.format("%s %s", myAddressListBean.list[0].address_info, myAddressListBean.list[0].address)
            tv_name.text = myAddressListBean.list[0].consigner
            tv_phone.text = String.format("+86 %s", myAddressListBean.list[0].mobile)
            ll_address.visibility = View.VISIBLE
            ll_add_address.visibility = View.GONE
        } else {
            ll_address.visibility = View.GONE
            ll_add_address.visibility = View.VISIBLE
        }
    }

    /***** 订单配送默认地址信息回调 *****/
    override fun showDefaultAddress(defaultAddress: MyAddressBean) {
        // An empty province_name counts as no default, so the full list is fetched and
        // showAddressList picks from it.
        if (defaultAddress.province_name != "") {
            this.defaultAddress = defaultAddress
            tv_address.text = String.format("%s %s", defaultAddress.address_info, defaultAddress.address)
            tv_name.text = defaultAddress.consigner
            tv_phone.text = String.format("+86 %s", defaultAddress.mobile)
            ll_address.visibility = View.VISIBLE
            ll_add_address.visibility = View.GONE
        } else {
            mPresenter.getAddressList()
        }
    }

    // A failed default lookup falls back to the same list fetch.
    override fun showErrorDefaultAddress() {
        mPresenter.getAddressList()
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    // The error code is ignored, and only the message is shown.
    override fun showError(code: Int, msg: String) {
        ToastUtils.showCenterToast(msg)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_verify_order
    }

    companion object {
        /**
         * Callers pass SelectGoodsInfoList JSON with type 1, or SelectMulGoodsInfoList JSON with
         * any other type, to match the parsing in initWidget.
         */
        fun start(activity: Activity, data: String, type: Int) {
            val intent = Intent(activity, VerifyOrderActivity::class.java)
            intent.putExtra(Constants.INTENT_DATA, data)
            intent.putExtra(Constants.INTENT_ID_TYPE, type)
            activity.startActivity(intent)
        }
    }

}
