/*
 * A reading screen that builds a book from a JSON extra in the launching intent and hands it to a
 * page loader drawn by read_pv_page. initWidget parses the extra, builds the loader, dialog,
 * catalogue adapter, receiver and wake lock, and initSetListener then wires the menus, seek bar
 * and drawer to that loader. When the loader asks for chapters, each one is fetched through the
 * presenter. The result comes back in showBookInfo, which saves the text to BookRepository and, if
 * the loader reports status 1, posts a message so mHandler opens the chapter. Every listener and
 * lifecycle method uses the shared fields with !!, so they rely on initWidget having run first;
 * onDestroy clears pending messages before closing the book and nulling the loader.
 */
package com.daltario.app.ui.read.book

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Message
import android.os.PowerManager
import android.provider.Settings
import android.text.Html
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.SeekBar

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.mvp.contract.BookInfoContract
import com.daltario.app.mvp.model.BookHomeBean
import com.daltario.app.mvp.model.BookInfoBean
import com.daltario.app.mvp.presenter.BookInfoPresenter
import com.daltario.app.utils.Convert
import com.daltario.common.Constants
import com.daltario.common.curl.adapter.CategoryAdapter
import com.daltario.common.curl.bean.BookChapterBean
import com.daltario.common.curl.bean.CollBookBean
import com.daltario.common.curl.dialog.ReadSettingDialog
import com.daltario.common.curl.local.BookRepository
import com.daltario.common.curl.local.ReadSettingManager
import com.daltario.common.curl.page.PageLoader
import com.daltario.common.curl.page.PageView
import com.daltario.common.curl.page.TxtChapter
import com.daltario.common.curl.utils.BrightnessUtils
import com.daltario.common.curl.utils.ScreenUtils
import com.daltario.common.curl.utils.StringUtils
import com.daltario.common.curl.utils.SystemBarUtils
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.utils.LogUtils
import com.daltario.common.widght.ToastUtils

import kotlinx.android.synthetic.main.activity_book_info.*

class BookInfoActivity : BaseInjectActivity<BookInfoPresenter>(), BookInfoContract.View, View.OnClickListener {

    // Parsed from the intent extra in initWidget and then dereferenced with !!, so a missing or
    // unparsable extra fails during setup.
    private var bookInfoBean: BookHomeBean? = null
    // Read only in onPause, where it decides whether the loader saves its reading record; it
    // starts false.
    private var isCollected: Boolean = false
    private var mSettingDialog: ReadSettingDialog? = null
    // Created from read_pv_page in initWidget and set to null in onDestroy; everything in between
    // dereferences it with !!.
    private var mPageLoader: PageLoader? = null
    private var isNightMode: Boolean = false
    private var isFullScreen: Boolean = false
    private var mCategoryAdapter: CategoryAdapter? = null
    private var mTopInAnim: Animation? = null
    private var mTopOutAnim: Animation? = null
    private var mBottomInAnim: Animation? = null
    private var mBottomOutAnim: Animation? = null
    // A dim wake lock that onResume acquires with a timeout and onPause releases if it is still
    // held.
    private var mWakeLock: PowerManager.WakeLock? = null

