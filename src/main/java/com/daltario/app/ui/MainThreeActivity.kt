/*
 * Hosts a four-tab shop screen. A bottom navigation bar picks which of four lazily created
 * fragments is visible in one content frame, and the status bar is light only on the user tab.
 * init reads the starting tab from the launch intent, selects it and shows it before it attaches
 * the selection listener. Later taps, a reused-screen intent and a ToCarResult event all end in
 * changeTab, which hides every created fragment and adds or shows the chosen one in a single
 * transaction. The MAIN_TAB constants serve both as menu positions and as changeTab indexes, so
 * they must follow the menu order; currentMenuItem tracks the shown tab for onResume.
 */
package com.daltario.app.ui

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.FragmentTransaction

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.event.ToCarResult
import com.daltario.app.mvp.contract.MainContract
import com.daltario.app.mvp.presenter.MainPresenter
import com.daltario.app.ui.mall.fragment.ShopCarFragment
import com.daltario.app.ui.mall.fragment.ShopSortFragment
import com.daltario.app.ui.mall.fragment.ShopUserFragment
import com.daltario.app.ui.market.MarketFragment
import com.daltario.common.Constants
import com.daltario.common.widght.ToastUtils

import org.greenrobot.eventbus.Subscribe

/**
 * Each fragment field stays null until its tab is first shown, and is then kept and only hidden or
 * shown, so a tab's state survives switches. currentMenuItem holds the same MenuItem object the
 * bar passes to its listener, which lets the listener detect a reselection by equality.
 */
