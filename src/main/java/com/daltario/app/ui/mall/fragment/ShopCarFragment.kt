/*
 * Shows the shopping cart as a list with one row per shop, and keeps a running count of selected
 * goods and their total price. A login dialog appears when there is no shop token. Otherwise a
 * pull-to-refresh asks ShoppingCarPresenter for the cart, and showShoppingCar stores the result in
 * shoppingCartShopBean and hands its shop list to the MultiTypeAdapter. Row callbacks from
 * ShoppingCarViewBinder and the bottom-bar clicks change that same bean in place. Each then
 * recomputes select_num and select_money and compares them with all_num to set the select-all
 * state. Checkout turns the selected shops into JSON for VerifyOrderActivity.
 */
package com.daltario.app.ui.mall.fragment

import android.view.View
import com.drakeet.multitype.MultiTypeAdapter
import com.daltario.app.R
import com.daltario.app.base.BaseInjectFragment
import com.daltario.app.bean.SelectGoodsInfo
import com.daltario.app.bean.SelectMulGoodsInfoList
import com.daltario.app.bean.SelectShopsInfo
import com.daltario.app.event.ToCarResult
import com.daltario.app.mvp.contract.ShoppingCarContract
import com.daltario.app.mvp.model.ShoppingCartListBean
import com.daltario.app.mvp.model.ShoppingCartShopBean
import com.daltario.app.mvp.presenter.ShoppingCarPresenter
import com.daltario.app.ui.login.LoginActivity
import com.daltario.app.ui.mall.ProductInfoActivity
import com.daltario.app.ui.mall.VerifyOrderActivity
import com.daltario.app.ui.mall.adapter.ShoppingCarViewBinder
import com.daltario.app.widget.CommonDialog
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.utils.Convert
import com.daltario.common.utils.Preferences
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.fragment_shop_car_layout.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 购物车
 */
