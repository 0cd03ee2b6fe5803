/*
 * Robolectric tests that drive the reading side of the app through its real screens and check what
 * each screen shows. Each test starts from the reading home tab (readHome) or starts a screen
 * directly (host). It then taps, types, swipes or touches views and asserts on texts, list counts,
 * visibility, dialogs and the intents that get started. Several helpers build on readHome:
 * offlineCourse, onlineCourse and bookHome each tap from it into a detail screen. Order tests also
 * read the created orders back through the app's API helper, using the stored token as a bearer
 * header.
 */
package com.daltario.app.jobs

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.ListView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.daltario.app.R
import com.daltario.app.base.BaseApplication
import com.daltario.app.jobs.AccountJobsTest.Companion.SEEDED
import com.daltario.app.jobs.AccountJobsTest.Companion.launcher
import com.daltario.app.jobs.AccountJobsTest.Companion.logIn
import com.daltario.app.jobs.AccountJobsTest.Companion.register
import com.daltario.app.jobs.AccountJobsTest.Companion.startedNext
import com.daltario.app.jobs.AccountJobsTest.Companion.tab
import com.daltario.app.jobs.AccountJobsTest.Companion.tap
import com.daltario.app.jobs.AccountJobsTest.Companion.type
import com.daltario.app.testing.Host
import com.daltario.app.ui.MainTwoActivity
import com.daltario.app.ui.other.WebViewActivity
import com.daltario.app.ui.read.MyReadActivity
import com.daltario.app.ui.read.ReadInfoActivity
import com.daltario.app.ui.read.account.ReadAccountActivity
import com.daltario.app.ui.read.withdraw.WithdrawActivity
import com.daltario.common.Constants
import com.daltario.common.curl.local.BookRepository
import com.daltario.common.curl.local.ReadSettingManager
import com.daltario.common.utils.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videoplayer.player.VideoView

/** D1..D16 of shared/JOBS.md: the reading side, from the reading shell's launcher (or the host, for screens nothing starts). */
@RunWith(RobolectricTestRunner::class)
class ReadingJobsTest {
    /**
     * Runs before every test, so each test begins from the state AccountJobsTest.fresh() sets up
     * and does not depend on the order the tests run in.
     */
    @Before
    fun server() = AccountJobsTest.fresh()

    @Test
    fun d1_readingHomeShowsBannerNoticesVideosAndRails() {
        val home = readHome()
        assertEquals("外汇交易第一课", text(home, R.id.tv_free_one))
        assertEquals("交易中的情绪管理", text(home, R.id.tv_free_2))
        // The three home rails are expected to hold 3, 2 and 2 items. onlineCourse opens course
        // details from rv_list_1, and bookHome opens books from rv_list_2.
        assertEquals(listOf(3, 2, 2), listOf(R.id.rv_list_1, R.id.rv_list_2, R.id.rv_list_3).map { count(home, it) })
        Host.settle(3600)
        // The notice is read from the switcher's currentView after Host.settle(3600), so this
        // check depends on the switcher showing that notice by then.
        assertEquals("本月读书会开放报名", text(home.findViewById<ViewSwitcher>(R.id.view_switcher).currentView, R.id.tv_viewswitcher))
    }

    @Test
    fun d2_playACourseVideo() {
        val url = "https://files.example/app/file/video/lesson_101.mp4"
        // Registers a MediaInfo for this URL with a duration of 750_000 ms and a preparation delay
        // of 0. Without it, the shadowed MediaPlayer has no info for the source, and playback
        // cannot reach STATE_PLAYING.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(750_000, 0))
        val home = readHome()
        // Walks up the parents of start_play until it finds the enclosing PrepareView and taps
        // that view. first() throws if no ancestor is a PrepareView.
        tap(generateSequence(home.findViewById<View>(R.id.start_play).parent) { it.parent }.first { it is PrepareView } as View)
        assertEquals(VideoView.STATE_PLAYING, home.findViewById<VideoView>(R.id.dk_video).currentPlayState)
    }

