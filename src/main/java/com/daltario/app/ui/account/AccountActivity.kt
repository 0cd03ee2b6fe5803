/*
 * Hosts a two-page pager with a wallet page and a trading-account page, opening on the page index
 * that start passes under Constants.HOME_PAGE.
 */
package com.daltario.app.ui.account

import android.app.Activity
import android.content.Intent
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseActivity
import com.daltario.app.ui.account.fragment.TransactionAccountFragment
import com.daltario.app.ui.account.fragment.WalletFragment
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.common.Constants
import com.daltario.common.adapter.BottomAdapter
import kotlinx.android.synthetic.main.activity_account.*

class AccountActivity : BaseActivity() {
    // Tab titles, in the same order as the fragments added to the adapter in initWidget.
    private val mTitles = arrayOf("钱包", "交易账户")
    private var page: Int = 0
    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setToolBar(NimToolBarOptions("账户"))
        // Without the extra, the pager opens on Constants.MAIN_TAB_HOME, which is used here as a
        // page index.
        page = intent.getIntExtra(Constants.HOME_PAGE, Constants.MAIN_TAB_HOME)

        val mAdapter = BottomAdapter(supportFragmentManager)
        mAdapter.addFragment(WalletFragment.newInstance())
        mAdapter.addFragment(TransactionAccountFragment.newInstance())
        view_pager2.adapter = mAdapter
        stl_tabLayout.setViewPager(view_pager2, mTitles)
        view_pager2.currentItem = page
        // The limit equals the page count, so both fragments stay alive when switching tabs.
        view_pager2.offscreenPageLimit = mAdapter.count
    }

    companion object {
        fun start(activity: Activity, page: Int) {
            val intent = Intent(activity, AccountActivity::class.java)
            intent.putExtra(Constants.HOME_PAGE, page)
            activity.startActivity(intent)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_account
    }
}
