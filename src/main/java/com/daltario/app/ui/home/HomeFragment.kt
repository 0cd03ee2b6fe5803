/*
 * Home screen of the app: a pull-to-refresh list of news items, an ad banner and a rotating notice
 * line above a grid of shortcut buttons. A refresh calls the presenter's getHomeNews, and the
 * presenter answers through showHomeNews or showError, which also stop the refresh spinner.
 * showHomeNews fills the list, rebuilds the banner and restarts the notice marquee. In the
 * marquee, a Timer on a background thread sends message 0 to mHandler, which switches the text on
 * the main thread. Shortcut clicks open their screens only when a non-empty token was stored;
 * otherwise they call login().
 */
package com.daltario.app.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.TextView
import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.Indicator
import com.daltario.app.R
import com.daltario.app.base.BaseInjectFragment
import com.daltario.app.mvp.contract.HomeContract
import com.daltario.app.mvp.model.HomeAdList
import com.daltario.app.mvp.model.HomeNews
import com.daltario.app.mvp.model.HomeNewsBean
import com.daltario.app.mvp.model.HomeNoticeList
import com.daltario.app.mvp.presenter.HomePresenter
import com.daltario.app.ui.account.AccountActivity
import com.daltario.app.ui.account.TransferAllActivity
import com.daltario.app.ui.bank.MyBankListActivity
import com.daltario.app.ui.exchange.SelectExchangeActivity
import com.daltario.app.ui.home.adapter.HomeNewsViewBinder
import com.daltario.app.ui.life.LifeServiceActivity
import com.daltario.app.ui.message.CustomerActivity
import com.daltario.app.ui.news.NewsListActivity
import com.daltario.app.ui.other.EBankingActivity
import com.daltario.app.ui.scan_code.CollectMoneyCodeActivity
import com.daltario.app.ui.scan_code.PayCodeActivity
import com.daltario.app.ui.scan_code.ScanActivity
import com.daltario.app.utils.MyItemDecoration
import com.daltario.app.widget.CustomBanner
import com.daltario.app.widget.GlideUtils
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.utils.Preferences
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.fragment_home_layout.*
import java.util.Timer
import java.util.TimerTask

class HomeFragment : BaseInjectFragment<HomePresenter>(), HomeContract.View, View.OnClickListener {
    /**
     * Background timer that drives the notice marquee; replaced on each showHomeNews and cancelled
     * in onDestroy.
     */
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null
    private var mAdapter: MultiTypeAdapter? = null
    /**
     * Notices shown by the marquee; mHandler reads the list whose size it counts down from.
     */
    private var marqueeList: List<HomeNoticeList>? = null
    /**
     * Countdown from the list size to 1; mHandler shows the item at size minus index.
     */
    private var index = 0
    /**
     * Read only in initWidget; onClick treats null or empty as logged out.
     */
    private var token: String? = null

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    /**
     * Sets up the news list: HomeNews items render through HomeNewsViewBinder, with the custom
     * item decoration and a wrapping linear layout manager.
     */
    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarDarkMode(mActivity!!)
        mAdapter=MultiTypeAdapter()
        mAdapter!!.register(HomeNews::class.java, HomeNewsViewBinder(mActivity!!))
        rv_list.addItemDecoration(MyItemDecoration(mContext!!))
        rv_list.layoutManager = WrapperLinearLayoutManager(mContext!!)
        rv_list.adapter = mAdapter
        token = Preferences.appToken
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * autoRefresh fires the refresh listener from initSetListener after 200 ms, so the first load
     * takes the same path as a manual pull; content stays disabled while it runs.
     */
    override fun loadData() {
        srl.setDisableContentWhenRefresh(true)
        srl.setDisableContentWhenLoading(true)
        srl.autoRefresh(200)
    }

    override fun initSetListener() {
        ll_e_banking.setOnClickListener(this)
        ll_account.setOnClickListener(this)
        iv_more.setOnClickListener(this)
        ll_capital_transfer.setOnClickListener(this)
        ll_transfer.setOnClickListener(this)
        ll_scan.setOnClickListener(this)
        ll_collect.setOnClickListener(this)
        ll_pay.setOnClickListener(this)
        ll_bank.setOnClickListener(this)
        ll_news.setOnClickListener(this)
        iv_searchbg.setOnClickListener(this)
        tv_news_more.setOnClickListener(this)
        // Only pull-to-refresh is used; the list never pages.
        srl.setEnableLoadMore(false)
        srl.setEnableAutoLoadMore(false)
        srl.setOnRefreshListener {
            mPresenter.getHomeNews()
        }
    }

    /**
     * Stops the timer thread so it no longer posts marquee ticks.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mTimerTask != null) mTimerTask!!.cancel()
        if (mTimer != null) mTimer!!.cancel()
    }

    /**
     * Stops the spinner so a failed load does not leave the list disabled.
     */
    override fun showError(code: Int, msg: String) {
        srl.finishRefresh()
        ToastUtils.showCenterToast(msg)
    }