    @Test
    fun d3_courseListsByTagCategoryAndFilters() {
        tap(readHome().findViewById<View>(R.id.ll_course))
        // Host.next gives the activity that the tap started; the !! fails the test if nothing was
        // started.
        val courses = Host.next<Activity>()!!
        val offline = page(courses, 0)
        assertEquals("外汇实战训练营（深圳）", text(row(offline, R.id.rv_list, 0), R.id.tv_title))
        assertEquals(3, count(offline, R.id.rv_list)) // 全部: every offline course
        // Picking tag 3 refilters the offline list, so a different course comes first.
        tap(offline.findViewById(R.id.tv_tag_3))
        assertEquals("投资读书分享会（北京）", text(row(offline, R.id.rv_list, 0), R.id.tv_title))
        val online = page(courses, 1)
        // The online page has 3 category tabs. Tapping tab 1 filters the list so that "K线入门" is
        // first.
        assertEquals(3, count(online, R.id.tv_tab_title))
        assertEquals("外汇交易第一课", text(row(online, R.id.rv_list, 0), R.id.tv_title))
        tap(row(online, R.id.tv_tab_title, 1))
        assertEquals("K线入门", text(row(online, R.id.rv_list, 0), R.id.tv_title))
        tap(online.findViewById(R.id.stv_hot))
        // The hot filter is expected to leave nothing to show, so the empty-state tip view becomes
        // visible.
        assertEquals(View.VISIBLE, online.findViewById<View>(R.id.ui_tip_view).visibility)
    }

    @Test
    fun d4_offlineCourseDetail() {
        val course = offlineCourse()
        assertEquals("外汇实战训练营（深圳）", text(course, R.id.tv_course_title))
        assertEquals("1980.00", text(course, R.id.tv_money))
        assertTrue(text(course, R.id.html_tv).contains("行情分析"))
        tap(course.findViewById(R.id.rl_highlight))
        // The highlight list is looked up from the whole decor view of the course screen, not from
        // one content view.
        assertEquals("往期回顾", text(row(course.window.decorView, R.id.rv_list, 0), R.id.tv_title))
    }

    @Test
    fun d5_onlineCourseDetail() {
        val course = onlineCourse(2)
        assertEquals("K线入门", text(course, R.id.tv_course_title))
        assertEquals("99.00", text(course, R.id.tv_money))
        assertEquals(2, count(course.window.decorView, R.id.rv_list))
        assertTrue(text(course, R.id.html_tv).contains("组合形态"))
    }

    @Test
    fun d6_signUpAndPayForACourse() {
        // Registers a fresh phone number and logs it in, so the order list read back later holds
        // only this test's orders.
        logIn(register("13652001601"))
        val course = offlineCourse()
        tap(course.findViewById(R.id.btn_sign_up))
        val signUp = Host.next<Activity>()!!
        type(signUp, R.id.et_name, "张三")
        type(signUp, R.id.et_phone, "13652001601")
        tap(signUp, R.id.iv_add_count)
        // After one press of the add-count button, the total is expected to read 400.00.
        assertEquals("400.00", text(signUp, R.id.tv_money))
        tap(signUp, R.id.tv_pay, 2500)
        val pay = startedNext()
        assertEquals(WebViewActivity::class.java.name, pay.component!!.className)
        // Paying starts the web view screen and finishes the sign-up screen.
        assertTrue(signUp.isFinishing)
        // Order list type 2 is expected to hold exactly one order, with amount 400.00 and status
        // 0. single() fails if there are zero or several orders.
        val orders = api().getReadOrderList("Bearer " + Preferences.getAppToken(), 2).blockingFirst().data!!
        assertEquals(listOf("400.00", "0"), listOf(orders.single().amount, orders.single().status.toString()))
        // an online course is ordered at once, for its price
        tap(onlineCourse(2).findViewById<View>(R.id.btn_sign_up))
        val order = Host.next<Activity>()!!
        // For an online course, the order screen hides the offline sign-up fields, so no name or
        // phone is typed.
        assertEquals(View.GONE, order.findViewById<View>(R.id.ll_offline_sign_up).visibility)
        tap(order, R.id.tv_pay, 2500)
        assertEquals(WebViewActivity::class.java.name, startedNext().component!!.className)
        // The online order appears under list type 3, priced at the course's 99.00.
        assertEquals("99.00", api().getReadOrderList("Bearer " + Preferences.getAppToken(), 3).blockingFirst().data!!.single().amount)
    }

