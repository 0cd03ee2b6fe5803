/*
 * Builds the market screen: a banner carousel, a four-column category grid and a two-column
 * staggered list of recommended goods that loads page by page. A pull-to-refresh resets the page
 * to 1 and asks the presenter for the banner, the categories and the first page of goods. A
 * load-more asks for the next page only while the last page came back full. The presenter answers
 * through showBanner, showSort, showHomeList and showError, which close the refresh indicators and
 * fill the adapters. showSort and showHomeList use the adapters with !!, so initWidget has to have
 * built them before any of these callbacks arrive.
 */
package com.daltario.app.ui.market

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.daltario.app.R
import com.daltario.app.base.BaseInjectFragment
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.listener.ItemClickLongListener
import com.daltario.app.mvp.contract.MarketContract
import com.daltario.app.mvp.model.ShopBannerBean
import com.daltario.app.mvp.model.ShopList
import com.daltario.app.mvp.model.ShopListBean
import com.daltario.app.mvp.model.ShopSortBean
import com.daltario.app.mvp.presenter.MarketPresenter
import com.daltario.app.ui.mall.GoodsSelectActivity
import com.daltario.app.ui.mall.MarketSortActivity
import com.daltario.app.ui.mall.ProductInfoActivity
import com.daltario.app.ui.mall.ShoppingCarActivity
import com.daltario.app.ui.market.adapter.MarketKongViewBinder
import com.daltario.app.ui.market.adapter.MarketLikeViewBinder
import com.daltario.app.ui.setting.MarketSettingActivity
import com.daltario.app.widget.GlideUtils
import com.daltario.common.utils.MyGridSpacingItemDecoration
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.fragment_market_layout.*
import java.util.ArrayList

/**
 *    desc   : 商城页
 */
class MarketFragment : BaseInjectFragment<MarketPresenter>(), MarketContract.View, View.OnClickListener {

    /**
     * Category grid adapter, built in initKong and null until then.
     */
    private var mGridAdapter: MultiTypeAdapter? = null

    private var mLikeAdapter: MultiTypeAdapter? = null

    /**
     * Holds the goods gathered across pages, and this same list is handed to mLikeAdapter as its
     * items.
     */
    private var shopList: MutableList<ShopListBean> = ArrayList()
    /**
     * Replaced on each showSort; the grid click handler indexes it by adapter position, so it must
     * match the grid's items.
     */
    private var shopSortList: List<ShopSortBean.ShopSortList> = ArrayList()

    /**
     * Starts at 1. A refresh resets it, a load-more raises it, and an empty or failed load-more
     * lowers it again.
     */
    private var mPageIndex = 1
    private val SIZE = 10//一页显示条数
    /**
     * Set from the last non-empty page: false once a page brings fewer than SIZE items.
     */
    private var isHasNext = true//是否有下一页