class MainThreeActivity : BaseInjectActivity<MainPresenter>(),
    MainContract.View, View.OnClickListener {
    /**
     * 底部菜单目前所点击的id
     */
    private var currentMenuItem: MenuItem? = null

    /**
     * 默认的页面
     */
    private var page = 0

    /**
     * 首页
     */
    private var homeFragment: MarketFragment? = null

    /**
     * 分类
     */
    private var sortFragment: ShopSortFragment? = null

    /**
     * 订单
     */
    private var orderFragment: ShopCarFragment? = null

    /**
     * 我的
     */
    private var userFragment: ShopUserFragment? = null

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        // The !! needs initInject to have filled mPresenter before this runs.
        mPresenter!!.attachView(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main_three
    }

    override fun initWidget() {
        init()
    }


    override fun onClick(v: View) {}

    override fun onResume() {
        super.onResume()
        // currentMenuItem is first set in init, so this !! assumes init has run before the first
        // resume. Reapplying the mode here, light only for the user tab just as changeTab does,
        // restores the visible tab's status bar style each time the screen returns.
        when (currentMenuItem!!.itemId) {
            R.id.navigation_home -> {//首页
                QMUIStatusBarHelper.setStatusBarDarkMode(this)
            }
            R.id.navigation_sort -> {
                QMUIStatusBarHelper.setStatusBarDarkMode(this)
            }
            R.id.navigation_order -> {
                QMUIStatusBarHelper.setStatusBarDarkMode(this)
            }
            R.id.navigation_user -> {
                QMUIStatusBarHelper.setStatusBarLightMode(this)
            }
        }

    }

    /**
     * A start that reuses this screen (CLEAR_TOP with SINGLE_TOP) arrives here. The tab it names
     * is selected, and the bar's listener switches to it.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null && intent.hasExtra(Constants.HOME_PAGE)) {
            val bar = findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
            bar.selectedItemId = bar.menu.getItem(intent.getIntExtra(Constants.HOME_PAGE, page)).itemId
        }
    }

    private fun init() {
        // A null tint list makes the bar draw its menu icons in their own colours instead of
        // tinting them.
        findViewById<BottomNavigationView>(R.id.bottom_navigation_view).itemIconTintList = null
        if (intent != null) {
            // A missing extra falls back to the home tab. The value is used below both as a menu
            // position and as a changeTab index.
            page = intent.getIntExtra(Constants.HOME_PAGE, Constants.MAIN_TAB_HOME)
        }
        currentMenuItem =
            findViewById<BottomNavigationView>(R.id.bottom_navigation_view).menu.getItem(page)
        // The listener is not attached yet, so this selection switches no fragment; changeTab on
        // the next line shows the first tab explicitly.
        findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId =
            currentMenuItem!!.itemId
        changeTab(page)
        // Attached last, so only later selections reach it: taps, onNewIntent and onToCarEvent.
        findViewById<BottomNavigationView>(R.id.bottom_navigation_view).setOnNavigationItemSelectedListener { item ->
            if (item == currentMenuItem) {
                // Reselecting the shown tab does nothing, and returning true keeps it selected.
                return@setOnNavigationItemSelectedListener true
            }
            // Updated before the switch, so the next selection is compared against this tab.
            currentMenuItem = item
            var index = 0
            when (item.itemId) {
                R.id.navigation_home -> {//首页
                    index = Constants.MAIN_TAB_HOME
                    changeTab(index)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navigation_sort -> {
                    index = Constants.MAIN_TAB_SORT
                    changeTab(index)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navigation_order -> {
                    index = Constants.MAIN_TAB_ORDER
                    changeTab(index)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navigation_user -> {
                    index = Constants.MAIN_TAB_SHOP_USER
                    changeTab(index)
                    return@setOnNavigationItemSelectedListener true
                }
            }
            // An id outside the four tabs returns false, so the bar leaves that item unselected.
            return@setOnNavigationItemSelectedListener false
        }
    }

    /**
     * Public so that onToCarEvent can switch tabs. For example, with home shown,
     * changeTab(MAIN_TAB_SHOP_USER) hides MarketFragment, adds ShopUserFragment on its first visit
     * and sets a light status bar. A later changeTab(MAIN_TAB_HOME) hides the user fragment and
     * shows the existing MarketFragment again. An index that matches no tab hides everything and
     * shows nothing.
     */
    fun changeTab(index: Int) {
        val supportFragmentManager = supportFragmentManager
        val ft = supportFragmentManager.beginTransaction()
        // Hiding the target as well does no harm, because its show later in the same transaction
        // is applied after the hide.
        hideFragments(ft)
        if (index == Constants.MAIN_TAB_HOME) {
            if (null == homeFragment) {
                homeFragment = MarketFragment.newInstance()
                // Added only once; later visits reuse this instance through show.
                ft.add(R.id.wif_frame_content, homeFragment!!)
            } else {
                ft.show(homeFragment!!)
            }
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
        } else if (index == Constants.MAIN_TAB_SORT) {
            if (null == sortFragment) {
                sortFragment = ShopSortFragment.newInstance()
                ft.add(R.id.wif_frame_content, sortFragment!!)
            } else {
                ft.show(sortFragment!!)
            }
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
        } else if (index == Constants.MAIN_TAB_ORDER) {
            if (null == orderFragment) {
                orderFragment = ShopCarFragment.newInstance()
                ft.add(R.id.wif_frame_content, orderFragment!!)
            } else {
                ft.show(orderFragment!!)
            }
            QMUIStatusBarHelper.setStatusBarDarkMode(this)

        } else if (index == Constants.MAIN_TAB_SHOP_USER) {
            if (null == userFragment) {
                userFragment = ShopUserFragment.newInstance()
                ft.add(R.id.wif_frame_content, userFragment!!)
            } else {
                ft.show(userFragment!!)
            }
            QMUIStatusBarHelper.setStatusBarLightMode(this)
        }
        // Unlike commit, this does not throw when called after the activity's state is saved, but
        // the change may then be lost when the activity is recreated.
        ft.commitAllowingStateLoss()
    }

    /**
     * Fragments whose tab was never shown are still null and are skipped.
     */
    private fun hideFragments(ft: FragmentTransaction) {
        if (null != homeFragment) {
            ft.hide(homeFragment!!)
        }
        if (null != sortFragment) {
            ft.hide(sortFragment!!)
        }
        if (null != orderFragment) {
            ft.hide(orderFragment!!)
        }
        if (null != userFragment) {
            ft.hide(userFragment!!)
        }
    }

    override fun showLoading(msg: String) {
        // Loading appears as a centred toast of msg. dismissLoading closes the base class's
        // loading dialog instead.
        ToastUtils.showCenterToast(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    /**
     * EventBus delivers ToCarResult here only while this object is registered with the bus. With
     * the default thread mode, the method runs on the posting thread.
     */
    @Subscribe
    fun onToCarEvent(result: ToCarResult) {
        // When toLoad is false, the current tab stays as it is.
        if (result.toLoad) {
            changeTab(Constants.MAIN_TAB_ORDER)
            // currentMenuItem is updated before selectedItemId. The listener, fired by the
            // selection, then sees the same item and returns early instead of calling changeTab a
            // second time. MAIN_TAB_ORDER is used as a menu position here as well.
            currentMenuItem =
                findViewById<BottomNavigationView>(R.id.bottom_navigation_view).menu.getItem(
                    Constants.MAIN_TAB_ORDER
                )
            findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId =
                currentMenuItem!!.itemId
        }
    }

    companion object {
        /**
         * No HOME_PAGE extra, so init opens the home tab.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MainThreeActivity::class.java))
        }

        /**
         * The caller's extras, such as HOME_PAGE, are kept, and these flags are added to any the
         * intent already has. If this screen is already on top, the intent goes to onNewIntent
         * instead of creating a new instance.
         */
        fun start(activity: Activity, intent: Intent) {
            intent.setClass(activity, MainThreeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivity(intent)
        }

        fun start(activity: Activity, page: Int, isShowDialog: Boolean) {
            val intent = Intent(activity, MainThreeActivity::class.java)
            // setFlags replaces any existing flags rather than adding to them.
            intent.setFlags(603979776)
            // HOME_PAGE chooses the tab, in init on a fresh start or in onNewIntent when the
            // screen is reused.
            intent.putExtra(Constants.HOME_PAGE, page)
            intent.putExtra(Constants.SHOW_LOGIN_SUCCESS_DIALOG, isShowDialog)
            activity.startActivity(intent)
        }
    }
}
