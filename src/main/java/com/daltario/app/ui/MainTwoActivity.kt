/*
 * Hosts the five-tab main screen. A bottom navigation bar picks which of five lazily created
 * fragments (reading home, plaza, market, message and user) is visible in one content frame, and
 * the status bar is light only on the user tab. init takes the starting tab from the launch
 * intent, selects it and shows it, and then attaches the selection listener; later taps and
 * reused-screen intents reach changeTab through that listener. changeTab hides every fragment
 * created so far and adds or shows the chosen one in a single transaction. The MAIN_TAB constants
 * serve both as menu positions and as changeTab indexes, so they must follow the menu order, and
 * currentMenuItem remembers the shown tab for onResume.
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
import com.daltario.app.mvp.contract.MainContract
import com.daltario.app.mvp.presenter.MainPresenter
import com.daltario.app.ui.market.MarketFragment
import com.daltario.app.ui.message.MessageFragment
import com.daltario.app.ui.read.ReadHomeFragment
import com.daltario.app.ui.read.plaza.PlazaFragment
import com.daltario.app.ui.user.UserFragment
import com.daltario.common.Constants
import com.daltario.common.widght.ToastUtils

/**
 * 首页
 */
class MainTwoActivity : BaseInjectActivity<MainPresenter>(), MainContract.View, View.OnClickListener {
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
    private var homeFragment: ReadHomeFragment? = null

    /**
     * 广场
     */
    private var exchangeFragment: PlazaFragment? = null
    /**
     * 市场
     */
    private var marketFragment: MarketFragment? = null
    /**
     * 消息
     */
    private var messageFragment: MessageFragment? = null
    /**
     * 我的
     */
    private var userFragment: UserFragment? = null

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        // mPresenter must already be injected by initInject, or this !! throws.
        mPresenter!!.attachView(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main_two
    }

    override fun initWidget() {
        init()
    }


    override fun onClick(v: View) {}

