/*
 * Shows two course-list fragments in a paged view with a tab strip, opening at the page index
 * passed through start. The fragment order must follow mTitles, because tab labels are matched by
 * position.
 */
package com.daltario.app.ui.read

import android.app.Activity
import android.content.Intent
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseActivity
import com.daltario.app.ui.read.fragment.OfflineCourseListFragment
import com.daltario.app.ui.read.fragment.OnlineCourseListFragment
import com.daltario.common.Constants
import com.daltario.common.adapter.BottomAdapter
import kotlinx.android.synthetic.main.activity_my_read.*

/**
 * 我的订单-我的阅读
 */
class MyReadActivity : BaseActivity() {

    companion object {
        /**
         * The index is stored under Constants.HOME_PAGE, and initWidget reads it back with
         * Constants.MAIN_TAB_HOME as the default.
         */
        fun start(activity: Activity, page: Int) {
            val intent = Intent(activity, MyReadActivity::class.java)
            intent.putExtra(Constants.HOME_PAGE, page)
            activity.startActivity(intent)
        }
    }

    private var page = Constants.MAIN_TAB_HOME

    // One title per fragment page
    private val mTitles = arrayOf(
        "课程",
        "线上课"
    )

    override fun getLayoutId(): Int = R.layout.activity_my_read

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this@MyReadActivity)
        page = intent.getIntExtra(Constants.HOME_PAGE, Constants.MAIN_TAB_HOME)
        val mAdapter = BottomAdapter(supportFragmentManager)
        mAdapter.addFragment(
            OfflineCourseListFragment.newInstance()
        )
        mAdapter.addFragment(
            OnlineCourseListFragment.newInstance()
        )
        // The adapter is set before setViewPager so the tab strip can read the pages; the first
        // title labels the offline list and the second labels the online list.
        view_pager2.adapter = mAdapter
        stl_tabLayout.setViewPager(view_pager2, mTitles)
        view_pager2.currentItem = page
        // A limit equal to the page count keeps both fragments alive once they are created.
        view_pager2.offscreenPageLimit = mAdapter.count
        iv_back.setOnClickListener {
            finish()
        }
    }
}
