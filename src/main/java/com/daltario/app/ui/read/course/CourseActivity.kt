/*
 * Hosts the offline and online course lists in a swipeable pager with a tab strip, opening on the
 * page index that start put in the intent. Fragments are added in the same order as mTitles, so
 * index 0 is the offline list and index 1 the online list.
 */
package com.daltario.app.ui.read.course

import android.app.Activity
import android.content.Intent
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseActivity
import com.daltario.app.ui.read.fragment.OfflineCourseListFragment
import com.daltario.app.ui.read.fragment.OnlineCourseListFragment
import com.daltario.common.Constants
import com.daltario.common.adapter.BottomAdapter
import kotlinx.android.synthetic.main.activity_course.*

class CourseActivity : BaseActivity() {

    companion object {
        fun start(activity: Activity, page:Int) {
            val intent = Intent(activity, CourseActivity::class.java)
            intent.putExtra(Constants.HOME_PAGE, page)
            activity.startActivity(intent)
        }
    }

    private var page : Int = 0
    private val mTitles = arrayOf("线下课", "线上课")
    override fun getLayoutId(): Int = R.layout.activity_course

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        // Falls back to Constants.MAIN_TAB_HOME when the extra is absent; the value is used
        // unchanged as the pager index.
        page = intent.getIntExtra(Constants.HOME_PAGE, Constants.MAIN_TAB_HOME)
        //适配器
        val mAdapter = BottomAdapter(supportFragmentManager)
        mAdapter.addFragment(OfflineCourseListFragment.newInstance())

        mAdapter.addFragment(OnlineCourseListFragment.newInstance())

        view_pager2.adapter = mAdapter
        stl_tabLayout.setViewPager(view_pager2, mTitles)
        view_pager2.currentItem = page
        // Setting the limit to the fragment count keeps both pages alive while the other is shown.
        view_pager2.offscreenPageLimit = mAdapter.count

        iv_back.setOnClickListener {
            finish()
        }

    }
}
