/*
 * Opens the course screen on page 1 and takes the online course fragment from the pager's adapter.
 * It checks that courseSort with an empty category list widens that fragment's list from one
 * course to all three.
 */
package com.daltario.app.ui.read.fragment

import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.daltario.app.R
import com.daltario.app.jobs.AccountJobsTest
import com.daltario.app.testing.Host
import com.daltario.app.ui.read.course.CourseActivity
import com.daltario.common.Constants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OnlineCourseListFragmentTest {
    @Test
    fun withNoCategoriesEveryCourseIsListed() {
        AccountJobsTest.fresh()
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), CourseActivity::class.java).putExtra(Constants.HOME_PAGE, 1)
        val courses = Host.start<CourseActivity>(intent)
        Host.settle()
        val online = (courses.findViewById<ViewPager>(R.id.view_pager2).adapter as FragmentPagerAdapter).getItem(1) as OnlineCourseListFragment
        // Before sorting, the list holds a single course, so the rise to 3 below can only come
        // from courseSort.
        assertEquals(1, online.requireView().findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
        online.courseSort(emptyList())
        Host.settle()
        assertEquals(3, online.requireView().findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
    }
}