    override fun onResume() {
        super.onResume()
        // init sets currentMenuItem, so this !! assumes init ran before the first resume. Coming
        // back to the screen reapplies the visible tab's status bar style: dark for the first four
        // tabs, light for the user tab, as changeTab sets them.
        when (currentMenuItem!!.itemId) {
            R.id.navigation_home -> {//首页
                QMUIStatusBarHelper.setStatusBarDarkMode(this)
            }
            R.id.navigation_exchange -> {
                QMUIStatusBarHelper.setStatusBarDarkMode(this)
            }
            R.id.navigation_market -> {
                QMUIStatusBarHelper.setStatusBarDarkMode(this)
            }
            R.id.navigation_message -> {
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
            // setIntent is not called, so getIntent still returns the intent that first launched
            // the screen.
            bar.selectedItemId = bar.menu.getItem(intent.getIntExtra(Constants.HOME_PAGE, page)).itemId
        }
    }

    private fun init() {
        // With a null tint list, the bar shows each menu icon in its own colours.
        findViewById<BottomNavigationView>(R.id.bottom_navigation_view).itemIconTintList = null
        if (intent != null) {
            // Without the extra, the home tab is used. The value then acts both as a menu position
            // for getItem and as a changeTab index.
            page = intent.getIntExtra(Constants.HOME_PAGE, Constants.MAIN_TAB_HOME)
        }
        currentMenuItem = findViewById<BottomNavigationView>(R.id.bottom_navigation_view).menu.getItem(page)
        // No listener is attached at this point, so this selection only marks the item; the
        // fragment is shown by changeTab on the next line.
        findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = currentMenuItem!!.itemId
        changeTab(page)
        // Attached after the first tab is shown, so it handles only later taps and the selection
        // made in onNewIntent.
        findViewById<BottomNavigationView>(R.id.bottom_navigation_view).setOnNavigationItemSelectedListener { item ->
            if (item == currentMenuItem) {
                // The tab already shown is left untouched, and true keeps it selected.
                return@setOnNavigationItemSelectedListener true
            }
            // currentMenuItem is recorded before switching, so reselection checks and onResume see
            // the new tab.
            currentMenuItem = item
            var index = 0
            when (item.itemId) {
                R.id.navigation_home -> {//首页
                    index = Constants.MAIN_TAB_HOME
                    changeTab(index)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navigation_exchange -> {
                    index = Constants.MAIN_TAB_EXCHANGE
                    changeTab(index)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navigation_market -> {
                    index = Constants.MAIN_TAB_MARKET
                    changeTab(index)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navigation_message -> {
                    index = Constants.MAIN_TAB_MESSAGE
                    changeTab(index)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navigation_user -> {
                    index = Constants.MAIN_TAB_USER
                    changeTab(index)
                    return@setOnNavigationItemSelectedListener true
                }
            }
            // Returning false for an unknown id leaves that item unselected in the bar.
            return@setOnNavigationItemSelectedListener false
        }
    }

    /**
     * For example, starting on home and then calling changeTab(MAIN_TAB_MARKET) hides
     * ReadHomeFragment and, the first time, creates and adds MarketFragment with a dark status
     * bar. Going back to MAIN_TAB_HOME hides the market fragment and shows the kept
     * ReadHomeFragment. An index that matches none of the five tabs leaves every fragment hidden.
     */
    fun changeTab(index: Int) {
        val supportFragmentManager = supportFragmentManager
        val ft = supportFragmentManager.beginTransaction()
        // Everything is hidden first, the target included; its show later in the same transaction
        // takes effect after the hide.
        hideFragments(ft)
        if (index == Constants.MAIN_TAB_HOME) {
            if (null == homeFragment) {
                homeFragment = ReadHomeFragment.newInstance()
                // Created and added only on the first visit; afterwards the same instance is shown
                // again.
                ft.add(R.id.wif_frame_content, homeFragment!!)
            } else {
                ft.show(homeFragment!!)
            }
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
        } else if (index == Constants.MAIN_TAB_EXCHANGE) {
            if (null == exchangeFragment) {
                exchangeFragment = PlazaFragment.newInstance()
                ft.add(R.id.wif_frame_content, exchangeFragment!!)
            } else {
                ft.show(exchangeFragment!!)
            }
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
        } else if (index == Constants.MAIN_TAB_MARKET) {
            if (null == marketFragment) {
                marketFragment = MarketFragment.newInstance()
                ft.add(R.id.wif_frame_content, marketFragment!!)
            } else {
                ft.show(marketFragment!!)
            }
            QMUIStatusBarHelper.setStatusBarDarkMode(this)

        } else if (index == Constants.MAIN_TAB_MESSAGE) {
            if (null == messageFragment) {
                messageFragment = MessageFragment.newInstance()
                ft.add(R.id.wif_frame_content, messageFragment!!)
            } else {
                ft.show(messageFragment!!)
            }
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
        } else if (index == Constants.MAIN_TAB_USER) {
            if (null == userFragment) {
                userFragment = UserFragment.newInstance()
                ft.add(R.id.wif_frame_content, userFragment!!)
            } else {
                ft.show(userFragment!!)
            }
            QMUIStatusBarHelper.setStatusBarLightMode(this)
        }
        // Commits even after the activity state has been saved instead of throwing, at the cost
        // that the change may be lost if the activity is recreated.
        ft.commitAllowingStateLoss()
    }

    /**
     * Only fragments that have already been created are hidden; null ones are skipped.
     */
    private fun hideFragments(ft: FragmentTransaction) {
        if (null != homeFragment) {
            ft.hide(homeFragment!!)
        }
        if (null != exchangeFragment) {
            ft.hide(exchangeFragment!!)
        }
        if (null != marketFragment) {
            ft.hide(marketFragment!!)
        }
        if (null != messageFragment) {
            ft.hide(messageFragment!!)
        }
        if (null != userFragment) {
            ft.hide(userFragment!!)
        }
    }


    override fun showLoading(msg: String) {
        // Loading messages appear as a centred toast, while dismissLoading closes the base class's
        // loading dialog.
        ToastUtils.showCenterToast(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    companion object {
        fun start(activity: Activity) {
            // Starts without HOME_PAGE, so the screen opens on the home tab.
            activity.startActivity(Intent(activity, MainTwoActivity::class.java))
        }

        fun start(activity: Activity, intent: Intent) {
            // The caller's intent and its extras are reused, and the flags are added to its
            // existing ones. If this screen is already on top, the intent arrives in onNewIntent
            // instead of creating a second instance.
            intent.setClass(activity, MainTwoActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivity(intent)
        }

        fun start(activity: Activity, page: Int, isShowDialog: Boolean) {
            val intent = Intent(activity, MainTwoActivity::class.java)
            // setFlags overwrites any flags the intent had instead of adding to them.
            intent.setFlags(603979776)
            // HOME_PAGE selects the tab: in init when a new instance starts, or in onNewIntent
            // when an existing one is reused.
            intent.putExtra(Constants.HOME_PAGE, page)
            intent.putExtra(Constants.SHOW_LOGIN_SUCCESS_DIALOG, isShowDialog)
            activity.startActivity(intent)
        }
    }
}