class ShopCarFragment : BaseInjectFragment<ShoppingCarPresenter>(), ShoppingCarContract.View, View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.fragment_shop_car_layout
    }

    /**
     * Attaches this fragment so presenter results come back through showShoppingCar,
     * showDeleteResult and showError; mPresenter must already be injected, or this dereference
     * fails.
     */
    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    /**
     * Injection fills mPresenter, which initPresenter and the refresh listener use.
     */
    override fun initInject() {
        fragmentComponent.inject(this)
    }

    /**
     * Tracks whether the bottom bar is in its "cancel select all" state; ll_select_status clicks
     * read it to decide which way to toggle.
     */
    private var isSelectAll: Boolean = false

    /**
     * Registers with EventBus here; onDestroy unregisters, so the two calls form a pair.
     */
    override fun initWidget() {
        EventBus.getDefault().register(this)
        tv_title.text = "购物车"
        // A null or empty token means the user is not logged in, so no cart load is started and
        // only the prompt is shown.
        if (Preferences.getShopToken().isNullOrEmpty()) {
            CommonDialog.Builder(requireActivity())
                    .setMessage("您尚未登录，请先登录")
                    .setMessageColor(resources.getColor(R.color.color_333333))
                    .setNegativeButton("取消") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setPositiveButton("确定") { dialog, _ ->
                        LoginActivity.start(requireActivity())
                        dialog.dismiss()
                    }
                    .setWith(0.8F)
                    .create().show()
        } else {
            // Starts a refresh, which runs the listener set in initSetListener and so fetches the
            // cart.
            refresh_layout.autoRefresh(200)
        }
    }

    /**
     * Registers one binder for ShoppingCartShopBean rows; every callback indexes
     * shoppingCartShopBean by shop position1 and goods position2, so it assumes data has been
     * loaded.
     */
    private fun initAdapter() {
        mAdapter = MultiTypeAdapter()
        mAdapter!!.register(ShoppingCartShopBean::class.java, ShoppingCarViewBinder(requireActivity(), object : ShoppingCarViewBinder.ItemClickListener {
            // Clicking a selected shop only unselects it; clicking an unselected shop clears every
            // other shop first, so this path leaves at most one shop selected.
            override fun itemSelectShopClickListener(position1: Int) {
                if (shoppingCartShopBean!!.list[position1].isSelect) {
                    shoppingCartShopBean!!.list[position1].isSelect = !shoppingCartShopBean!!.list[position1].isSelect
                } else {
                    shoppingCartShopBean!!.list.forEach { it.isSelect = false }
                    shoppingCartShopBean!!.list[position1].isSelect = !shoppingCartShopBean!!.list[position1].isSelect
                }

                mAdapter!!.notifyItemChanged(position1)
                // Totals are rebuilt from scratch rather than adjusted. select_num counts goods
                // lines of selected shops, not quantities: one selected shop with lines at 12.5 x
                // 2 and 3.0 x 1 gives select_num 2 and select_money 28.0.
                select_num = 0
                select_money = 0f
                shoppingCartShopBean!!.list.forEach {
                    if (it.isSelect) {
                        select_num += it.goods.size
                        it.goods.forEach {
                            select_money += it.promotion_price * it.num
                        }
                    }
                }
                if (select_num == 0) {
                    tv_pay.text = "结算"
                    tv_money.text = "0"
                } else {
                    // %s on the Float prints it as is, so the 28.0 above shows as "28.0".
                    tv_pay.text = String.format("结算(%s)", select_num)
                    tv_money.text = String.format("%s", select_money)
                }
                // Select-all shows as on only when every goods line is in a selected shop; with
                // shops of 3 and 2 lines (all_num 5), selecting just the first gives 3, so the bar
                // shows "全选".
                if (all_num == select_num) {
                    isSelectAll = true
                    iv_all_select_status.setImageResource(R.mipmap.ic_transfer_select_true)
                    tv_select_status.text = "取消全选"
                } else {
                    isSelectAll = false
                    iv_all_select_status.setImageResource(R.mipmap.ic_transfer_select_circle)
                    tv_select_status.text = "全选"
                }
            }

            // The delete request goes to the presenter, and the line is removed from the local
            // list at once without waiting for the result; showDeleteResult only shows a toast.
            override fun itemDeleteClickListener(position1: Int, position2: Int) {
                mPresenter.deleteGoods(shoppingCartShopBean!!.list[position1].goods[position2].cart_id)
                // all_num is lowered here, so the select-all comparison and the title follow the
                // delete.
                shoppingCartShopBean!!.list[position1].goods.remove(shoppingCartShopBean!!.list[position1].goods[position2])
                all_num -= 1
                tv_title.text = String.format("购物车(%s)", all_num)
                mAdapter!!.notifyItemChanged(position1)
                select_num = 0
                select_money = 0f
                shoppingCartShopBean!!.list.forEach {
                    if (it.isSelect) {
                        select_num += it.goods.size
                        it.goods.forEach {
                            select_money += it.promotion_price * it.num
                        }
                    }
                }
                if (select_num == 0) {
                    tv_pay.text = "结算"
                    tv_money.text = "0"
                } else {
                    tv_pay.text = String.format("结算(%s)", select_num)
                    tv_money.text = String.format("%s", select_money)
                }
                if (all_num == select_num) {
                    isSelectAll = true
                    iv_all_select_status.setImageResource(R.mipmap.ic_transfer_select_true)
                    tv_select_status.text = "取消全选"
                } else {
                    isSelectAll = false
                    iv_all_select_status.setImageResource(R.mipmap.ic_transfer_select_circle)
                    tv_select_status.text = "全选"
                }
            }

            // Opens the product page using the goods_id of the tapped line.
            override fun itemGoodsClickListener(position1: Int, position2: Int) {
                ProductInfoActivity.start(requireActivity(), shoppingCartShopBean!!.list[position1].goods[position2].goods_id)
            }

            // Shop-row taps have no action here.
            override fun itemShopClickListener(position1: Int) {
            }

            // Raises the quantity by one locally, and only then recomputes the totals, so
            // select_money includes the new count.
            override fun itemGoodsAddListener(position1: Int, position2: Int) {
                shoppingCartShopBean!!.list[position1].goods[position2].num = shoppingCartShopBean!!.list[position1].goods[position2].num + 1
                mAdapter!!.notifyItemChanged(position1)
                select_num = 0
                select_money = 0f
                shoppingCartShopBean!!.list.forEach {
                    if (it.isSelect) {
                        select_num += it.goods.size
                        it.goods.forEach {
                            select_money += it.promotion_price * it.num
                        }
                    }
                }
                if (select_num == 0) {
                    tv_pay.text = "结算"
                    tv_money.text = "0"
                } else {
                    tv_pay.text = String.format("结算(%s)", select_num)
                    tv_money.text = String.format("%s", select_money)
                }
                if (all_num == select_num) {
                    isSelectAll = true
                    iv_all_select_status.setImageResource(R.mipmap.ic_transfer_select_true)
                    tv_select_status.text = "取消全选"
                } else {
                    isSelectAll = false
                    iv_all_select_status.setImageResource(R.mipmap.ic_transfer_select_circle)
                    tv_select_status.text = "全选"
                }
            }

            override fun itemGoodsMinusListener(position1: Int, position2: Int) {
                // A quantity of 1 cannot go lower; the toast is shown and the totals are left as
                // they were.
                if (shoppingCartShopBean!!.list[position1].goods[position2].num == 1) {
                    ToastUtils.showCenterToast("商品数量不能小于1")
                } else {
                    shoppingCartShopBean!!.list[position1].goods[position2].num = shoppingCartShopBean!!.list[position1].goods[position2].num - 1
                    mAdapter!!.notifyItemChanged(position1)
                    select_num = 0
                    select_money = 0f
                    shoppingCartShopBean!!.list.forEach {
                        if (it.isSelect) {
                            select_num += it.goods.size
                            it.goods.forEach {
                                select_money += it.promotion_price * it.num
                            }
                        }
                    }
                    if (select_num == 0) {
                        tv_pay.text = "结算"
                        tv_money.text = "0"
                    } else {
                        tv_pay.text = String.format("结算(%s)", select_num)
                        tv_money.text = String.format("%s", select_money)
                    }
                    if (all_num == select_num) {
                        isSelectAll = true
                        iv_all_select_status.setImageResource(R.mipmap.ic_transfer_select_true)
                        tv_select_status.text = "取消全选"
                    } else {
                        isSelectAll = false
                        iv_all_select_status.setImageResource(R.mipmap.ic_transfer_select_circle)
                        tv_select_status.text = "全选"
                    }
                }
            }

        }))
        // The adapter is set only once, and later loads replace mAdapter.items.
        rv_list.layoutManager = WrapperLinearLayoutManager(requireActivity())
        rv_list.adapter = mAdapter
    }

    /**
     * select_num counts selected goods lines and select_money sums promotion_price x num over
     * them; every row callback and showShoppingCar reset both before they recount.
     */
    private var select_num: Int = 0
    private var select_money: Float = 0f
    /**
     * Edit-mode flag toggled by tv_right and copied onto every goods line's isDelete so the binder
     * can switch its rows.
     */
    private var isDelete = false
    /**
     * Builds the adapter here, which showShoppingCar depends on.
     */
    override fun initDatas() {
        initAdapter()
    }

    override fun initSetListener() {
        tv_pay.setOnClickListener(this)
        tv_right.setOnClickListener(this)
        ll_select_status.setOnClickListener(this)
        // Blocks touches on the list while refreshing, and turns off load-more because the cart
        // comes back in a single request.
        refresh_layout.setDisableContentWhenRefresh(true)
        refresh_layout.setDisableContentWhenLoading(true)
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setEnableAutoLoadMore(false)
        // Every refresh, whether by pull, autoRefresh or an event, reloads the full cart through
        // the presenter.
        refresh_layout.setOnRefreshListener { mPresenter.getShoppingCartList() }
    }

    companion object {
        /**
         * Takes no arguments; the fragment needs no bundle.
         */
        fun newInstance(): ShopCarFragment {
            val fragment = ShopCarFragment()
            return fragment
        }
    }

    /**
     * Created in initAdapter; the non-null assertions elsewhere rely on that having run.
     */
    private var mAdapter: MultiTypeAdapter? = null
    /**
     * Latest cart from showShoppingCar. The view callbacks and onClick change its isSelect, num,
     * isDelete and goods lists in place, and the totals are read back from it.
     */
    private var shoppingCartShopBean: ShoppingCartListBean? = null


    /**
     * v is asserted non-null, so a null view would throw here.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_pay -> {
                // select_num 0 means no shop is selected, so checkout is refused with a toast.
                if (select_num == 0) {
                    ToastUtils.showCenterToast("请先选择结算的商品")
                    return
                }
                // Each selected shop is sent with all of its goods lines at their current
                // quantities; unselected shops are left out.
                val selectShopsInfos = arrayListOf<SelectShopsInfo>()
                shoppingCartShopBean!!.list.forEach {
                    if (it.isSelect) {
                        val selectGoodsInfos = arrayListOf<SelectGoodsInfo>()
                        it.goods.forEach {
                            // The price is passed as a string built from the Float by toString.
                            selectGoodsInfos.add(SelectGoodsInfo(it.goods_id, it.goods_name, it.num, it.sku_id, it.sku_name, it.promotion_price.toString(), it.picture_info.pic_cover))
                        }
                        selectShopsInfos.add(SelectShopsInfo(it.shop_id, it.shop_name, it.co_id, it.company_name, selectGoodsInfos))
                    }
                }
                // The selection goes to the order screen as a JSON string, with type 2.
                VerifyOrderActivity.start(requireActivity(), Convert.toJson(SelectMulGoodsInfoList(selectShopsInfos, 1)), type = 2)
            }
            R.id.tv_right -> {
                // Flips edit mode and applies it to every line in every shop; the whole list is
                // redrawn because every row can change.
                isDelete = !isDelete
                shoppingCartShopBean?.list?.forEach {
                    it.goods.forEach {
                        it.isDelete = isDelete
                    }
                }
                mAdapter!!.notifyDataSetChanged()
            }
            R.id.ll_select_status -> {
                // No cart loaded yet means there is nothing to select, so the click is ignored.
                if (shoppingCartShopBean == null) return
                // Sets the flag and bar state directly instead of comparing all_num with
                // select_num as the row callbacks do.
                if (!isSelectAll) {
                    isSelectAll = true
                    iv_all_select_status.setImageResource(R.mipmap.ic_transfer_select_true)
                    tv_select_status.text = "取消全选"
                    shoppingCartShopBean!!.list.forEach {
                        it.isSelect = true
                    }
                } else {
                    isSelectAll = false
                    iv_all_select_status.setImageResource(R.mipmap.ic_transfer_select_circle)
                    tv_select_status.text = "全选"
                    shoppingCartShopBean!!.list.forEach {
                        it.isSelect = false
                    }
                }
                // Every shop row changes, so the whole list is refreshed rather than single items.
                mAdapter!!.notifyDataSetChanged()

                // The same recount as in the row callbacks; selecting all gives select_num equal
                // to all_num.
                select_num = 0
                select_money = 0f
                shoppingCartShopBean!!.list.forEach {
                    if (it.isSelect) {
                        select_num += it.goods.size
                        it.goods.forEach {
                            select_money += it.promotion_price * it.num
                        }
                    }
                }
                if (select_num == 0) {
                    tv_pay.text = "结算"
                    tv_money.text = "0"
                } else {
                    tv_pay.text = String.format("结算(%s)", select_num)
                    tv_money.text = String.format("%s", select_money)
                }
            }
        }
    }

    /**
     * all_num is the number of goods lines across all shops, set at each load and lowered on
     * delete. It is used both for the title and for the select-all check.
     */
    private var all_num: Int = 0

    /**
     * Each load resets the selection, totals and select-all state, because the new beans carry the
     * server's isSelect values and any old counts would be stale.
     */
    override fun showShoppingCar(shoppingCartShopBean: ShoppingCartListBean) {
        // Ends the refresh spinner, whether the load was started by a pull, by autoRefresh or by
        // an event.
        this.refresh_layout.finishRefresh()
        this.shoppingCartShopBean = shoppingCartShopBean
        select_num = 0
        select_money = 0f
        tv_pay.text = "结算"
        tv_money.text = "0"
        isSelectAll = false
        iv_all_select_status.setImageResource(R.mipmap.ic_transfer_select_circle)
        tv_select_status.text = "全选"
        // all_num counts goods lines, not quantities: shops with 3 and 2 lines give "购物车(5)".
        all_num = 0
        shoppingCartShopBean.list.forEach {
            all_num += it.goods.size
        }
        tv_title.text = String.format("购物车(%s)", all_num)
        // For an empty cart the empty-state view is shown and the adapter is emptied as well.
        // mAdapter is created in initAdapter, which must run before the first result arrives,
        // or this dereference throws.
        mAdapter!!.items = shoppingCartShopBean.list
        mAdapter!!.notifyDataSetChanged()
        if (shoppingCartShopBean.list.size > 0) {
            ui_tip_view.visibility = View.GONE
        } else {
            ui_tip_view.visibility = View.VISIBLE
            ui_tip_view.showNotData()
        }
    }

    /**
     * Called after the delete request; the line was already removed locally in
     * itemDeleteClickListener.
     */
    override fun showDeleteResult() {
        ToastUtils.showCenterToast("删除成功")
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    /**
     * Ends the refresh spinner as well, so a failed load does not leave the list blocked; the cart
     * data on screen stays as it was.
     */
    override fun showError(code: Int, msg: String) {
        this.refresh_layout.finishRefresh()
        ToastUtils.showCenterToast(msg)
    }

    /**
     * Unregisters so EventBus no longer holds this fragment or delivers events to it after it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * No threadMode is given, so EventBus calls this on the thread that posts the event; only
     * events with toLoad set start a reload.
     */
    @Subscribe
    fun onToCarEvent(result: ToCarResult) {
        if (result.toLoad) {
            refresh_layout.autoRefresh(200)
        }
    }

}