    override fun showHomeNews(homeNews: HomeNewsBean) {
        srl.finishRefresh()
        mAdapter!!.items = homeNews.news_list
        mAdapter!!.notifyDataSetChanged()
        initBanner(homeNews.ad_list)
        marqueeList = homeNews.notice_list
        index = 0
        // Any earlier timer stops here. An empty notice list then returns before the switcher is
        // cleared, so the earlier marquee stays on screen.
        if (mTimer != null) mTimer!!.cancel()
        if (marqueeList!!.size == 0) {
            // Drops ticks already queued, because mHandler would index into an empty list.
            mHandler.removeMessages(0)
            return
        }
        // ViewSwitcher holds at most two children and setFactory adds two, so the old ones must go
        // before the factory is set again.
        view_switcher.removeAllViews()
        mTimer = Timer()
        view_switcher.removeAllViews()
        if (mTimerTask != null) mTimerTask!!.cancel()
        // The task runs on the timer's thread, so it only posts message 0; view changes happen in
        // mHandler.
        mTimerTask = object : TimerTask() {
            override fun run() {
                mHandler.sendEmptyMessage(0)
            }
        }
        view_switcher.setFactory {
            // Returns null when the fragment has no context; each call inflates one row holding
            // tv_viewswitcher.
            context?.let { it1 ->
                val mInflater = it1.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val mView = mInflater.inflate(R.layout.item_viewswitch, null)
                mView
            }
        }

        // New text slides up from 200 px below while the old text slides 200 px up and out, both
        // over 400 ms.
        val animation1 = TranslateAnimation(0f, 0f, 200f, 0f)
        animation1.fillAfter = true
        animation1.duration = 400
        val animation2 = TranslateAnimation(0f, 0f, 0f, -200f)
        animation2.fillAfter = true
        animation2.duration = 400

        view_switcher.inAnimation = animation1
        view_switcher.outAnimation = animation2
        // First switch after 3 seconds, then every 5 seconds.
        mTimer!!.schedule(mTimerTask, 3000, 5000)
    }

    /**
     * Stops the pull indicator so only the loading dialog shows.
     */
    override fun showLoading(msg: String) {
        srl.finishRefresh()
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_layout
    }

    /**
     * Each ad's `ad` value goes to GlideUtils as the image with 10 dp rounded corners. The
     * lifecycle observer lets the banner follow this fragment's lifecycle.
     */
    private fun initBanner(data: List<HomeAdList>) {
        banner.setAdapter(object : BannerImageAdapter<HomeAdList?>(data) {
            override fun onBindView(holder: BannerImageHolder?, data: HomeAdList?, position: Int, size: Int) {
                val rule = data!!.ad
                val radius = QMUIDisplayHelper.dp2px(context, 10)
                GlideUtils.loadBannerRadius(rule, radius, holder!!.imageView)
            }
        })
        banner.setIndicator(indicator as Indicator, false)
        banner.addBannerLifecycleObserver(this)
    }

    /**
     * Ignores rapid repeat taps. A null or empty token sends the user to login(); otherwise the
     * view id picks the screen to open. An id with no branch does nothing.
     */
    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick()) {
            return
        }
        token?.let {
            if (it != "") {
                //生活缴费
                if (v!!.id == R.id.ll_e_banking) {
                    LifeServiceActivity.start(requireActivity())
                }
                //添加账户
                else if (v!!.id == R.id.ll_account) {
                    AccountActivity.start(requireActivity(), 0)
                }
                else if (v!!.id == R.id.iv_more) {
                    // Popup menu built by the presenter, anchored to the tapped icon.
                    mPresenter.showPopWindow(requireActivity(), iv_more)
                }
                //跳转网银
                else if (v!!.id == R.id.ll_capital_transfer) {
                    EBankingActivity.start(requireActivity())
                }
                //资金调拨
                else if (v!!.id == R.id.ll_transfer) {
                    TransferAllActivity.start(requireActivity())
                }
                //扫码支付
                else if (v!!.id == R.id.ll_scan) {
                    ScanActivity.start(requireActivity())
                }
                //出示付款码
                else if (v!!.id == R.id.ll_pay) {
                    PayCodeActivity.start(requireActivity())
                }
                //出示收款码
                else if (v!!.id == R.id.ll_collect) {
                    CollectMoneyCodeActivity.start(requireActivity())
                }
                //跳转银行
                else if (v!!.id == R.id.ll_bank) {
                    MyBankListActivity.start(supportActivity)
                }
                //跳转新闻列表
                else if (v!!.id == R.id.tv_news_more) {
                    NewsListActivity.start(supportActivity)
                }
                else if (v!!.id == R.id.iv_searchbg) {
                    SelectExchangeActivity.start(supportActivity)
                }
                //跳转消息
                else if (v!!.id == R.id.ll_news) {
                    CustomerActivity.start(requireActivity(), "聊天")
                }
            } else {
                login()
            }
        }?:run {
            login()
        }
    }

    @SuppressLint("HandlerLeak")
    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Restarts the cycle. For 3 notices: index 0 becomes 3 and shows item 0, then 2 shows
            // item 1, then 1 shows item 2, then 0 wraps to 3 and shows item 0 again.
            if (index == 0) index = marqueeList!!.size
            //检查nextView空的时候因为之前移除当前所有的View下面的代码就会报错
            if (view_switcher.nextView != null) {
                val mTextView =
                    view_switcher.nextView.findViewById<TextView>(R.id.tv_viewswitcher)
                // Fills the hidden child and then shows it, so the animations move the new text in
                // over the old.
                mTextView.text = marqueeList!![marqueeList!!.size - index].content
                view_switcher.showNext()
                index--
            }
        }
    }
}