    companion object {
        fun newInstance(): MarketFragment {
            return MarketFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_market_layout
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    private fun setmPageIndex(mPageIndex: Int) {
        this.mPageIndex = mPageIndex
    }

    private fun addPageIndex() {
        this.mPageIndex += 1
    }

    override fun initWidget() {

        initKong()

        initLike()

    }

    override fun onResume() {
        super.onResume()
    }

    override fun loadData() {
        srl.setDisableContentWhenRefresh(true)
        srl.setDisableContentWhenLoading(true)
        srl.setEnableLoadMore(true)
        srl.setEnableAutoLoadMore(true)
        // Starts a refresh after a 200 ms delay, so the first load runs through the same refresh
        // listener as a manual pull.
        srl.autoRefresh(200)

    }

    override fun initSetListener() {

        srl.setOnRefreshListener {
            // The page is reset before the list request is sent, so a refresh always asks for page
            // 1.
            setmPageIndex(1)
            mPresenter.getShopBanner()
            mPresenter.getShopHomeSort()
            mPresenter.getShopHomeList(mPageIndex, SIZE)
        }
        // Load-more stays off while the list does not fill the screen.
        srl.setEnableLoadMoreWhenContentNotFull(false)
        srl.setOnLoadMoreListener {
            if (isHasNext) {
                addPageIndex()
                mPresenter.getShopHomeList(mPageIndex, SIZE)
            } else {
                // No request is sent when the last page was short; this only closes the loading
                // indicator.
                srl.finishLoadMore()
            }
        }

        iv_shopping_cart.setOnClickListener(this)
        iv_manager.setOnClickListener(this)
        iv_searchbg.setOnClickListener(this)
    }

    override fun showError(code: Int, msg: String) {
        // An error can come from a refresh or from a load-more, so both indicators are closed. A
        // failed load-more steps the page back, so the next one asks for the same page again.
        if (srl.state == RefreshState.Loading && mPageIndex > 1) {
            mPageIndex--
        }
        srl.finishRefresh(200)
        srl.finishLoadMore(200)
        ToastUtils.showCenterToast(msg)
    }

    override fun showBanner(shopBanner: ShopBannerBean) {
        // The refresh indicator closes as soon as the banner arrives, even if the list is still
        // loading.
        srl.finishRefresh()
        initBanner(shopBanner)
    }

    override fun showSort(shopSort: ShopSortBean) {
        shopSortList = shopSort.list
        // The adapter gets the same list the grid click handler reads, so positions line up.
        mGridAdapter!!.items = shopSortList
        mGridAdapter!!.notifyDataSetChanged()
    }

    /**
     * With SIZE 10: page 1 with 10 items sets isHasNext true and replaces the list; page 2 with 4
     * items sets it false and grows the list to 14. An empty page 3 moves mPageIndex back to 2 and
     * leaves isHasNext as it was.
     */
    override fun showHomeList(shopList_: ShopList) {
        srl.finishRefresh(200)
        srl.finishLoadMore(200)
        if (shopList_.is_command.size > 0) {
            isHasNext = shopList_.is_command.size >= SIZE
            if (mPageIndex == 1) {
                shopList.clear()
            }
            shopList.addAll(shopList_.is_command)
            if (shopList.isEmpty()) {
                ui_tip_view.visibility = View.VISIBLE
                ui_tip_view.showNotData()
            } else {
                ui_tip_view.visibility = View.GONE
                mLikeAdapter!!.items = shopList
                mLikeAdapter!!.notifyDataSetChanged()
            }
        } else {
            // An empty first page clears the list and shows the no-data tip. The step-back below
            // then leaves mPageIndex at 0 until the next refresh resets it.
            if (mPageIndex == 1) {
                ui_tip_view.visibility = View.VISIBLE
                ui_tip_view.showNotData()
                shopList.clear()
                mLikeAdapter!!.items = shopList
                mLikeAdapter!!.notifyDataSetChanged()
            }
            mPageIndex--
        }

    }

    override fun showLoading(msg: String) {
        // Any open refresh indicator is closed before the loading dialog is shown.
        srl.finishRefresh()
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    /**
     * 轮播
     */
    private fun initBanner(shopBanner: ShopBannerBean) {
        // Collects each adv_list entry's adv_image in order; the banner shows these URLs.
        val urls: MutableList<String> = ArrayList()
        for (i in shopBanner.adv_list) {
            urls.add(i.adv_image)
        }
        banner.setAdapter(object : BannerImageAdapter<String>(urls) {
            override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
                //图片加载自己实现
                val radius = QMUIDisplayHelper.dp2px(
                    context, 10
                )
                GlideUtils.loadBannerRadius(data!!, radius, holder!!.imageView)
            }
        })
        // Ties the banner to this fragment's lifecycle.
        banner.addBannerLifecycleObserver(this)

    }

    /**
     * 金刚区
     */
    private fun initKong() {
        mGridAdapter = MultiTypeAdapter()
        mGridAdapter!!.register(
            ShopSortBean.ShopSortList::class.java,
            MarketKongViewBinder(
                requireActivity(),
                object : ItemClickListener {
                    override fun itemClickListener(position: Int) {
                        // Opens the sort screen with the category_name of the tapped grid entry.
                        MarketSortActivity.start(requireActivity(), shopSortList[position].category_name)
                    }
                })
        )
        // Four categories per row.
        rv_navigation.layoutManager = GridLayoutManager(context, 4)
        rv_navigation.adapter = mGridAdapter
    }


    /**
     * 为你推荐
     */
    private fun initLike() {
        mLikeAdapter = MultiTypeAdapter()
        mLikeAdapter!!.register(
            ShopListBean::class.java,
            MarketLikeViewBinder(
                requireActivity(),
                object : ItemClickLongListener {
                    override fun itemClickListener(position: Long) {
                        // The Long delivered by the binder goes straight to
                        // ProductInfoActivity.start.
                        ProductInfoActivity.start(requireActivity(), position)
                    }
                })
        )

        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        rv_list.layoutManager = staggeredGridLayoutManager
        // Two spans with a spacing of 10 between cells.
        rv_list.addItemDecoration(MyGridSpacingItemDecoration(2, 10))
        // With no item animator, no item animations run when the list is replaced.
        rv_list.itemAnimator = null
        rv_list.adapter = mLikeAdapter
    }


    override fun onClick(view: View?) {
        // Only the three header icons registered in initSetListener use this listener; any other
        // id does nothing.
        when (view!!.id) {
            R.id.iv_shopping_cart -> {//商城购物车
                ShoppingCarActivity.start(requireActivity())
            }
            R.id.iv_searchbg -> {
                //搜索
                GoodsSelectActivity.start(requireActivity(), 0)
            }
            R.id.iv_manager -> {
                MarketSettingActivity.start(requireActivity())
            }
        }
    }

}
