/*
 * Hosts the two bill lists as swipeable tabs, wallet first and exchange second. The fragments go
 * into a ViewPager through BottomAdapter, and SlidingTabLayout labels the pages with mTitles.
 * start passes an initial page index, which initWidget selects after the tabs are bound.
 */
package com.daltario.app.ui.order

import android.app.Activity
import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseActivity
import com.daltario.app.ui.order.fragment.OrderExchangeFragment
import com.daltario.app.ui.order.fragment.OrderWalletFragment
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.common.Constants
import com.daltario.common.adapter.BottomAdapter

class OrderListActivity : BaseActivity() {
    private var page = 0
    /**
     * The titles pair with the pages by position, so their order must match the addFragment calls
     * below.
     */
    private val mTitles = arrayOf("钱包账单", "交易账单")

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setToolBar(NimToolBarOptions("账单明细"))
        // When the extra is missing, Constants.MAIN_TAB_HOME is used as the page index.
        page = intent.getIntExtra(Constants.HOME_PAGE, Constants.MAIN_TAB_HOME)
        val adapter = BottomAdapter(supportFragmentManager)
        adapter.addFragment(OrderWalletFragment.newInstance())
        adapter.addFragment(OrderExchangeFragment.newInstance())
        findViewById<ViewPager>(R.id.view_pager2).adapter = adapter
        findViewById<SlidingTabLayout>(R.id.stl_tabLayout).setViewPager(findViewById<ViewPager>(R.id.view_pager2), mTitles)
        findViewById<ViewPager>(R.id.view_pager2).currentItem = page
        // Setting the limit to the page count keeps both fragments alive while the user swipes
        // between tabs.
        findViewById<ViewPager>(R.id.view_pager2).offscreenPageLimit = adapter.count
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_list
    }

    companion object {
        fun start(activity: Activity, page: Int) {
            val intent = Intent(activity, OrderListActivity::class.java)
            intent.putExtra(Constants.HOME_PAGE, page)
            activity.startActivity(intent)
        }
    }

}
