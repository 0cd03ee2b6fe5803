/*
 * Shows a paged, pull-to-refresh list of shop orders, filtered by a type string passed in as an
 * argument. The refresh layout drives loading: a refresh resets the page to 1, a load-more moves
 * to the next page, and the presenter answers through showOrderDetails or showError. Both answers
 * close the refresh animations and may step the page counter back. Row actions from the item
 * binder open the order detail, payment or product screens, or ask the presenter to confirm
 * receipt or remind the seller. A confirmed receipt posts a ShopOrderListRefresh event over
 * EventBus, and each registered instance reloads when it gets one.
 */
package com.daltario.app.ui.mall.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.daltario.app.R
import com.daltario.app.base.BaseInjectFragment
import com.daltario.app.dialog.SelectShopPayDialogUtils
import com.daltario.app.event.ShopOrderListRefresh
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.contract.ShopOrderListContract
import com.daltario.app.mvp.model.ShopOrderListBean
import com.daltario.app.mvp.presenter.ShopOrderListPresenter
import com.daltario.app.ui.mall.PayOrderActivity
import com.daltario.app.ui.mall.ProductInfoActivity
import com.daltario.app.ui.mall.ShopOrderInfoActivity
import com.daltario.app.ui.mall.adapter.MarketOrderViewBinder
import com.daltario.app.widget.UIEmptyView
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.Constants
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.widght.ToastUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MarketOrderListFragment : BaseInjectFragment<ShopOrderListPresenter>(), ShopOrderListContract.View, View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_market_order
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun loadData() {

    }

    private lateinit var mAdapter: MultiTypeAdapter

    /**
     * Filter sent unchanged to the presenter; stays "all" when no type argument was given.
     */
    private var type: String = "all"
    /**
     * Backs the adapter's items, so the positions from row callbacks index straight into this
     * list.
     */
    var shopList: MutableList<ShopOrderListBean.ShopOrderBean> = arrayListOf()

    private fun setmPageIndex  (mPageIndex : Int) {
        this.mPageIndex  = mPageIndex
    }
    /**
     * The page number is 1-based. It is advanced before a load-more request and stepped back when
     * that request fails or comes back empty, so the next load-more asks for the same page again.
     */
    private var mPageIndex = 1
    private val SIZE = 10
    /**
     * Set from the size of the last page received; a short or empty page means no further pages.
     */
    private  var isHasNext : Boolean = true
    private fun addPageIndex  () {
        mPageIndex ++
    }

    companion object {
        /**
         * The type is stored under Constants.INTENT_ID_TYPE, and initWidget reads it back from
         * there.
         */
        fun newInstance(type: String): MarketOrderListFragment {
            val args = Bundle()
            args.putSerializable(Constants.INTENT_ID_TYPE, type)
            val fragment = MarketOrderListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initWidget() {
        // Registered here and unregistered in onDestroy, so events can still arrive after the view
        // is gone.
        EventBus.getDefault().register(this)
        val bun = arguments
        if (null != bun && bun.containsKey(Constants.INTENT_ID_TYPE)) {
            type = bun.getString(Constants.INTENT_ID_TYPE)!!
        }
        mAdapter = MultiTypeAdapter().apply {
            register(ShopOrderListBean.ShopOrderBean::class.java, MarketOrderViewBinder(
                    requireActivity() as Activity, object : MarketOrderViewBinder.ItemClickListener{
                override fun itemModifyAddressListener(position: Int) {
                }

                override fun itemClickListener(position: Int) {
                    ShopOrderInfoActivity.start(requireActivity() as Activity, shopList[position].order_id)
                }

                override fun itemSureClickListener(position: Int) {
                    mPresenter.sure(shopList[position].order_id)
                }

                override fun itemWarnClickListener(position: Int) {
                    mPresenter.warn(shopList[position].order_id)
                }

                override fun itemToPayListener(position: Int) {
                    // The dialog's callback gives the chosen payment option index. That index goes
                    // to PayOrderActivity together with the amount and trade number of the tapped
                    // row.
                    SelectShopPayDialogUtils.get()!!.toCreateDialogNew(requireActivity() as Context, "选择支付方式", object : ItemClickListener{
                        override fun itemClickListener(posotion: Int) {
                            PayOrderActivity.start(requireActivity() as Activity, shopList[position].pay_money, shopList[position].out_trade_no , posotion)

                        }
                    })
                }

                override fun itemAgainListener(position: Int) {
                    // Reopens the product of the first item in the tapped order.
                    ProductInfoActivity.start(requireActivity() as Activity,  shopList[position].order_item_list[0].goods_id)
                }
            }))
        }

        requireView().findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = WrapperLinearLayoutManager(requireActivity())
            adapter = mAdapter
        }
    }

    override fun initSetListener() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setDisableContentWhenRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setDisableContentWhenLoading(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableAutoLoadMore(true)
        // Starts the first page load after 200 ms through the refresh listener set just below.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh(200)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            setmPageIndex(1)
            mPresenter.getOrderDetailsList(type, mPageIndex, SIZE)
        }
        // Load-more is not offered while the rows do not fill the screen.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMoreWhenContentNotFull(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnLoadMoreListener {
            if (isHasNext){
                addPageIndex()
                mPresenter.getOrderDetailsList(type, mPageIndex, SIZE)
            }else{
                // No next page, so the footer is simply closed without a request.
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
            }
        }
    }

    override fun showError(code: Int, msg: String) {
        // Only a failed load-more is undone. For example, if page 3 fails the counter goes back to
        // 2, and the next load-more asks for 3 again. A failed refresh keeps page 1.
        if (requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).state == RefreshState.Loading && mPageIndex > 1) {
            mPageIndex--
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh(200)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore(200)
        ToastUtils.showCenterToast(msg)
    }

    override fun showOrderDetails(myOrderListBean: ShopOrderListBean) {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh(200)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore(200)
        if (myOrderListBean.list.size > 0) {
            // With SIZE 10, a page of 10 rows keeps load-more going, while a page of 7 ends it.
            isHasNext = myOrderListBean.list.size >= SIZE
            // Page 1 replaces the list; later pages append to it.
            if (mPageIndex == 1){
                shopList.clear()
            }
            shopList.addAll(myOrderListBean.list)
            if (shopList.isNullOrEmpty()){
                requireView().findViewById<UIEmptyView>(R.id.ui_tip_view).visibility = View.VISIBLE
                requireView().findViewById<UIEmptyView>(R.id.ui_tip_view).showNotData()
            }else{
                requireView().findViewById<UIEmptyView>(R.id.ui_tip_view).visibility = View.GONE
                mAdapter.items = shopList
                mAdapter.notifyDataSetChanged()
            }
        } else {
            isHasNext = false
            // An empty first page clears the old rows and shows the empty-state view instead.
            if (mPageIndex == 1){
                shopList.clear()
                mAdapter.items = shopList
                mAdapter.notifyDataSetChanged()
                requireView().findViewById<UIEmptyView>(R.id.ui_tip_view).visibility = View.VISIBLE
                requireView().findViewById<UIEmptyView>(R.id.ui_tip_view).showNotData()
            }
            // Keeps the counter on the last page that had rows. For example, an empty page 4
            // leaves it at 3, and an empty page 1 leaves it at 0 until the next refresh sets it to
            // 1.
            mPageIndex--
        }
    }

    override fun showWarn() {
        ToastUtils.showCenterToast("已提醒卖家")
    }

    override fun showSure() {
        ToastUtils.showCenterToast("已确认收货")

        EventBus.getDefault().post(ShopOrderListRefresh(true))

        // Reloads from page 1 so the confirmed order shows its new state.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh(200)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onShopOrderListRefreshEvent(result: ShopOrderListRefresh) {
        if (result.isRefresh) {
            view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.autoRefresh(200)
        }
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    override fun onClick(v: View?) {
        // Ignores taps that arrive too soon after the previous one.
        if (FastClickUtil.isFastClick()){
            return
        }
        when(v!!.id){
        }
    }

}