    // Keeps mBrightObserver registered at most once between onStart and onStop.
    private var isRegistered = false
    private val BRIGHTNESS_MODE_URI = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE)
    private val BRIGHTNESS_URI = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS)
    // Compared against the uri passed to mBrightObserver, so that adjustment changes in automatic
    // mode can be told apart from the other two brightness settings.
    private val BRIGHTNESS_ADJ_URI = Settings.System.getUriFor("screen_auto_brightness_adj")

    // Request code matched in onActivityResult to re-read the full-screen setting.
    val REQUEST_MORE_SETTING = 1

    // Message codes for mHandler: WHAT_CATEGORY scrolls the catalogue, and WHAT_CHAPTER opens the
    // loader's current chapter.
    private val WHAT_CATEGORY = 1
    private val WHAT_CHAPTER = 2

    // Created while the activity's fields initialise, so it binds to that thread's looper, and
    // each message runs on a later pass of that loop rather than inside the caller.
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                WHAT_CATEGORY -> {
                    // Scrolls the catalogue list to the chapter the loader is on.
                    read_iv_category.setSelection(mPageLoader!!.getChapterPos())
                }
                WHAT_CHAPTER -> {
                    // Sent only from showBookInfo, after the chapter text has been saved to the
                    // repository.
                    mPageLoader!!.openChapter()
                }
            }
        }
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun getLayoutId() = R.layout.activity_book_info

    // The order matters here: the chapter list must be on the book before the loader is made, and
    // the loader must exist before the dialog, the adapter and the page listener, because all
    // three use it.
    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // The extra is expected to be the JSON string given to start.
        bookInfoBean = Convert.fromJson(
            intent.getStringExtra(Constants.INTENT_DATA),
            BookHomeBean::class.java
        )
        iv_right.setImageResource(R.mipmap.ic_share_black)
        isNightMode = ReadSettingManager.getInstance().isNightMode()
        isFullScreen = ReadSettingManager.getInstance().isFullScreen()

        // The chapter count comes from the size of the fetched chapter list; the other flags and
        // numbers are fixed starting values.
        val collBookBean = CollBookBean(
            bookInfoBean!!.id.toString(),
            bookInfoBean!!.book_name,
            bookInfoBean!!.author_name,
            bookInfoBean!!.summary,
            "",
            true,
            0,
            0.0,
            bookInfoBean!!.create_time,
            "第一章",
            bookInfoBean!!.chapter.size,
            "",
            false,
            false
        )
        // One BookChapterBean per fetched chapter, keeping its id and title, tagged with the book
        // id, and with an empty link.
        val bookChapterList: MutableList<BookChapterBean> = mutableListOf()
        bookInfoBean!!.chapter.forEach {
            val bookChapterBean = BookChapterBean()
            bookChapterBean.bookId = bookInfoBean!!.id.toString()
            bookChapterBean.id = it.id.toString()
            bookChapterBean.link = ""
            bookChapterBean.title = it.name
            bookChapterList.add(bookChapterBean)
        }
        // The seek bar runs over the chapter positions, e.g. 12 chapters give a range of 0..11.
        read_sb_chapter_progress.max = bookChapterList.size - 1
        // Attached before getPageLoader so the loader is created with the full chapter list.
        collBookBean.bookChapters = bookChapterList
        //阅读器
        mPageLoader = read_pv_page.getPageLoader(collBookBean)
        //禁止滑动展示DrawerLayout
        read_dl_slide.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // The drawer is opened and closed only in code: from read_tv_category, by a catalogue
        // click, or by back.
        read_dl_slide.setFocusableInTouchMode(false)
        //阅读设置弹窗
        mSettingDialog = ReadSettingDialog(this, mPageLoader)
        //Adapter
        setUpAdapter()

        //夜间模式按钮文字
        toggleNightMode()

        //注册广播
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        intentFilter.addAction(Intent.ACTION_TIME_TICK)
        // Registered once here and unregistered in onDestroy; unregisterReceiver throws for a
        // receiver that is not registered, so the two calls must stay paired.
        registerReceiver(mReceiver, intentFilter)

        //设置亮度
        if (ReadSettingManager.getInstance().isBrightnessAuto()) {
            // Follows the saved brightness setting: automatic falls back to the default
            // brightness, otherwise the stored value is applied.
            BrightnessUtils.setDefaultBrightness(this)
        } else {
            BrightnessUtils.setBrightness(this, ReadSettingManager.getInstance().getBrightness())
        }

        //PowerManager
        mWakeLock = (getSystemService(Context.POWER_SERVICE) as PowerManager)
            .newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK, "ireader:keep bright"
            )

        // Posted to the page view so the bars are hidden after the current setup has finished
        // rather than in the middle of it.
        read_pv_page.post { hideSystemBar() }

        // The bottom menu's margin depends on the full-screen setting read here.
        initBottomMenu();

        setPageChangeListener()

        //设置弹窗关闭后隐藏系统栏
        mSettingDialog!!.setOnDismissListener { hideSystemBar() }
    }

    /**
     * 初始化设置底部 menu 操作
     */
    private fun initBottomMenu() {
        //是否全屏
        if (ReadSettingManager.getInstance().isFullScreen()) {
            // In full screen the menu is raised by the navigation bar height; otherwise its margin
            // is reset to 0.
            val params = read_ll_bottom_menu.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = ScreenUtils.getNavigationBarHeight()
            read_ll_bottom_menu.layoutParams = params
        } else {
            val params = read_ll_bottom_menu.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = 0
            read_ll_bottom_menu.layoutParams = params
        }
    }

    /**
     * 转换明亮模式
     */
    private fun toggleNightMode() {
        // The label is chosen from isNightMode alone, so it must be refreshed after each change of
        // that flag.
        if (isNightMode) {
            read_tv_night_mode.text = StringUtils.getString(R.string.nb_mode_morning)
        } else {
            read_tv_night_mode.text = StringUtils.getString(R.string.nb_mode_night)
        }
    }

    /**
     * 设置目录的Adapter
     */
    private fun setUpAdapter() {
        // The adapter starts empty and is filled later in onCategoryFinish.
        mCategoryAdapter = CategoryAdapter()
        read_iv_category.adapter = mCategoryAdapter
        //是否可以快速滚动
        read_iv_category.isFastScrollEnabled = true
        val bookChapterList: MutableList<BookChapterBean> = mutableListOf()
        bookInfoBean!!.chapter.forEach {
            val bookChapterBean = BookChapterBean()
            bookChapterBean.bookId = bookInfoBean!!.id.toString()
            bookChapterBean.id = it.id.toString()
            bookChapterBean.link = ""
            bookChapterBean.title = it.name
            bookChapterList.add(bookChapterBean)
        }
        // Replaces the book's chapter list with a freshly built one of the same content before the
        // loader refreshes it.
        mPageLoader!!.getCollBook().bookChapters = bookChapterList
        mPageLoader!!.refreshChapterList()
    }

    /**
     * 注册亮度观察者
     */
    private fun registerBrightObserver() {
        // Failures are logged and swallowed, so isRegistered stays false and the next onStart
        // tries again.
        try {
            if (!isRegistered) {
                val cr = contentResolver
                // Unregistering first keeps the observer from being attached twice if it is
                // already registered with the resolver.
                cr.unregisterContentObserver(mBrightObserver)
                cr.registerContentObserver(BRIGHTNESS_MODE_URI, false, mBrightObserver)
                cr.registerContentObserver(BRIGHTNESS_URI, false, mBrightObserver)
                cr.registerContentObserver(BRIGHTNESS_ADJ_URI, false, mBrightObserver)
                isRegistered = true
            }
        } catch (t: Throwable) {
            LogUtils.e("hxm", "register mBrightObserver error! $t")
        }
    }

    /**
     * 取消亮度观察者
     */
    private fun unregisterBrightObserver() {
        try {
            if (isRegistered) {
                // Clearing the flag only after a successful unregister lets onStart register
                // again.
                contentResolver.unregisterContentObserver(mBrightObserver)
                isRegistered = false
            }
        } catch (t: Throwable) {
            LogUtils.e("hxm", "unregister BrightnessObserver error! $t")
        }
    }

    //亮度调整监听
    private val mBrightObserver = object : ContentObserver(Handler()) {
        // Forwards to the two-argument version with a null uri, which matches no brightness uri
        // and ends in the last branch.
        override fun onChange(selfChange: Boolean) {
            this.onChange(selfChange, null)
        }

        // Three cases: a mode change is ignored, a brightness change in manual mode is copied onto
        // the window, and an adjustment change in automatic mode resets it to the default.
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange)
            if (BRIGHTNESS_MODE_URI == uri) {
                //亮度模式改变 不做处理
                Log.d("hxm", "亮度模式改变")
            } else if (BRIGHTNESS_URI == uri && !BrightnessUtils.isAutoBrightness(this@BookInfoActivity)
            ) {
                //手动模式时 直接把值设置为当前值
                Log.d("hxm", "亮度模式为手动模式 值改变")
                // Re-applies the system's current brightness so the reader follows a value changed
                // outside the app.
                BrightnessUtils.setBrightness(
                    this@BookInfoActivity,
                    BrightnessUtils.getScreenBrightness(this@BookInfoActivity)
                )
            } else if (BRIGHTNESS_ADJ_URI == uri && BrightnessUtils.isAutoBrightness(this@BookInfoActivity)
            ) {
                //自动模式时 注册的亮度值回改变 设置成默认值
                Log.d("hxm", "亮度模式为自动模式 值改变")
                BrightnessUtils.setDefaultBrightness(this@BookInfoActivity)
            } else {
                Log.d("hxm", "亮度调整 其他")
            }
        }
    }

    /** 接收 Battery（电池） 和 Time（时间） 的广播 */
    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The raw level extra is passed on as is, with 0 if it is absent; it is not scaled by
            // any other extra.
            if (intent.action == Intent.ACTION_BATTERY_CHANGED) {
                //获取当前电量
                val level = intent.getIntExtra("level", 0)
                mPageLoader!!.updateBattery(level)
            }
            //监听分钟的变化
            else if (intent.action == Intent.ACTION_TIME_TICK) {
                // Fires once a minute while registered, so the loader can redraw its clock.
                mPageLoader!!.updateTime()
            }
        }
    }


    /**
     * 设置监听
     */
    override fun initSetListener() {
        // Only the back arrow is handled through onClick; the other views get lambdas below.
        iv_back.setOnClickListener(this)
        read_sb_chapter_progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // The tip shows only while the bottom menu is visible; for example, with 12 chapters,
            // dragging to 5 shows "5/11".
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (read_ll_bottom_menu.visibility == View.VISIBLE) {
                    read_tv_page_tip.text = "${progress}/${read_sb_chapter_progress.max}"
                    read_tv_page_tip.visibility = View.VISIBLE
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            //.onStopTrackingTouch 章节跳转
            //.skipToChapter
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The jump happens only when the finger lifts, so dragging does not load every
                // chapter it passes.
                val progress = read_sb_chapter_progress.progress
                mPageLoader!!.skipToChapter(progress)
                read_tv_page_tip.visibility = View.GONE
            }

        })
        read_pv_page.setTouchListener(object : PageView.TouchListener {
            // True, which lets the page view handle the touch, only when neither the menu nor the
            // dialog had to be closed, so a tap that closes one of them turns no page.
            override fun onTouch(): Boolean {
                return !hideReadMenu()
            }

            override fun center() {
                // A tap in the centre shows or hides the menus, and hides the system bars when
                // hiding the menus.
                toggleMenu(true)
            }

            override fun cancel() {
            }

            override fun nextPage() {
            }

            override fun prePage() {
            }

        })
        // The list position is used as the chapter index.
        read_iv_category.setOnItemClickListener { _: AdapterView<*>, _: View, pos: Int, _: Long ->
            read_dl_slide.closeDrawer(GravityCompat.START)
            mPageLoader!!.skipToChapter(pos)
        }
        read_tv_category.setOnClickListener {
            // setSelection is called only when the catalogue has items; the drawer opens either
            // way.
            if (mCategoryAdapter!!.count > 0) {
                read_iv_category.setSelection(mPageLoader!!.getChapterPos())
            }
            toggleMenu(true)
            read_dl_slide.openDrawer(GravityCompat.START)
        }
        read_tv_setting.setOnClickListener {
            toggleMenu(false)
            mSettingDialog!!.show()
        }
        read_tv_pre_chapter.setOnClickListener {
            // skipPreChapter reports whether it moved; only then are the catalogue highlight and
            // the loader's chapter set to the new position.
            if (mPageLoader!!.skipPreChapter()) {
                mCategoryAdapter!!.setChapter(mPageLoader!!.getChapterPos())
                mPageLoader!!.skipToChapter(mPageLoader!!.getChapterPos())
            }
        }
        //目录下一章
        read_tv_next_chapter.setOnClickListener {
            if (mPageLoader!!.skipNextChapter()) {
                mCategoryAdapter!!.setChapter(mPageLoader!!.getChapterPos())
                mPageLoader!!.skipToChapter(mPageLoader!!.getChapterPos())
            }
        }

        //夜间模式切换
        read_tv_night_mode.setOnClickListener {
            // The new mode is pushed to the loader first, then the button label is refreshed from
            // the same flag.
            isNightMode = !isNightMode
            mPageLoader!!.setNightMode(isNightMode)
            toggleNightMode()
        }

    }

    /**
     * 隐藏阅读界面的菜单显示
     *
     * @return 是否隐藏成功
     */
    private fun hideReadMenu(): Boolean {
        // The system bars are hidden on every call, even when nothing else is closed.
        hideSystemBar()
        return if (read_abl_top_menu.visibility == View.VISIBLE) {
            toggleMenu(true)
            true
        } else if (mSettingDialog!!.isShowing) {
            mSettingDialog!!.dismiss()
            true
        } else {
            false
        }
    }

    /** 设置 page 的监听事件 */
    private fun setPageChangeListener() {
        // This listener is the only path by which chapter changes reach the catalogue and seek
        // bar, and by which chapter requests reach the presenter.
        mPageLoader!!.setOnPageChangeListener(object : PageLoader.OnPageChangeListener {
            override fun onChapterChange(pos: Int) {
                mCategoryAdapter!!.setChapter(pos)
                // Posted, so the progress is set on a later pass of the main loop.
                read_sb_chapter_progress.post { read_sb_chapter_progress.progress = pos }
                // The seek bar is disabled while the loader reports status 1 or 3, and enabled for
                // any other status.
                read_sb_chapter_progress.isEnabled = mPageLoader!!.getPageStatus() != 1 && mPageLoader!!.getPageStatus() != 3
            }

            override fun requestChapters(requestChapters: MutableList<out TxtChapter>) {
                requestChapters.forEach {
                    LogUtils.e(it.toString())
                    // One presenter request per chapter; each answer comes back through
                    // showBookInfo carrying that chapter's title.
                    mPresenter.getBookInfo(it.id.toLong(), it.title)
                }
                // The catalogue scroll is deferred through mHandler instead of being done here.
                mHandler.sendEmptyMessage(WHAT_CATEGORY)
                read_tv_page_tip.visibility = View.GONE
            }

            override fun onCategoryFinish(chapters: MutableList<out TxtChapter>) {
                chapters.forEach {
                    // Titles are rewritten in place on the loader's own chapter objects before the
                    // adapter shows them.
                    it.title = StringUtils.convertCC(it.title, read_pv_page.context)
                }
                mCategoryAdapter!!.refreshItems(chapters)
            }

            override fun onPageCountChange(count: Int) {
            }

            override fun onPageChange(pos: Int) {
            }

        })
    }

    /** 显示系统状态栏 */
    private fun showSystemBar() {
        // The navigation bar is shown or hidden only in full screen; the status bar always is.
        SystemBarUtils.showUnStableStatusBar(this)
        if (isFullScreen) {
            SystemBarUtils.showUnStableNavBar(this)
        }
    }

    /** 隐藏系统状态栏 */
    private fun hideSystemBar() {
        SystemBarUtils.hideStableStatusBar(this)
        if (isFullScreen) {
            SystemBarUtils.hideStableNavBar(this)
        }
    }

    // If the top menu is visible, both menus slide out and the argument decides whether the system
    // bars hide too. Otherwise both menus slide in and the system bars are always shown.
    private fun toggleMenu(hideStatusBar: Boolean) {
        initMenuAnim()

        if (read_abl_top_menu.visibility == View.VISIBLE) {
            //关闭
            read_abl_top_menu.startAnimation(mTopOutAnim)
            read_ll_bottom_menu.startAnimation(mBottomOutAnim)
            read_abl_top_menu.visibility = View.GONE
            read_ll_bottom_menu.visibility = View.GONE
            read_tv_page_tip.visibility = View.GONE

            if (hideStatusBar) {
                hideSystemBar()
            }
        } else {
            read_abl_top_menu.visibility = View.VISIBLE
            read_ll_bottom_menu.visibility = View.VISIBLE
            read_abl_top_menu.startAnimation(mTopInAnim)
            read_ll_bottom_menu.startAnimation(mBottomInAnim)
            showSystemBar()
        }

    }

    // The animations load once: a non-null mTopInAnim stands for all four, because they are set
    // together.
    private fun initMenuAnim() {
        if (mTopInAnim != null) return
        mTopInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_in)
        mTopOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_out)
        mBottomInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in)
        mBottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out)

        //退出的速度要快
        mTopOutAnim!!.duration = 200
        mBottomOutAnim!!.duration = 200
    }

    // Turns the HTML content into plain text, using the flags overload on API 24 and above. The
    // text is stored under the book id and the given chapter title, and the loader is asked to
    // open the chapter only while it reports status 1.
    override fun showBookInfo(bookHome: BookInfoBean, title: String) {
        val html = if (Build.VERSION.SDK_INT >= 24)
            Html.fromHtml(bookHome.content, 0).toString()
        else
            Html.fromHtml(bookHome.content).toString()
        //储存下信息
        BookRepository.getInstance()
            .saveChapterInfo(bookInfoBean!!.id.toString(), title, html)
        //通知阅读界面，可以展示数据
        if (mPageLoader!!.getPageStatus() == 1) {
            //打开章节
            mHandler.sendEmptyMessage(WHAT_CHAPTER)
        }
        // The catalogue is redrawn after every chapter that arrives, whatever the loader's status.
        mCategoryAdapter!!.notifyDataSetChanged()
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    override fun showError(code: Int, msg: String) {
        ToastUtils.showCenterToast(msg)
    }

    override fun onClick(v: View?) {
        // Taps that come too close together are dropped before the view id is checked.
        if (FastClickUtil.isFastClick()) return
        when (v!!.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    companion object {
        /**
         * data must be a BookHomeBean JSON string, because initWidget parses it with that type.
         */
        fun start(activity: Activity, data: String) {
            val intent = Intent(activity, BookInfoActivity::class.java)
            intent.putExtra(Constants.INTENT_DATA, data)
            activity.startActivity(intent)
        }
    }

    // Back closes the top menu, then the dialog, then the drawer, in that order. In full screen a
    // visible menu does not stop back, and the screen finishes.
    override fun onBackPressed() {
        if (read_abl_top_menu.visibility == View.VISIBLE) {
            //非全屏下才收缩，全屏下直接退出
            if (!ReadSettingManager.getInstance().isFullScreen()) {
                toggleMenu(true)
                return
            }
        } else if (mSettingDialog!!.isShowing) {
            mSettingDialog!!.dismiss()
            return
        } else if (read_dl_slide.isDrawerOpen(GravityCompat.START)) {
            read_dl_slide.closeDrawer(GravityCompat.START)
            return
        }
        super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        //显示时开启监听
        registerBrightObserver()
    }

    // Acquired on every resume with a ten-minute timeout, so the screen may dim after ten minutes
    // without any pause.
    override fun onResume() {
        super.onResume()
        //保持屏幕常亮
        mWakeLock!!.acquire(10 * 60 * 1000L /*10分钟*/)
    }

    override fun onPause() {
        super.onPause()
        //防止在后台的时候仍然刷新
        if (mWakeLock!!.isHeld) {
            mWakeLock!!.release()
        }
        // The record is saved on each pause, but only when isCollected is true.
        if (isCollected) {
            mPageLoader!!.saveRecord()
        }
    }

    // Paired with registerBrightObserver in onStart, so brightness changes are followed only while
    // the screen is visible.
    override fun onStop() {
        super.onStop()
        //取消亮度监听
        unregisterBrightObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        //取消广播注册
        unregisterReceiver(mReceiver)

        // Pending messages are removed before the loader is nulled, because both handler branches
        // dereference mPageLoader with !!.
        mHandler.removeMessages(WHAT_CATEGORY)
        mHandler.removeMessages(WHAT_CHAPTER)
        mPageLoader!!.closeBook()
        mPageLoader = null
    }

    // With the volume-turn setting on, the volume keys return the loader's page-turn result. With
    // it off they fall through to super, and the volume changes as usual.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val isVolumeTurnPage = ReadSettingManager.getInstance().isVolumeTurnPage()
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                if (isVolumeTurnPage) {
                    return mPageLoader!!.skipToPrePage()
                }
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                if (isVolumeTurnPage) {
                    return mPageLoader!!.skipToNextPage()
                }
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    /** 设置页面返回 */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        SystemBarUtils.hideStableStatusBar(this@BookInfoActivity)

        // After any result the status bar is hidden; the full-screen setting is read again only
        // for this request code.
        if (requestCode == REQUEST_MORE_SETTING) {
            val isFullScreen = ReadSettingManager.getInstance().isFullScreen()
            // The menu margin is recomputed only when the setting actually changed, but the
            // navigation bar is set every time.
            if (this.isFullScreen != isFullScreen) {
                this.isFullScreen = isFullScreen
                //重新设置状态
                initBottomMenu()
            }
            if (this.isFullScreen)
                SystemBarUtils.hideStableNavBar(this@BookInfoActivity)
            else
                SystemBarUtils.showStableNavBar(this@BookInfoActivity)
        }
    }

    // Plain instance properties holding intent keys; this class does not read them.
    val EXTRA_COLL_BOOK = "extra_coll_book"
    val EXTRA_IS_COLLECTED = "extra_is_collected"
}
