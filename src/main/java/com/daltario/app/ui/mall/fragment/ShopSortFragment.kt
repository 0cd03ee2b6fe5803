/*
 * Shows a two-pane category browser: a vertical list of top-level categories beside a three-column
 * grid of the selected category's children. initDatas asks the presenter for the category tree,
 * and the presenter answers through showSort or showError. showSort stores the tree, marks the
 * entry at location as shown, fills the grid and builds the title list. A title click moves
 * location and refreshes both panes. A grid click opens GoodsSelectActivity with the child's
 * category_id, which is read through the stored shopSort and location, so it depends on showSort
 * having run first.
 */
package com.daltario.app.ui.mall.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.drakeet.multitype.MultiTypeAdapter
import com.daltario.app.R
import com.daltario.app.base.BaseInjectFragment
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.contract.MarketSortContract
import com.daltario.app.mvp.model.ShopSortBean
import com.daltario.app.mvp.presenter.MarketSortPresenter
import com.daltario.app.ui.mall.GoodsSelectActivity
import com.daltario.app.ui.mall.adapter.SortTitleViewBinder
import com.daltario.app.ui.market.adapter.MarketInnerViewBinder
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.utils.LogUtils
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.fragment_shop_sort_layout.*

/**
 * 商城分类
 */
class ShopSortFragment : BaseInjectFragment<MarketSortPresenter>(),
    MarketSortContract.View, View.OnClickListener {
    companion object {
        fun newInstance(): ShopSortFragment {
            return ShopSortFragment()
        }
    }

    // Built once in initWidget, while mTitleAdapter below is rebuilt on every showSort call.
    private lateinit var mContentAdapter: MultiTypeAdapter
    private lateinit var mTitleAdapter: MultiTypeAdapter

    private var shopSort: ShopSortBean? = null
    // Index into shopSort.list of the selected category; it starts at 0 and only the title click
    // handler changes it.
    private var location = 0


    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_shop_sort_layout
    }

    override fun initWidget() {
        mContentAdapter = MultiTypeAdapter()
        mContentAdapter.register(
            ShopSortBean.ShopSortList.ShopSortChilds::class.java,
            MarketInnerViewBinder(supportActivity as Activity, object : ItemClickListener {
                override fun itemClickListener(position: Int) {
                    // position indexes the child_list of the category at location, so the grid's
                    // items must match that list, as both showSort and the title handler ensure.
                    GoodsSelectActivity.start(
                        supportActivity as Activity,
                        shopSort!!.list[location].child_list[position].category_id
                    )
                }

            })
        )
        // Three columns, so for example 7 children fill two full rows plus one cell.
        rv_content.layoutManager = GridLayoutManager(supportActivity as Context, 3)
        rv_content.adapter = mContentAdapter
    }

    override fun initDatas() {
        mPresenter.getShopHomeSort()
    }


    // The error code is ignored and only the message is shown.
    override fun showError(code: Int, msg: String) {
        ToastUtils.showCenterToast(msg)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showSort(shopSort: ShopSortBean) {
        this.shopSort = shopSort
        val size = shopSort.list.size
        // With an empty list, no title is selected and the grid keeps whatever items it had, but
        // the title list below is still built.
        if (size > 0) {
            // The show flag is what marks this entry as selected in the title list.
            shopSort.list[location].show = true
            tv_sort_name.text = shopSort.list[location].category_name
            // An empty child list shows the tip view's no-data state over the grid; otherwise the
            // tip is hidden.
            if (shopSort.list[location].child_list.size > 0) {
                ui_tip_view.visibility = View.GONE
            } else {
                ui_tip_view.visibility = View.VISIBLE
                ui_tip_view.showNotData()
            }
            mContentAdapter.items = shopSort.list[location].child_list
            mContentAdapter.notifyDataSetChanged()
        }

        mTitleAdapter = MultiTypeAdapter()
        mTitleAdapter.register(
            ShopSortBean.ShopSortList::class.java,
            SortTitleViewBinder(supportActivity as Activity, object : ItemClickListener {
                @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
                override fun itemClickListener(position: Int) {
                    this@ShopSortFragment.location = position
                    // All show flags are cleared before the tapped one is set, so exactly one
                    // title stays marked as selected.
                    for (list in shopSort.list)
                        list.show = false
                    val list = shopSort.list[position]
                    list.show = true
                    shopSort.list[position] = list
                    // The whole title list is redrawn because both the old and the new selected
                    // rows changed.
                    mTitleAdapter.items = shopSort.list
                    mTitleAdapter.notifyDataSetChanged()

                    tv_sort_name.text = shopSort.list[position].category_name
                    LogUtils.e(shopSort.list[position].category_name)
                    if (shopSort.list[position].child_list.size > 0) {
                        ui_tip_view.visibility = View.GONE
                    } else {
                        ui_tip_view.visibility = View.VISIBLE
                        ui_tip_view.showNotData("暂无数据")
                    }
                    // Swapping in the new child list makes later grid clicks resolve against the
                    // category at the updated location.
                    mContentAdapter.items = shopSort.list[position].child_list
                    mContentAdapter.notifyDataSetChanged()
                }

            })

        )
        rv_title.layoutManager = WrapperLinearLayoutManager(mContext!!)
        rv_title.adapter = mTitleAdapter
        mTitleAdapter.items = shopSort.list
        mTitleAdapter.notifyDataSetChanged()
    }

    override fun initSetListener() {

    }


    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick()) {
        }
    }


}
