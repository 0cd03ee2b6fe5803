/*
 * Hosts the main screen: a bottom navigation bar with five tabs, each backed by a fragment in one
 * container. The start tab comes from the HOME_PAGE extra, which is used as an index into the
 * bar's menu. Later switches go through the bar's listener, which calls changeTab. Each fragment
 * is created on its first visit and is afterwards only hidden and shown. The user tab uses the
 * light status bar mode and the others use dark mode; onResume reapplies the mode from
 * currentMenuItem.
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
import com.daltario.app.ui.exchange.ExchangeFragment
import com.daltario.app.ui.home.HomeFragment
import com.daltario.app.ui.market.MarketFragment
import com.daltario.app.ui.read.ReadHomeFragment
import com.daltario.app.ui.user.UserFragment
import com.daltario.common.Constants
import com.daltario.common.widght.ToastUtils

class MainActivity : BaseInjectActivity<MainPresenter>(), MainContract.View,
    View.OnClickListener {
    private var homeFragment: HomeFragment? = null
    private var exchangeFragment: ExchangeFragment? = null
    private var marketFragment: MarketFragment? = null
    private var messageFragment: ReadHomeFragment? = null
    private var userFragment: UserFragment? = null
    /**
     * Menu item of the visible tab. The listener compares against it by identity to ignore
     * reselection, and onResume reads it, so init must set it before either runs.
     */
    private var currentMenuItem: MenuItem? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        init()
    }

    /**
     * Menu index of the start tab, read from the launching intent. onNewIntent uses it only as the
     * fallback index and does not update it.
     */
    private var page = 0
    override fun onResume() {
        super.onResume()
        // Returning to this screen restores the current tab's status bar mode, using the same
        // tab-to-mode mapping as changeTab.
        when (currentMenuItem!!.itemId) {
            R.id.navigation_home -> QMUIStatusBarHelper.setStatusBarDarkMode(this)
            R.id.navigation_exchange -> QMUIStatusBarHelper.setStatusBarDarkMode(this)
            R.id.navigation_market -> QMUIStatusBarHelper.setStatusBarDarkMode(this)
            R.id.navigation_message -> QMUIStatusBarHelper.setStatusBarDarkMode(this)
            R.id.navigation_user -> QMUIStatusBarHelper.setStatusBarLightMode(this)
            else -> {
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
            // The extra is read as a menu position, with page as the fallback if it is not an int.
            // A position outside the bar's items makes getItem throw.
            bar.selectedItemId = bar.menu.getItem(intent.getIntExtra(Constants.HOME_PAGE, page)).itemId
        }
    }

    private fun init() {


        //使item的图标显示原本的颜色
        findViewById<BottomNavigationView>(R.id.bottom_navigation_view).itemIconTintList = null
        //获取传递的值
        if (intent != null) {
            // If the extra is absent, the home tab constant is used. The same number then serves
            // both as a menu index and as the tab id passed to changeTab, so the tab constants
            // must match menu positions.
            page = intent.getIntExtra(Constants.HOME_PAGE, Constants.MAIN_TAB_HOME)
        }

        currentMenuItem =
            findViewById<BottomNavigationView>(R.id.bottom_navigation_view).getMenu().getItem(page)
        // This selection happens before the listener is attached, so it does not trigger
        // changeTab; the direct call below shows the first fragment instead.
        findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId =
            currentMenuItem!!.getItemId()
        //切换fragment
        changeTab(page)
        findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
            .setOnNavigationItemSelectedListener(BottomNavigationView.OnNavigationItemSelectedListener { item ->


                if (item === currentMenuItem) return@OnNavigationItemSelectedListener true
                // Reselecting the current tab has already returned true with no transaction.
                // Otherwise the new item is recorded before switching, so onResume and later
                // reselection checks see it.
                currentMenuItem = item
                when (item.itemId) {
                    R.id.navigation_home -> {
                        changeTab(Constants.MAIN_TAB_HOME)
                        return@OnNavigationItemSelectedListener true
                    }
                    R.id.navigation_exchange -> {
                        changeTab(Constants.MAIN_TAB_EXCHANGE)
                        return@OnNavigationItemSelectedListener true
                    }
                    R.id.navigation_market -> {
                        changeTab(Constants.MAIN_TAB_MARKET)
                        return@OnNavigationItemSelectedListener true
                    }
                    R.id.navigation_message -> {
                        changeTab(Constants.MAIN_TAB_MESSAGE)
                        return@OnNavigationItemSelectedListener true
                    }
                    R.id.navigation_user -> {
                        changeTab(Constants.MAIN_TAB_USER)
                        return@OnNavigationItemSelectedListener true
                    }
                }
                false
            })
    }

    /**
     * Runs one transaction that hides every existing fragment, then adds the requested one on its
     * first visit or shows it again later, leaving one visible. An index matching no tab constant
     * hides all of them and shows none.
     */
    fun changeTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        hideFragments(transaction)
        //判断当前应该显示哪个fragment
        if (index == Constants.MAIN_TAB_HOME) {
            if (homeFragment == null) {
                homeFragment = HomeFragment.newInstance()
                transaction.add(R.id.wif_frame_content, homeFragment!!)
            } else {
                transaction.show(homeFragment!!)
            }
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
        } else if (index == Constants.MAIN_TAB_EXCHANGE) {
            if (exchangeFragment == null) {
                exchangeFragment = ExchangeFragment.newInstance()
                transaction.add(R.id.wif_frame_content, exchangeFragment!!)
            } else {
                transaction.show(exchangeFragment!!)
            }
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
        } else if (index == Constants.MAIN_TAB_MARKET) {
            if (marketFragment == null) {
                marketFragment = MarketFragment.newInstance()
                transaction.add(R.id.wif_frame_content, marketFragment!!)
            } else {
                transaction.show(marketFragment!!)
            }
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
        } else if (index == Constants.MAIN_TAB_MESSAGE) {
            if (messageFragment == null) {
                messageFragment = ReadHomeFragment.newInstance()
                transaction.add(R.id.wif_frame_content, messageFragment!!)
            } else {
                transaction.show(messageFragment!!)
            }
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
        } else if (index == Constants.MAIN_TAB_USER) {
            if (userFragment == null) {
                userFragment = UserFragment.newInstance()
                transaction.add(R.id.wif_frame_content, userFragment!!)
            } else {
                transaction.show(userFragment!!)
            }
            QMUIStatusBarHelper.setStatusBarLightMode(this)
        }
        // Commits even if the activity's state was already saved; in that case the change may be
        // lost on restore instead of throwing.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Hides only the fragments already created. Tabs never visited have null fields and are
     * skipped.
     */
    private fun hideFragments(transaction: FragmentTransaction) {
        if (null != homeFragment) {
            transaction.hide(homeFragment!!)
        }
        if (null != exchangeFragment) {
            transaction.hide(exchangeFragment!!)
        }
        if (null != marketFragment) {
            transaction.hide(marketFragment!!)
        }
        if (null != messageFragment) {
            transaction.hide(messageFragment!!)
        }
        if (null != userFragment) {
            transaction.hide(userFragment!!)
        }
    }

    override fun showLoading(msg: String) {
        ToastUtils.showCenterToast(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    override fun onClick(v: View?) {}

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    MainActivity::class.java
                )
            )
        }

        /**
         * Reuses the caller's intent and its extras, only setting the target and adding flags. An
         * existing instance in the task is brought to the top and receives the intent through
         * onNewIntent.
         */
        fun start(activity: Activity, intent: Intent) {
            intent.setClass(activity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivity(intent)
        }

        fun start(activity: Activity, page: Int, isShowDialog: Boolean) {
            val intent = Intent(activity, MainActivity::class.java)
            // Assigning flags replaces any others instead of adding to them. The page becomes the
            // tab to show, and the dialog flag is stored under its own key.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra(Constants.HOME_PAGE, page)
            intent.putExtra(Constants.SHOW_LOGIN_SUCCESS_DIALOG, isShowDialog)
            activity.startActivity(intent)
        }
    }

}
