/*
 * Shows orders in four paged tabs, each a ReadOrderFragment built with a different integer
 * argument, opening at the page index given to start. The title bar gets a fixed title and a
 * search icon.
 */
package com.daltario.app.ui.read

import android.app.Activity
import android.content.Intent
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseActivity
import com.daltario.app.ui.read.fragment.ReadOrderFragment
import com.daltario.common.Constants
import com.daltario.common.adapter.BottomAdapter
import kotlinx.android.synthetic.main.activity_read_order.*

/**
 * 我的订单-我的订单看
 */
class ReadOrderActivity : BaseActivity() {

    companion object {
        fun start(activity: Activity, page: Int) {
            val intent = Intent(activity, ReadOrderActivity::class.java)
            intent.putExtra(Constants.HOME_PAGE, page)
            activity.startActivity(intent)
        }
    }

    private var page = Constants.MAIN_TAB_HOME

    // Titles map to fragments by position: index 0 goes with newInstance(3), 1 with 2, 2 with 1
    // and 3 with 4, so reordering one list without the other mislabels the tabs.
    private val mTitles = arrayOf(
        "课程",
        "线下课",
        "充值",
        "提现"
    )

    override fun getLayoutId(): Int = R.layout.activity_read_order

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this@ReadOrderActivity)
        tv_title.text = "我的订单"
        iv_right.setImageResource(R.mipmap.ic_search_black)
        // The intent extra is stored by start, and Constants.MAIN_TAB_HOME is used when it is
        // absent.
        page = intent.getIntExtra(Constants.HOME_PAGE, Constants.MAIN_TAB_HOME)
        val mAdapter = BottomAdapter(supportFragmentManager)
        mAdapter.addFragment(
            ReadOrderFragment.newInstance(3)
        )
        mAdapter.addFragment(
            ReadOrderFragment.newInstance(2)
        )
        mAdapter.addFragment(
            ReadOrderFragment.newInstance(1)
        )
        mAdapter.addFragment(
            ReadOrderFragment.newInstance(4)
        )
        view_pager2.adapter = mAdapter
        stl_tabLayout.setViewPager(view_pager2, mTitles)
        view_pager2.currentItem = page
        // A limit equal to the count keeps all four order pages alive after their first creation.
        view_pager2.offscreenPageLimit = mAdapter.count
        iv_back.setOnClickListener {
            finish()
        }
    }
}
