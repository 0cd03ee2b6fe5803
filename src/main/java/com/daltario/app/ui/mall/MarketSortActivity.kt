/*
 * Shows a mall category browser: a vertical list of top-level categories on one side and a
 * three-column grid of the selected category's children. A caller opens it through start with a
 * category title. initWidget reads that title, builds the grid adapter, then asks the presenter
 * for the category tree, which arrives in showSort. showSort keeps the tree in shopSort, picks the
 * starting category by title into location, and builds the title list. Tapping a title moves
 * location and swaps the grid items. Tapping a grid cell opens GoodsSelectActivity with that
 * child's category_id, found through shopSort and location.
 */
package com.daltario.app.ui.mall

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.contract.MarketSortContract
import com.daltario.app.mvp.model.ShopSortBean
import com.daltario.app.mvp.presenter.MarketSortPresenter
import com.daltario.app.ui.mall.adapter.SortTitleViewBinder
import com.daltario.app.ui.market.adapter.MarketInnerViewBinder
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.Constants
import com.daltario.common.utils.LogUtils
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_market_sort.*

/**商城 分类*/
class MarketSortActivity : BaseInjectActivity<MarketSortPresenter>(), MarketSortContract.View, View.OnClickListener {

    companion object {

        /**
         * The title travels as an extra under Constants.INTENT_TITLE and later decides which
         * category starts selected.
         */
        fun start(activity: Activity, title: String) {
            val intent = Intent(activity, MarketSortActivity::class.java)
            intent.putExtra(Constants.INTENT_TITLE, title)
            activity.startActivity(intent)
        }
    }

    private var mTitleAdapter: MultiTypeAdapter? = null
    private var mContentAdapter: MultiTypeAdapter? = null
    private var title: String? = null
    // Index into shopSort.list of the category whose children the grid shows; the grid click
    // handler reads children through it, so it must change whenever the grid items change.
    private var location: Int = 0
    private var shopSort: ShopSortBean? = null

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        title = intent.getStringExtra(Constants.INTENT_TITLE)
        initView()
        // initView runs first so that mContentAdapter already exists when the result reaches
        // showSort.
        mPresenter.getShopHomeSort()
    }

    private fun initView() {
        mContentAdapter = MultiTypeAdapter()
        mContentAdapter!!.register(ShopSortBean.ShopSortList.ShopSortChilds::class.java, MarketInnerViewBinder(this, object : ItemClickListener {
            override fun itemClickListener(position: Int) {
                // The position is looked up in the child_list of the category at location, the
                // same list that was last given to the grid.
                GoodsSelectActivity.start(this@MarketSortActivity, shopSort!!.list[location].child_list[position].category_id)
            }

        }))
        rv_content.layoutManager = GridLayoutManager(this, 3)
        rv_content.adapter = mContentAdapter
    }

    override fun initSetListener() {
        iv_back.setOnClickListener(this)
    }

    override fun showSort(shopSort: ShopSortBean) {
        this.shopSort = shopSort
        // With an empty list the grid and tip view are left unchanged, and the title list below is
        // still bound to the empty list.
        if (shopSort.list.isNotEmpty()) {
            //找到这个选的值
            var location = 0
            // The loop never stops early, so the last match wins; for names [A, B, A] and title A,
            // location becomes 2, and with no match it stays 0.
            shopSort.list.forEachIndexed { index, sTitle ->
                if (sTitle.category_name == title) {
                    location = index
                }
            }
            this.location = location
            shopSort.list[location].show = true
            tv_sort_name.text = shopSort.list[location].category_name
            // An empty child list shows the tip view's no-data state in place of a blank grid.
            if (shopSort.list[location].child_list.size>0){
                ui_tip_view.visibility=View.GONE
            }else {
                ui_tip_view.visibility=View.VISIBLE
                ui_tip_view.showNotData()
            }
            mContentAdapter!!.items = shopSort.list[location].child_list
            mContentAdapter!!.notifyDataSetChanged()
        }


        // The title adapter is built anew on each showSort call, and its click handler works on
        // this call's shopSort parameter.
        mTitleAdapter = MultiTypeAdapter()
        mTitleAdapter!!.register(ShopSortBean.ShopSortList::class.java, SortTitleViewBinder(this, object : ItemClickListener {
            override fun itemClickListener(position: Int) {
                // Updating the field keeps grid clicks pointed at the newly chosen category.
                location = position
                // Clearing every flag before setting the tapped one leaves exactly one category
                // flagged.
                shopSort.list.forEach {
                    it.show = false
                }
                shopSort.list[position].show = true
                mTitleAdapter!!.items = shopSort.list
                mTitleAdapter!!.notifyDataSetChanged()
                tv_sort_name.text = shopSort.list[position].category_name
                LogUtils.e(shopSort.list[position].category_name)
                if (shopSort.list[position].child_list.size>0){
                    ui_tip_view.visibility=View.GONE
                }else {
                    ui_tip_view.visibility=View.VISIBLE
                    ui_tip_view.showNotData("暂无数据")
                }

                mContentAdapter!!.items = shopSort.list[position].child_list
                mContentAdapter!!.notifyDataSetChanged()
            }

        }))
        rv_title.layoutManager = WrapperLinearLayoutManager(mContext!!)
        rv_title.adapter = mTitleAdapter
        mTitleAdapter!!.items = shopSort.list
        mTitleAdapter!!.notifyDataSetChanged()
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
        // Only the back button is given this listener, so it is the only id handled.
        when (v!!.id) {
            R.id.iv_back -> finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_market_sort

}
