/*
 * Shows the signed-in user's shopping cart grouped by shop and lets them select shops, change
 * quantities, delete goods and go on to checkout. The presenter loads the cart, and
 * showShoppingCar stores the resulting ShoppingCartListBean and hands its shop list to a
 * MultiTypeAdapter. Callbacks from ShoppingCarViewBinder and the page's click handlers change that
 * same bean in place, then recount select_num and select_money, which drive the pay-button and
 * total labels. Checkout turns the selected shops into JSON and passes it to VerifyOrderActivity.
 * iniData must run before any showShoppingCar call, because showShoppingCar dereferences mAdapter
 * with !!.
 */
package com.daltario.app.ui.mall

import android.app.Activity
import android.content.Intent
import android.view.View

import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.bean.SelectGoodsInfo
import com.daltario.app.bean.SelectMulGoodsInfoList
import com.daltario.app.bean.SelectShopsInfo
import com.daltario.app.mvp.contract.ShoppingCarContract
import com.daltario.app.mvp.model.ShoppingCartListBean
import com.daltario.app.mvp.model.ShoppingCartShopBean
import com.daltario.app.mvp.presenter.ShoppingCarPresenter
import com.daltario.app.ui.login.LoginActivity
import com.daltario.app.ui.mall.adapter.ShoppingCarViewBinder
import com.daltario.app.widget.CommonDialog
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.utils.Convert
import com.daltario.common.utils.Preferences
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_shopping_car.*

/**
 * 购物车
 */
class ShoppingCarActivity : BaseInjectActivity<ShoppingCarPresenter>(), ShoppingCarContract.View, View.OnClickListener {

    // Created in iniData. Its items are the ShoppingCartShopBean objects of the loaded cart, so
    // binder positions index straight into shoppingCartShopBean.list.
    private var mAdapter: MultiTypeAdapter? = null
    //购物车原始数据
    private var shoppingCartShopBean: ShoppingCartListBean? = null
    //选择的商品数量
    private var select_num: Int = 0
    //选择的商品价格
    private var select_money: Float = 0.toFloat()
    private var isSelectAll: Boolean = false //是否选择全部
    // Page-wide edit-mode flag that the title-bar right button copies into every goods bean.
    // showShoppingCar does not reset it.
    private var isDelete: Boolean = false

    // The activity component fills mPresenter here. initPresenter and every presenter call in this
    // class rely on it being set.
    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun getLayoutId(): Int
        = R.layout.activity_shopping_car