    @Test
    fun d7_booksByCategory() {
        tap(readHome().findViewById<View>(R.id.ll_read))
        val books = Host.next<Activity>()!!
        assertEquals(3, count(books.window.decorView, R.id.rv_list))
        tap(row(books.window.decorView, R.id.tv_tab_title, 0))
        // Tab 0 narrows the 3 books to a single book.
        assertEquals(1, count(books.window.decorView, R.id.rv_list))
        assertEquals("货币的故事", text(row(books.window.decorView, R.id.rv_list, 0), R.id.tv_name))
    }

    @Test
    fun d8_bookDetail() {
        val book = bookHome()
        assertEquals("货币的故事", text(book, R.id.tv_name))
        assertTrue(text(book, R.id.tv_author).startsWith("李明远·"))
        assertTrue(text(book, R.id.tv_introduce).contains("贝壳到数字"))
    }

    @Test
    fun d9_readABookPagesChaptersMenusSettingsNightMode() {
        logIn(SEEDED)
        val book = bookHome()
        // A leftward swipe on the book content opens the reader.
        swipeLeft(book.findViewById(R.id.ll_content))
        val reader = Host.next<Activity>()!!
        Host.settle(2500)
        val chapters = reader.findViewById<ListView>(R.id.read_iv_category)
        assertEquals(3, chapters.adapter.count)
        // The repository is expected to hold chapter "第二章 金属的光泽" of book "1" once the reader has
        // loaded.
        assertTrue(BookRepository.getInstance().hasChapter("1", "第二章 金属的光泽"))
        val progress = reader.findViewById<SeekBar>(R.id.read_sb_chapter_progress)
        assertTrue(progress.isEnabled)
        val page = reader.findViewById<View>(R.id.read_pv_page)
        // A touch at the centre of the page view opens the bottom menu.
        touch(page, page.width / 2f, page.height / 2f)
        assertEquals(View.VISIBLE, reader.findViewById<View>(R.id.read_ll_bottom_menu).visibility)
        tap(reader, R.id.read_tv_next_chapter)
        assertEquals(1, progress.progress)
        tap(reader, R.id.read_tv_night_mode)
        // After night mode is switched on, the button label changes to "日间", and
        // ReadSettingManager reports night mode.
        assertEquals("日间", text(reader, R.id.read_tv_night_mode))
        assertTrue(ReadSettingManager.getInstance().isNightMode())
        tap(reader, R.id.read_tv_setting)
        val settings = Host.latestDialog()!!
        val volume = Host.findByText(settings.window!!.decorView, "音量键翻页") as CheckBox
        volume.performClick()
        settings.dismiss()
        // Once volume-key paging is checked, the reader consumes a volume-down press, so onKeyDown
        // returns true.
        assertTrue(reader.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)))
    }

    @Test
    fun d10_famousAuthors() {
        tap(readHome().findViewById<View>(R.id.ll_author))
        val authors = Host.next<Activity>()!!
        assertEquals("王思涵", text(row(authors.window.decorView, R.id.rv_list, 1), R.id.tv_name))
    }

    @Test
    fun d11_readingClubEvents() {
        tap(readHome().findViewById<View>(R.id.ll_action))
        val events = Host.next<Activity>()!!
        assertEquals(2, count(events.window.decorView, R.id.rv_list))
        assertEquals("深圳市南山区科技园", text(row(events.window.decorView, R.id.rv_list, 0), R.id.tv_loaction))
    }

    @Test
    fun d12_readOrdersByType() {
        logIn(register("13652001201"))
        val token = "Bearer " + Preferences.getAppToken()
        // Creates two orders through the API before the orders screen opens, so its pages have
        // rows to show.
        api().createOfflineCourseOrder(token, 1, 3, "99.00", 2).blockingFirst()
        api().createOfflineCourseOrder(token, 1, 1, "6.00", 1).blockingFirst()
        val withdraw = host(WithdrawActivity::class.java, "0")
        // tv_right on the withdraw screen opens the reading orders screen.
        tap(withdraw, R.id.tv_right)
        val orders = Host.next<Activity>()!!
        // The orders pager is expected to open on item 3.
        assertEquals(3, orders.findViewById<ViewPager>(R.id.view_pager2).currentItem)
        assertEquals("K线入门", text(row(page(orders, 0), R.id.rv_list, 0), R.id.tv_title))
        assertEquals("未支付", text(row(page(orders, 0), R.id.rv_list, 0), R.id.tv_status))
        // Page 1 has no orders, so its tip view is visible.
        assertEquals(View.VISIBLE, page(orders, 1).findViewById<View>(R.id.ui_tip_view).visibility)
        assertEquals("充值圆觉豆60", text(row(page(orders, 2), R.id.rv_list, 0), R.id.tv_title))
    }

    @Test
    fun d13_coinBillDetails() {
        logIn(SEEDED)
        // The account screen is started with "500" as its extra. Its tv_register button opens the
        // coin bill list, whose first row reads "+ 500".
        tap(host(ReadAccountActivity::class.java, "500"), R.id.tv_register)
        val bills = Host.next<Activity>()!!
        assertEquals("+ 500", text(row(bills.window.decorView, R.id.rv_list, 0), R.id.tv_count))
        val tip = bills.findViewById<View>(R.id.ui_tip_view)
        // Opens the type dropdown and taps row pos of the list in the latest popup window.
        fun pickType(pos: Int) {
            tap(bills, R.id.stv_type)
            tap(row(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView, R.id.rv, pos))
        }
        // Type 5 ("提现") has no bills, so the tip shows. Type 1 has bills, so the tip hides.
        pickType(5)
        assertEquals("提现", text(bills, R.id.stv_type))
        assertEquals(View.VISIBLE, tip.visibility)
        pickType(1)
        assertEquals(View.GONE, tip.visibility)
        tap(bills, R.id.tv_select_time)
        tap(bills, R.id.btnSubmit)
        // Submitting the time picker unchanged selects "2023年1月". That month has no bills, so the
        // tip shows again.
        assertEquals("2023年1月", text(bills, R.id.tv_select_time))
        assertEquals(View.VISIBLE, tip.visibility)
    }

    @Test
    fun d14_withdrawCoins() {
        logIn(SEEDED)
        val withdraw = host(WithdrawActivity::class.java, "12345")
        // The extra "12345" is shown as 123.45 yuan, so the amount is read in hundredths.
        assertEquals("可提现123.45元人民币，", text(withdraw, R.id.tv_money))
        tap(withdraw, R.id.btn_transfer)
        val confirm = Host.latestDialog()!!
        assertTrue(confirm.isShowing)
        // The transfer button opens a confirm dialog, which is found by its question text.
        assertTrue(Host.findByText(confirm.window!!.decorView, "是否提现到该账户？") != null)
    }

    @Test
    fun d15_rechargeCoins() {
        logIn(register("13652001501"))
        val account = host(ReadAccountActivity::class.java, "0")
        // The account screen offers 3 recharge options.
        assertEquals(3, count(account.window.decorView, R.id.rv_list))
        tap(row(account.window.decorView, R.id.rv_list, 1))
        tap(account, R.id.btn_transfer)
        val dialog = Host.latestDialog()!!
        tap(dialog.findViewById<View>(R.id.ll_option_2))
        tap(dialog.findViewById<View>(R.id.btn_confirm), 2500)
        assertEquals(WebViewActivity::class.java.name, startedNext().component!!.className)
        val order = api().getReadOrderList("Bearer " + Preferences.getAppToken(), 1).blockingFirst().data!!.single()
        // Choosing option row 1 and then ll_option_2 creates a single type-1 order with amount
        // 30.00 and pay_type 2.
        assertEquals(listOf("30.00", "2"), listOf(order.amount, order.pay_type.toString()))
    }

    @Test
    fun d16_myReadingScreens() {
        // Passing null starts the screen with no INTENT_DATA extra.
        val mine = host(MyReadActivity::class.java, null)
        assertEquals("外汇实战训练营（深圳）", text(row(page(mine, 0), R.id.rv_list, 0), R.id.tv_title))
        assertEquals(3, count(page(mine, 1), R.id.tv_tab_title))
        val info = host(ReadInfoActivity::class.java, null)
        assertEquals(View.VISIBLE, info.findViewById<View>(R.id.read_dl_slide).visibility)
    }

    companion object {
        /**
         * The Retrofit helper from the application's API component, used to create and read orders
         * directly.
         */
        fun api() = BaseApplication.instance.mApiComponent.getRetrofitHelper()

        fun readHome(): View {
            // Starts the reading shell from its launcher intent, gives it Host.settle(2000), and
            // returns the view of its home tab.
            val main = Host.start<MainTwoActivity>(launcher("MainTwoActivity"))
            Host.settle(2000)
            return tab(main, R.id.navigation_home)
        }

        /** A screen nothing in the app starts, started by the host with the extra its start() puts. */
        fun <T : Activity> host(cls: Class<T>, data: String?): T {
            val intent = Intent(RuntimeEnvironment.getApplication(), cls)
            // The extra is put only when data is non-null, so a null leaves the intent without
            // INTENT_DATA.
            if (data != null) intent.putExtra(Constants.INTENT_DATA, data)
            return Host.start<T>(intent).also { Host.settle(1500) }
        }

        fun offlineCourse(): Activity {
            tap(readHome().findViewById<View>(R.id.ll_course))
            val courses = Host.next<Activity>()!!
            // Opens the first course on the offline page of the course list.
            tap(row(page(courses, 0), R.id.rv_list, 0))
            return Host.next<Activity>()!!.also { Host.settle(1500) }
        }

        fun onlineCourse(pos: Int): Activity {
            tap(row(readHome(), R.id.rv_list_1, pos))
            return Host.next<Activity>()!!.also { Host.settle(1500) }
        }

        fun bookHome(): Activity {
            tap(row(readHome(), R.id.rv_list_2, 0))
            return Host.next<Activity>()!!.also { Host.settle(1500) }
        }

        /**
         * Sends down at x=400, then a move and an up at x=250, all at y=300. This is a 150-pixel
         * leftward drag with downTime 0 and no meta state.
         */
        fun swipeLeft(view: View) = listOf(MotionEvent.ACTION_DOWN to 400f, MotionEvent.ACTION_MOVE to 250f, MotionEvent.ACTION_UP to 250f)
            .forEach { (action, x) -> view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 300f, 0)) }

        fun touch(view: View, x: Float, y: Float) {
            // A down and an up at the same point act as a single tap at (x, y).
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
                view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), it, x, y, 0))
            }
            Host.settle(500)
        }

        /** The view of the pager's page [pos]. */
        fun page(screen: Activity, pos: Int): View =
            (screen.findViewById<ViewPager>(R.id.view_pager2).adapter as FragmentPagerAdapter).getItem(pos).requireView()

        /**
         * The adapter's item count, not the number of laid-out rows; the !! fails if the list has
         * no adapter.
         */
        fun count(root: View, id: Int) = root.findViewById<RecyclerView>(id).adapter!!.itemCount

        fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

        fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

        fun row(root: View, id: Int, pos: Int): View {
            val list = root.findViewById<RecyclerView>(id)
            // Looks for the row's view holder up to 20 times, calling Host.settle(250) between
            // tries, because rows may not be bound yet.
            repeat(20) { list.findViewHolderForAdapterPosition(pos)?.let { return it.itemView }; Host.settle(250) }
            // A last lookup after the retries. If the row is still missing, the !! fails the test
            // with a NullPointerException.
            return list.findViewHolderForAdapterPosition(pos)!!.itemView
        }
    }
}
