/*
 * Opens the book list on a fresh account and hands courseSort an empty category list. The tab
 * strip must then hold no tabs, while the book list still holds all three books.
 */
package com.daltario.app.ui.read.book

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.daltario.app.R
import com.daltario.app.jobs.AccountJobsTest
import com.daltario.app.testing.Host
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BookListActivityTest {
    @Test
    fun anEmptyCategoryListLeavesEveryBookListed() {
        AccountJobsTest.fresh()
        val books = Host.start<BookListActivity>(Intent(RuntimeEnvironment.getApplication(), BookListActivity::class.java))
        Host.settle()
        books.courseSort(emptyList())
        Host.settle(300)
        assertEquals(0, books.findViewById<RecyclerView>(R.id.tv_tab_title).adapter!!.itemCount)
        assertEquals(3, books.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
    }
}
