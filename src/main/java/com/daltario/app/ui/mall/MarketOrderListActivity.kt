/*
 * Shows an order list with seven tabs, each a MarketOrderListFragment for one order status, paged
 * in view_pager2 and titled by stl_tabLayout. The starting tab comes from the launching intent,
 * and the search icon opens ShopOrderSelectActivity.
 */
package com.daltario.app.ui.mall

import android.app.Activity
import android.content.Intent

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseActivity
import com.daltario.app.ui.mall.fragment.MarketOrderListFragment
import com.daltario.common.Constants
import com.daltario.common.adapter.BottomAdapter
import kotlinx.android.synthetic.main.activity_market_order_list.*

class MarketOrderListActivity : BaseActivity(){

    private var page = 0
    // These titles pair by index with the fragments added in initWidget, so both must keep the
    // same order. For example, tab 2 is titled 待发货 and loads status "1".
    private val mTitles = arrayOf(
        "全部",
        "待付款",
        "待发货",
        "待收货",
        "已完成",
        "已取消",
        "售后"
    )
    override fun getLayoutId(): Int {
        return R.layout.activity_market_order_list
    }
    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this)

        // Used directly as the tab index. For example, start(activity, 4) opens the fifth tab,
        // which has status "4".
        page = intent.getIntExtra(Constants.HOME_PAGE,Constants.MAIN_TAB_HOME)
        val pagerAdapter = BottomAdapter(supportFragmentManager)
        pagerAdapter.addFragment(MarketOrderListFragment.newInstance("all"))
        pagerAdapter.addFragment(MarketOrderListFragment.newInstance("0"))
        pagerAdapter.addFragment(MarketOrderListFragment.newInstance("1"))
        pagerAdapter.addFragment(MarketOrderListFragment.newInstance("2"))
        pagerAdapter.addFragment(MarketOrderListFragment.newInstance("4"))
        pagerAdapter.addFragment(MarketOrderListFragment.newInstance("5"))
        pagerAdapter.addFragment(MarketOrderListFragment.newInstance("-1"))
        view_pager2.adapter = pagerAdapter
        //绑定
        stl_tabLayout.setViewPager(view_pager2, mTitles)
        view_pager2.currentItem = page
        // A limit equal to the page count keeps all seven fragments alive instead of recreating
        // them on swipe.
        view_pager2.offscreenPageLimit = pagerAdapter.count
        iv_back.setOnClickListener{
            finish()
        }
        iv_searchbg.setOnClickListener{
            ShopOrderSelectActivity.start(this)
        }
    }

    companion object {
        fun start(activity: Activity,page:Int) {
            val intent = Intent(activity, MarketOrderListActivity::class.java)
            intent.putExtra(Constants.HOME_PAGE,page)
            activity.startActivity(intent)
        }
    }
}
