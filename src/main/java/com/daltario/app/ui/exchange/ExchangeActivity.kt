/*
 * Hosts three exchange screens (wallet, transaction account and market) as pages of a ViewPager2
 * and opens on the page named in the launching intent. start() writes the page index and toolbar
 * title as extras, and initWidget reads them back. The page index follows the order the fragments
 * are added to BottomAdapter: 0 is wallet, 1 is transaction account and 2 is market. Activity
 * results are passed on to all three fragments.
 */
package com.daltario.app.ui.exchange

import android.app.Activity
import android.content.Intent
import android.view.View
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseActivity
import com.daltario.app.ui.exchange.fragment.EMarketFragment
import com.daltario.app.ui.exchange.fragment.ETransactionAccountFragment
import com.daltario.app.ui.exchange.fragment.EWalletFragment
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.common.Constants
import com.daltario.common.adapter.BottomAdapter
import kotlinx.android.synthetic.main.activity_exchange.*

class ExchangeActivity : BaseActivity() {

    private var page = 0
    private var title:String? = null
    // Tab labels, in the same order as the fragments added below, because setViewPager pairs
    // labels and pages by position.
    private val mTitles = arrayOf("钱包", "交易账户", "市场间")
    private var eWalletFragment: EWalletFragment? = null
    private var eTransactionAccountFragment: ETransactionAccountFragment? = null
    private var eMarketFragment: EMarketFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_exchange
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // If the extra is missing, the page falls back to Constants.MAIN_TAB_HOME.
        page = intent.getIntExtra(Constants.HOME_PAGE, Constants.MAIN_TAB_HOME)
        title = intent.getStringExtra(Constants.INTENT_TITLE)
        setToolBar(NimToolBarOptions(title))
        val adapter = BottomAdapter(supportFragmentManager)
        eWalletFragment = EWalletFragment
            .newInstance()
        eTransactionAccountFragment = ETransactionAccountFragment
            .newInstance()
        eMarketFragment = EMarketFragment
            .newInstance()
        eWalletFragment?.let { adapter.addFragment(it) }
        eTransactionAccountFragment?.let { adapter.addFragment(it) }
        eMarketFragment?.let { adapter.addFragment(it) }
        view_pager2.adapter = adapter
        stl_tabLayout.setViewPager(view_pager2, mTitles)
        // This is set after the adapter is attached, so the index refers to the three pages
        // already added; start(activity, title, 2) opens the market page.
        view_pager2.currentItem = page
        // Keeps one page on each side of the current one alive alongside it.
        view_pager2.offscreenPageLimit = 1
        stl_tabLayout.visibility = View.GONE
        // swiping between pages is disabled
        view_pager2.setOnTouchListener { _, _-> true }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment receives every result, so each one must check requestCode itself to
        // ignore results meant for the others.
        eWalletFragment?.onActivityResult(requestCode, resultCode, data)
        eTransactionAccountFragment?.onActivityResult(requestCode, resultCode, data)
        eMarketFragment?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * 启动器
         * page : 初始显示的页面
         * title : 标题
         *
         */
        fun start(activity: Activity, title: String,page: Int) {
            val intent = Intent(activity, ExchangeActivity::class.java)
            intent.putExtra(Constants.HOME_PAGE, page)
            intent.putExtra(Constants.INTENT_TITLE, title)
            activity.startActivity(intent)
        }
    }
}