    // Shows a login prompt when no shop token is stored, otherwise starts loading the cart. It
    // builds the list adapter in both cases.
    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        tv_title.text = "购物车"
        //请求网络,获取购物车列表
        val shopToken = Preferences.getShopToken()
        // A null or empty token counts as logged out. The dialog's confirm button opens
        // LoginActivity, and no cart request is made from this branch.
        if (shopToken == null || shopToken == "") {
            CommonDialog.Builder(this)
                    .setMessage("您尚未登录，请先登录")
                    .setMessageColor(resources.getColor(R.color.color_333333))
                    .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
                    .setPositiveButton("确定") { dialog, which ->
                        LoginActivity.start(this@ShoppingCarActivity)
                        dialog.dismiss()
                    }.setWith(0.8f * 1f)
                    .create().show()
        } else {
            // autoRefresh(200) starts the refresh animation after a short delay and fires the
            // refresh listener set in initSetListener, which requests the cart list.
            refresh_layout!!.autoRefresh(200)//自动刷新
        }
        //初始化购物车商品列表
        iniData()
    }

    override fun initSetListener() {
        iv_back!!.setOnClickListener(this@ShoppingCarActivity)
        tv_pay!!.setOnClickListener(this@ShoppingCarActivity)
        tv_right.setOnClickListener(this@ShoppingCarActivity)
        ll_select_status.setOnClickListener(this@ShoppingCarActivity)
        refresh_layout!!.setDisableContentWhenRefresh(true)//是否在刷新的时候禁止内容的一切手势操作
        refresh_layout!!.setDisableContentWhenLoading(true)//是否在加载的时候禁止内容的一切手势操作
        refresh_layout!!.setEnableLoadMore(false)//是否启用加载更多
        refresh_layout!!.setEnableAutoLoadMore(false)//是否启用列表惯性滑动到底部时自动加载更多
        // The pull-to-refresh listener is the only path in this class that asks the presenter for
        // the cart. Its answer arrives in showShoppingCar on success and in showError on failure.
        refresh_layout!!.setOnRefreshListener { mPresenter.getShoppingCartList() }
    }

    // Registers one binder for shop beans. Its callbacks receive a shop position, plus a goods
    // position within that shop where relevant.
    private fun iniData() {
        mAdapter = MultiTypeAdapter()
        mAdapter!!.register(ShoppingCartShopBean::class.java, ShoppingCarViewBinder(this, object :
                ShoppingCarViewBinder.ItemClickListener {
            // Tapping an already selected shop unselects it. Tapping an unselected shop first
            // clears every shop's flag and then selects it, so this path leaves only one shop
            // selected.
            override fun itemSelectShopClickListener(position: Int) {
                //选择/取消选择单个商家下的全部商品
                if (shoppingCartShopBean!!.list[position].isSelect) {//已选中
                    shoppingCartShopBean!!.list[position].isSelect = !shoppingCartShopBean!!.list[position].isSelect
                } else {//未选中,则只能选择该选项商家下的商品
                    // Inside this loop the name shoppingCartShopBean refers to each shop element,
                    // not to the field. The range expression still reads the field.
                    for (shoppingCartShopBean in shoppingCartShopBean!!.list) {
                        shoppingCartShopBean.isSelect = false
                    }
                    shoppingCartShopBean!!.list[position].isSelect =
                        !shoppingCartShopBean!!.list[position].isSelect
                }
                mAdapter!!.notifyItemChanged(position)
                //计算选择商品的数量及价格
                select_num = 0
                select_money = 0f
                // select_num counts goods entries, not units. For a selected shop with two goods
                // priced 10 and 5 with num 3 and 1, select_num becomes 2 and select_money becomes
                // 35.0. This count-and-label block is repeated after each selection or quantity
                // change.
                for (shoppingCartShopBean in shoppingCartShopBean!!.list) {
                    if (shoppingCartShopBean.isSelect) {
                        select_num += shoppingCartShopBean.goods.size
                        for (shoppingCartGoodsBean in shoppingCartShopBean.goods) {
                            select_money += shoppingCartGoodsBean.promotion_price * shoppingCartGoodsBean.num
                        }
                    }
                }
                // With nothing selected the button reads plain 结算 and the total reads 0. Otherwise
                // the count goes in brackets and the Float total is printed with %s, for example
                // 35.0.
                if (select_num == 0) {
                    tv_pay!!.text = "结算"
                    tv_money!!.text = "0"
                } else {
                    tv_pay!!.text = String.format("结算(%s)", select_num)
                    tv_money!!.text = String.format("%s", select_money)
                }
            }

            // Shop-row taps are accepted but do nothing.
            override fun itemShopClickListener(position: Int) {

            }

            // Opens product details using the goods_id at the given shop and goods positions.
            override fun itemGoodsClickListener(position1: Int, position2: Int) {
                //进入商品详情
                ProductInfoActivity.start(
                    this@ShoppingCarActivity,
                    shoppingCartShopBean!!.list[position1].goods[position2].goods_id
                )
            }

            // Sends the cart_id to the presenter for deletion and removes the goods from the local
            // list at once, without waiting for showDeleteResult. The title count set in
            // showShoppingCar is not recalculated here.
            override fun itemDeleteClickListener(position1: Int, position2: Int) {
                //删除商品
                mPresenter.deleteGoods(shoppingCartShopBean!!.list[position1].goods[position2].cart_id)
                // Removes by element, so the goods is looked up again by value rather than removed
                // by index.
                shoppingCartShopBean!!.list[position1].goods.remove(shoppingCartShopBean!!.list[position1].goods[position2])
                mAdapter!!.notifyItemChanged(position1)
                //计算选择商品的数量及价格
                select_num = 0
                select_money = 0f
                for (shoppingCartShopBean in shoppingCartShopBean!!.list) {
                    if (shoppingCartShopBean.isSelect) {
                        select_num += shoppingCartShopBean.goods.size
                        for (shoppingCartGoodsBean in shoppingCartShopBean.goods) {
                            select_money += shoppingCartGoodsBean.promotion_price * shoppingCartGoodsBean.num
                        }
                    }
                }
                if (select_num == 0) {
                    tv_pay!!.text = "结算"
                    tv_money!!.text = "0"
                } else {
                    tv_pay!!.text = String.format("结算(%s)", select_num)
                    tv_money!!.text = String.format("%s", select_money)
                }
            }

            // Changes only the local bean, with no presenter call and no upper limit in this code.
            // The new quantity affects the total only if its shop is selected.
            override fun itemGoodsAddListener(position1: Int, position2: Int) {
                //修改商品数量
                shoppingCartShopBean!!.list[position1].goods[position2].num = shoppingCartShopBean!!.list[position1].goods[position2].num + 1
                mAdapter!!.notifyItemChanged(position1)
                //计算选择商品的数量及价格
                select_num = 0
                select_money = 0f
                for (shoppingCartShopBean in shoppingCartShopBean!!.list) {
                    if (shoppingCartShopBean.isSelect) {
                        select_num += shoppingCartShopBean.goods.size
                        for (shoppingCartGoodsBean in shoppingCartShopBean.goods) {
                            select_money += shoppingCartGoodsBean.promotion_price * shoppingCartGoodsBean.num
                        }
                    }
                }
                if (select_num == 0) {
                    tv_pay!!.text = "结算"
                    tv_money!!.text = "0"
                } else {
                    tv_pay!!.text = String.format("结算(%s)", select_num)
                    tv_money!!.text = String.format("%s", select_money)
                }
            }

            // A quantity of 1 is the floor. At 1 only a toast is shown, and the bean, the row and
            // the totals stay unchanged.
            override fun itemGoodsMinusListener(position1: Int, position2: Int) {
                //修改商品数量
                if (shoppingCartShopBean!!.list[position1].goods[position2].num == 1) {
                    ToastUtils.showCenterToast("商品数量不能小于1")
                } else {
                    shoppingCartShopBean!!.list[position1].goods[position2].num = shoppingCartShopBean!!.list[position1].goods[position2].num - 1
                    mAdapter!!.notifyItemChanged(position1)
                    //计算选择商品的数量及价格
                    select_num = 0
                    select_money = 0f
                    for (shoppingCartShopBean in shoppingCartShopBean!!.list) {
                        if (shoppingCartShopBean.isSelect) {
                            select_num += shoppingCartShopBean.goods.size
                            for (shoppingCartGoodsBean in shoppingCartShopBean.goods) {
                                select_money += shoppingCartGoodsBean.promotion_price * shoppingCartGoodsBean.num
                            }
                        }
                    }
                    if (select_num == 0) {
                        tv_pay!!.text = "结算"
                        tv_money!!.text = "0"
                    } else {
                        tv_pay!!.text = String.format("结算(%s)", select_num)
                        tv_money!!.text = String.format("%s", select_money)
                    }
                }
            }
        }))
        // The list uses the project's WrapperLinearLayoutManager, and the adapter is attached
        // after all binder callbacks are registered.
        rv_list!!.layoutManager = WrapperLinearLayoutManager(this)
        rv_list!!.adapter = mAdapter
    }

    // Replaces the cart data after a successful load and resets the selection state. Totals,
    // labels, isSelectAll and the select-all icon go back to the unselected state, although the
    // shop beans keep whatever isSelect values they arrived with.
    override fun showShoppingCar(shoppingCartShopBean: ShoppingCartListBean) {
        refresh_layout!!.finishRefresh()
        this.shoppingCartShopBean = shoppingCartShopBean
        select_num = 0
        select_money = 0f
        tv_pay!!.text = "结算"
        tv_money!!.text = "0"
        isSelectAll = false
        iv_select_status.setImageResource(R.mipmap.ic_transfer_select_circle)
        // The title count is the total number of goods entries across all shops. For example,
        // shops holding 2 and 3 goods show 购物车(5).
        var count = 0
        for (shoppingCartShopBean in shoppingCartShopBean.list) {
            count += shoppingCartShopBean.goods.size
        }
        tv_title!!.text = String.format("购物车(%s)", count)
        // An empty shop list shows the empty-state view, and the adapter is emptied as well.
        mAdapter!!.items = shoppingCartShopBean.list
        mAdapter!!.notifyDataSetChanged()
        if (shoppingCartShopBean.list.size > 0) {
            ui_tip_view.visibility = View.GONE
        } else {
            ui_tip_view.visibility = View.VISIBLE
            ui_tip_view.showNotData()
        }
    }

    // Only shows a toast. The goods was already removed locally when the delete was requested.
    override fun showDeleteResult() {
        ToastUtils.showCenterToast("删除成功")
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    // Stops the refresh animation so a failed load does not leave the spinner running, then shows
    // the server message.
    override fun showError(code: Int, msg: String) {
        refresh_layout!!.finishRefresh()
        ToastUtils.showCenterToast(msg)
    }

    // Each branch that reads the cart guards against a cart that has not loaded yet. tv_right and
    // ll_select_status check for null, and tv_pay checks select_num, which stays 0 until a
    // selection is made.
    override fun onClick(v: View?) {
        when (v!!.id) {
            // Flips edit mode and writes the new value into every goods bean, then redraws all
            // rows.
            R.id.tv_right -> {
                if (shoppingCartShopBean == null) return
                isDelete = !isDelete
                for (shoppingCartShopBean in shoppingCartShopBean!!.list) {
                    for (shoppingCartGoodsBean in shoppingCartShopBean.goods) {
                        shoppingCartGoodsBean.isDelete = isDelete
                    }
                }
                mAdapter!!.notifyDataSetChanged()
            }
            R.id.iv_back -> finish()
            // Select-all marks every shop, so, unlike a single-shop tap, it can leave several
            // shops selected together. The totals are then recounted over all of them.
            R.id.ll_select_status -> {
                //选择全部商品
                if (shoppingCartShopBean == null) return
                isSelectAll = !isSelectAll
                if (isSelectAll) {
                    iv_select_status.setImageResource(R.mipmap.ic_transfer_select_true)
                    for (shoppingCartShopBean in shoppingCartShopBean!!.list) {
                        shoppingCartShopBean.isSelect = true
                    }
                } else {
                    iv_select_status.setImageResource(R.mipmap.ic_transfer_select_circle)
                    for (shoppingCartShopBean in shoppingCartShopBean!!.list) {
                        shoppingCartShopBean.isSelect = false
                    }
                }
                mAdapter!!.notifyDataSetChanged()
                //计算选择商品的数量及价格
                select_num = 0
                select_money = 0f
                for (shoppingCartShopBean in shoppingCartShopBean!!.list) {
                    if (shoppingCartShopBean.isSelect) {
                        select_num += shoppingCartShopBean.goods.size
                        for (shoppingCartGoodsBean in shoppingCartShopBean.goods) {
                            select_money += shoppingCartGoodsBean.promotion_price * shoppingCartGoodsBean.num
                        }
                    }
                }
                if (select_num == 0) {
                    tv_pay!!.text = "结算"
                    tv_money!!.text = "0"
                } else {
                    tv_pay!!.text = String.format("结算(%s)", select_num)
                    tv_money!!.text = String.format("%s", select_money)
                }
            }
            // Builds one SelectShopsInfo for each selected shop, holding all of that shop's goods.
            // Every goods item keeps its own quantity, SKU, cover picture and promotion price, the
            // price converted to a String.
            R.id.tv_pay -> {
                //结算
                if (select_num == 0) {
                    ToastUtils.showCenterToast("请先选择结算的商品")
                } else {
                    val shopsList = ArrayList<SelectShopsInfo>()
                    for (shoppingCartShopBean in shoppingCartShopBean!!.list) {
                        if (shoppingCartShopBean.isSelect) {
                            //每个商家只带自己的商品
                            val list = ArrayList<SelectGoodsInfo>()
                            for (shoppingCartGoodsBean in shoppingCartShopBean.goods) {
                                list.add(
                                    SelectGoodsInfo(
                                        shoppingCartGoodsBean.goods_id,
                                        shoppingCartGoodsBean.goods_name,
                                        shoppingCartGoodsBean.num,
                                        shoppingCartGoodsBean.sku_id,
                                        shoppingCartGoodsBean.sku_name,
                                        shoppingCartGoodsBean.promotion_price.toString(),
                                        shoppingCartGoodsBean.picture_info.pic_cover
                                    )
                                )
                            }
                            shopsList.add(
                                SelectShopsInfo(
                                    shoppingCartShopBean.shop_id,
                                    shoppingCartShopBean.shop_name,
                                    shoppingCartShopBean.co_id,
                                    shoppingCartShopBean.company_name,
                                    list
                                )
                            )
                        }
                    }
                    // The selection is wrapped with the constant 1, serialized with
                    // Convert.toJson, and passed to VerifyOrderActivity together with the constant
                    // 2.
                    val selectMulGoodsInfoList = SelectMulGoodsInfoList(shopsList,1)
                    val data = Convert.toJson(selectMulGoodsInfoList)
                    VerifyOrderActivity.start(
                        this@ShoppingCarActivity,
                        data,
                        2
                    )
                }
            }
        }
    }

    companion object {

        /**
         * Opens the cart with a plain Intent carrying no extras. The page loads its own data
         * through the stored shop token.
         */
        fun start(activity: Activity) {
            val starter = Intent(activity, ShoppingCarActivity::class.java)
            activity.startActivity(starter)
        }
    }
}
