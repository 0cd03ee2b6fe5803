/*
 * Lists news items with pull-to-refresh. initWidget registers HomeNewsViewBinder for HomeNews in a
 * MultiTypeAdapter and starts an automatic refresh. The refresh listener set in initSetListener
 * then asks the presenter for the list. The presenter answers with showNewList or showError, and
 * both stop the refresh animation. A null or empty result shows the empty view instead of rows.
 */
package com.daltario.app.ui.news

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.mvp.contract.NewsListContract
import com.daltario.app.mvp.model.HomeNews
import com.daltario.app.mvp.model.HomeNewsBean
import com.daltario.app.mvp.presenter.NewsListPresenter
import com.daltario.app.ui.home.adapter.HomeNewsViewBinder
import com.daltario.app.utils.MyItemDecoration
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.app.widget.UIEmptyView
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.widght.ToastUtils

class NewsListActivity : BaseInjectActivity<NewsListPresenter>(),NewsListContract.View{

    private var mAdapter: MultiTypeAdapter? = null

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, NewsListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun getLayoutId() = R.layout.activity_news_list

    override fun initWidget() {
        // 状态栏颜色
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setToolBar(NimToolBarOptions("新闻列表"))
        mAdapter = MultiTypeAdapter()
        // The binder must be registered before items arrive, or the adapter cannot bind HomeNews
        // objects.
        mAdapter!!.register(HomeNews::class.java, HomeNewsViewBinder(this))
        // 设置管理器
        findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(MyItemDecoration(getMContext()!!))
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = WrapperLinearLayoutManager(getMContext()!!)
        findViewById<RecyclerView>(R.id.rv_list).adapter = mAdapter
        // Starts a refresh after a 200 ms delay, which fires the refresh listener and so triggers
        // the first fetch; no direct presenter call is made here.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh(200)

    }

    override fun initSetListener() {
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableRefresh(true) //启用刷新
        // Only pull-down refresh is used; the whole list comes back in one request, so there is no
        // paging.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(false) //禁用加载
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableAutoLoadMore(false) //自动加载
        //刷新监听事件
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            //获取新闻列表
            mPresenter.getNewsList()
        }
    }

    override fun showNewList(homeNews: HomeNewsBean) {
        // Stopped before checking the data, so the spinner also ends when the list is empty.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
        // For example, a null list or a list of size 0 shows the "暂无新闻" tip view, and the previous
        // items stay in the adapter.
        if (homeNews.news_list != null && homeNews.news_list.size > 0) {
            findViewById<UIEmptyView>(R.id.ui_tip_view).visibility = View.GONE
            // The items are replaced as a whole, so every row is rebound rather than updated one
            // by one.
            mAdapter!!.items = homeNews.news_list
            mAdapter!!.notifyDataSetChanged()
        } else {
            findViewById<UIEmptyView>(R.id.ui_tip_view).visibility = View.VISIBLE
            findViewById<UIEmptyView>(R.id.ui_tip_view).showNotData("暂无新闻")
        }
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    override fun showError(code: Int, msg: String) {
        // The refresh is also ended on failure so the header does not keep spinning; the code
        // argument is ignored.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
        ToastUtils.showCenterToast(msg)
    }
}
