/*
 * Shows a searchable, paged list of shop orders and sends each row action (details, confirm
 * receipt, remind seller, pay, buy again) to another screen or the presenter. Pull-to-refresh,
 * search edits and load-more all call getShopOrderSelectList with the shared keyword, type,
 * mPageIndex and SIZE. The presenter answers through showShopOrderSelect, showError and the toast
 * callbacks. mPageIndex decides whether a response replaces or extends shopList, and isLoadingMore
 * tells showError whether to roll the page back. initInject must supply mPresenter before
 * initPresenter attaches the view.
 */
package com.daltario.app.ui.mall

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.dialog.SelectShopPayDialogUtils
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.contract.ShopOrderSelectContract
import com.daltario.app.mvp.model.ShopOrderListBean
import com.daltario.app.mvp.model.ShopOrderListBean.ShopOrderBean
import com.daltario.app.mvp.presenter.ShopOrderSelectPresenter
import com.daltario.app.ui.mall.adapter.MarketOrderViewBinder
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_shop_order_select.*

class ShopOrderSelectActivity : BaseInjectActivity<ShopOrderSelectPresenter>(), ShopOrderSelectContract.View, View.OnClickListener {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ShopOrderSelectActivity::class.java))
        }
    }

    private lateinit var mAdapter: MultiTypeAdapter

    // Sent unchanged with every list request; nothing in this class reassigns it from "all".
    private var type = "all"
    private var keyword = ""
    // One-based page number. It is raised before each load-more request and lowered again when
    // that page comes back empty or fails.
    private var mPageIndex: Int = 1
    private val SIZE = 10
    private var isHasNext: Boolean = true
    // True only while a load-more request is pending, so that showError undoes the page increment
    // for that case alone.
    private var isLoadingMore: Boolean = false

    // Same list instance the adapter shows, so row callbacks can index it directly by adapter
    // position.
    var shopList: MutableList<ShopOrderBean> = ArrayList()

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    // Also clears isLoadingMore, so an error on a refresh or search started during a load-more
    // does not roll the page back.
    private fun setmPageIndex(mPageIndex: Int) {
        isLoadingMore = false
        this.mPageIndex = mPageIndex
    }

    private fun addPageIndex() {
        mPageIndex++
    }

    override fun initWidget() {
        val activity = this
        QMUIStatusBarHelper.setStatusBarDarkMode(activity)

        mAdapter = MultiTypeAdapter()
        mAdapter.register(ShopOrderBean::class.java, MarketOrderViewBinder(activity, object : MarketOrderViewBinder.ItemClickListener {

            override fun itemModifyAddressListener(position: Int) {
            }

            override fun itemClickListener(position: Int) {
                ShopOrderInfoActivity.start(activity, shopList[position].order_id)
            }

            override fun itemSureClickListener(position: Int) {
                mPresenter.sure(shopList[position].order_id)
            }

            override fun itemWarnClickListener(position: Int) {
                mPresenter.warn(shopList[position].order_id)
            }

            override fun itemToPayListener(position: Int) {
                // The position chosen in the dialog is forwarded to PayOrderActivity as the
                // payment option, together with the amount and trade number of the row that was
                // tapped.
                SelectShopPayDialogUtils.get()!!.toCreateDialogNew(this@ShopOrderSelectActivity, "选择支付方式", object : ItemClickListener {
                    override fun itemClickListener(posotion1: Int) {
                        PayOrderActivity.start(activity, shopList[position].pay_money, shopList[position].out_trade_no, posotion1)
                    }
                })
            }

            override fun itemAgainListener(position1: Int) {
                // Opens the product of the order's first item.
                ProductInfoActivity.start(activity, shopList[position1].order_item_list[0].goods_id)
            }

        }))
        rv_list.layoutManager = WrapperLinearLayoutManager(this)
        rv_list.adapter = mAdapter

    }

    override fun initSetListener() {
        // 首次加载数据
        refresh_layout.setDisableContentWhenRefresh(true)
        refresh_layout.setDisableContentWhenLoading(true)
        refresh_layout.setEnableLoadMore(true)
        refresh_layout.setEnableAutoLoadMore(true)
        // Delayed by 200 ms, so the refresh listener registered below is already in place and
        // performs the first page-1 load.
        refresh_layout.autoRefresh(200)


        // 下拉刷新
        refresh_layout.setOnRefreshListener {
            setmPageIndex(1)
            mPresenter.getShopOrderSelectList(keyword, type, mPageIndex, SIZE)
        }
        // 上拉加载
        refresh_layout.setEnableLoadMoreWhenContentNotFull(false)
        refresh_layout.setOnLoadMoreListener {
            // isHasNext turns false after a short or empty page, so the footer is just closed
            // without another request.
            if (isHasNext) {
                addPageIndex()
                isLoadingMore = true
                // 加载下一页
                mPresenter.getShopOrderSelectList(keyword, type, mPageIndex, SIZE)
            } else {
                refresh_layout.finishLoadMore()
            }
        }

        /**
         * 监听搜索内容的变化
         */
        cet_search_buddy.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Every keystroke resets to page 1 and requests again, so the response replaces
                // the list rather than appending to it.
                keyword = s.toString()
                setmPageIndex(1)
                mPresenter.getShopOrderSelectList(keyword, type, mPageIndex, SIZE)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        iv_back.setOnClickListener(this)

    }

    override fun showShopOrderSelect(myOrderListBean: ShopOrderListBean) {

        refresh_layout.finishRefresh(200)
        refresh_layout.finishLoadMore(200)
        isLoadingMore = false
        if (myOrderListBean.list.size > 0) {
            // A full page means more may follow: 10 results with SIZE 10 keeps load-more on, while
            // 7 results marks the last page.
            isHasNext = myOrderListBean.list.size >= SIZE

            // Page 1 comes from a refresh or search and replaces the old rows; later pages are
            // appended.
            if (mPageIndex == 1) {
                shopList.clear()
            }
            shopList.addAll(myOrderListBean.list)

            if (shopList.isEmpty()) {
                ui_tip_view.visibility = View.VISIBLE
                ui_tip_view.showNotData()
            } else {
                ui_tip_view.visibility = View.GONE
                mAdapter.items = shopList
                mAdapter.notifyDataSetChanged()
            }
        } else {
            isHasNext = false
            if (mPageIndex == 1) {
                // 第一页就没有数据，显示空数据
                shopList.clear()
                mAdapter.items = shopList
                mAdapter.notifyDataSetChanged()
                ui_tip_view.visibility = View.VISIBLE
                ui_tip_view.showNotData()
            }
            // The empty page is not kept. For example, asking for page 3 and getting nothing sets
            // the index back to 2. On page 1 it drops to 0, but the next refresh or search resets
            // it to 1.
            mPageIndex--
        }

    }

    // Shows the message as a centered toast and stops both refresh indicators; no loading dialog
    // is opened here.
    override fun showLoading(msg: String) {
        refresh_layout.finishRefresh(200)
        refresh_layout.finishLoadMore(200)
        ToastUtils.showCenterToast(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    override fun showWarn() {
        ToastUtils.showCenterToast("已提醒卖家")
    }

    override fun showSure() {
        ToastUtils.showCenterToast("已确认收货")
        // Reloads from page 1 so the confirmed order shows its new state.
        refresh_layout.autoRefresh(200)//请求完成再下拉（自动）
    }

    // Only a failed load-more steps the page back. If page 3 fails, the index returns to 2, so the
    // next load-more asks for page 3 again.
    override fun showError(code: Int, msg: String) {
        if (isLoadingMore) {
            isLoadingMore = false
            mPageIndex--
        }
        ToastUtils.showCenterToast(msg)
    }

    override fun onClick(v: View?) {
        // iv_back is the only view registered with this listener.
        when (v!!.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_shop_order_select
    }
}
