/*
 * Base screen for the app's activities. onCreate sets the layout, registers with EventBus and
 * BaseApplication, and styles the status bar. It then runs the subclass hooks in a fixed order:
 * inject, presenter, variables, listeners, widgets and finally data loading. The title setters
 * write into a TextView with id tv_title inside the toolbar and blank the toolbar's own title. The
 * toolbar and the loading dialog are created lazily and reused. Api201Result and Api401Result
 * events that ask for login trigger BaseApplication's logout, and onDestroy undoes both
 * registrations.
 */
package com.daltario.app.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.event.Api201Result
import com.daltario.app.event.Api401Result
import com.daltario.app.ui.login.LoginActivity
import com.daltario.app.widget.CommonDialog
import com.daltario.app.widget.LoadingDialog
import com.daltario.app.widget.ToolBarOptions
import com.daltario.common.utils.Preferences
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseActivity : AppCompatActivity() {
    protected var mContext: Context? = null
    @JvmName("mContextOf") protected fun getMContext() = mContext
    protected var mToolbar: Toolbar? = null
    protected var mLoadingDialog: LoadingDialog? = null
    /**
     * When true, the toolbar's navigation click finishes the activity. This only works if mToolbar
     * is already set before the toolbar block in onCreate, meaning in a hook up to initSetListener
     * or through a setTitle call, since initWidget runs later.
     */
    protected open val mBack: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // Paired with the unregister in onDestroy so a destroyed activity stops receiving the
        // login events below.
        EventBus.getDefault().register(this)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        mContext = this
        initInject()
        initPresenter()
        initVariables()
        initSetListener()
        BaseApplication.getInstance().addActivity(this)
        //Toolbar
        if (mToolbar != null) {
            setSupportActionBar(mToolbar)
            if (mBack) {
                mToolbar!!.setNavigationOnClickListener { finish() }
            }
        }
        initWidget()
        loadDatas()
    }

    /**
     * Because super is not called, view hierarchy and fragment state are not written to outState,
     * so a recreated activity starts from its layout defaults.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Instance state is intentionally not saved
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        mToolbar?.let{
            // Uses the toolbar's second child as the view passed to the keyboard helper.
            QMUIKeyboardHelper.hideKeyboard(it.getChildAt(1))
        }
        return super.onOptionsItemSelected(item)
    }

    private fun createLoadingDialog(message: String) {
        mLoadingDialog = LoadingDialog(this, R.style.CustomDialog, message)
    }

    /**
     * Title priority is a non-zero titleId, then a non-empty titleString, otherwise blank. The
     * setTitle calls go through the overrides below, which work on mToolbar rather than the passed
     * toolbar; the passed toolbar then replaces it as the support action bar.
     */
    fun setToolBar(options: ToolBarOptions, toolbar: Toolbar) {
        if (0 != options.titleId) {
            setTitle(options.titleId)
        } else if (!TextUtils.isEmpty(options.titleString)) {
            title = options.titleString
        } else {
            toolbar.title = ""
        }
        setSupportActionBar(toolbar)
        if (options.isNeedNavigate) {
            toolbar.setNavigationIcon(options.navigateId)
        }
    }

    /**
     * use system toolbar
     */
    fun setToolBar(titleId: Int, navigationRes: Int) {
        if (mToolbar == null) {
            mToolbar = findViewById(R.id.toolbar)
        }
        setTitle(titleId)
        setSupportActionBar(mToolbar)
        // A navigationRes of 0 removes any navigation icon instead of setting one.
        if (navigationRes != 0) {
            mToolbar!!.setNavigationIcon(navigationRes)
        } else {
            mToolbar!!.navigationIcon = null
        }
    }

    /**
     * Throws if no toolbar was ever assigned or found under R.id.toolbar.
     */
    fun getToolBar(): Toolbar {
        return mToolbar!!
    }

    /**
     * use system toolbar
     */
    fun setToolBar(options: ToolBarOptions) {
        if (mToolbar == null) {
            mToolbar = findViewById(R.id.toolbar)
        }
        if (0 != options.titleId) {
            setTitle(options.titleId)
        } else if (!TextUtils.isEmpty(options.titleString)) {
            title = options.titleString
        } else {
            mToolbar!!.title = ""
        }
        setSupportActionBar(mToolbar)
        if (options.isNeedNavigate) {
            mToolbar!!.setNavigationIcon(options.navigateId)
        }
    }

    /**
     * 设置Title
     * @param title 标题
     */
    override fun setTitle(title: CharSequence?) {
        if (mToolbar == null) {
            mToolbar = findViewById(R.id.toolbar)
        }
        // Layouts without R.id.toolbar silently ignore the title.
        if (mToolbar == null) {
            return
        }
        setSupportActionBar(mToolbar)
        // The native title is blanked so only tv_title shows text. A null title leaves tv_title
        // unchanged, and the toolbar is expected to contain that view.
        mToolbar!!.title = ""
        if (title != null) {
            val tvTitle = mToolbar!!.findViewById<TextView>(R.id.tv_title)
            tvTitle.text = title
        }
    }

    /**
     * 设置Title
     * @param titleId 标题Id
     */
    override fun setTitle(titleId: Int) {
        if (mToolbar == null) {
            mToolbar = findViewById(R.id.toolbar)
        }
        if (mToolbar == null) {
            return
        }
        setSupportActionBar(mToolbar)
        mToolbar!!.title = ""
        // A titleId of 0 only blanks the native title and keeps whatever tv_title already shows.
        if (titleId != 0) {
            val tvTitle = mToolbar!!.findViewById<TextView>(R.id.tv_title)
            tvTitle.setText(titleId)
        }
    }

    abstract fun getLayoutId(): Int

    /**
     * Called last in onCreate; subclasses may override this or only loadData, which it delegates
     * to.
     */
    open fun loadDatas() {
        loadData()
    }

    open fun loadData() {

    }

    /**
     * 初始化注入
     */
    open fun initInject() {

    }

    /**
     * 初始化Presenter
     */
    open fun initPresenter() {

    }

    /**
     * 初始化变量
     */
    open fun initVariables() {

    }

    /**
     * 初始化RecyclerView
     */
    fun initRecyclerView() {
    }

    /**
     * 初始化widget
     */
    open fun initWidget() {

    }

    /**
     * 初始化设置监听器
     */
    open fun initSetListener() {

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        BaseApplication.getInstance().removeActivity(this)
        mToolbar?.let{
            QMUIKeyboardHelper.hideKeyboard(it.getChildAt(1))
        }

    }

    /**
     * Hides each passed view without keeping its layout space; visible and inVisible below work
     * the same way with the other two states.
     */
    fun gone(vararg views: View) {
        for (v in views) {
            v.visibility = View.GONE
        }
    }

    fun visible(vararg views: View) {
        for (v in views) {
            v.visibility = View.VISIBLE
        }
    }

    fun inVisible(vararg views: View) {
        for (v in views) {
            v.visibility = View.INVISIBLE
        }
    }

    /**
     * The dialog is built once with the first message; later calls only swap the message. The
     * isShowing check keeps repeated calls from showing it twice.
     */
    fun showLoadingDialog(message: String) {
        if (mLoadingDialog == null) {
            createLoadingDialog(message)
        } else {
            mLoadingDialog!!.setMessage(message)
        }
        if (!mLoadingDialog!!.isShowing) {
            mLoadingDialog!!.show()
        }
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    fun dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog!!.isShowing) {
                mLoadingDialog!!.dismiss()
            }
        }
    }

    protected open fun canAutoLogin(): Boolean {
        val statusId = Preferences.statusId
        val userName = Preferences.userName
        val userID = Preferences.userID
        // All three stored values must agree. For example, userName "a", userID 5 and statusId 1
        // give true, while userID 0 gives false.
        return !TextUtils.isEmpty(userName) && userID > 0 && statusId == 1
    }

    fun login() {
        // Asks "You are not logged in, please log in first"; confirming opens LoginActivity, and
        // both buttons close the dialog.
        val builder = CommonDialog.Builder(this as Activity)
        builder.setMessage("您尚未登录，请先登录")
                .setMessageColor(resources.getColor(R.color.color_333333))
                .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
                .setPositiveButton("确定") { dialog, which ->
                    LoginActivity.start(this as Activity)
                    dialog.dismiss()
                }.setWith(0.8f).create().show()
    }

    @Subscribe
    fun on201Event(result: Api201Result) {
        if (result.toLogin) {
            // Every registered activity subscribes to this event, so cancelling here stops the
            // same post from reaching the others, and logout runs once instead of once per open
            // screen.
            EventBus.getDefault().cancelEventDelivery(result)
            BaseApplication.getInstance().apiLoginOut("您尚未登录，请先登录")
        }
    }

    @Subscribe
    fun on401Event(result: Api401Result) {
        // Same flow as on201Event, but the logout message says the login has expired.
        if (result.toLogin) {
            EventBus.getDefault().cancelEventDelivery(result)
            BaseApplication.getInstance().apiLoginOut("登录已过期，请先登录")
        }
    }
}
