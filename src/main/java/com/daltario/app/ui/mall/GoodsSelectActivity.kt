/*
 * Shows a searchable, paged product list for one category, whose id arrives in the launching
 * intent. Pull-to-refresh and typing in the search box reset to page 1, and load-more advances the
 * page. Each of these paths calls the presenter's getGoodsList with the current keyword, category,
 * price range, control type and sort field. The presenter answers through showGoodsList, which
 * replaces or extends shopList and updates isHasNext and the empty-state tip, or through
 * showError. shopList is shared by the adapter and the item click handler, so a row position
 * indexes straight into it.
 */
package com.daltario.app.ui.mall

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.mvp.contract.GoodsSelectContract
import com.daltario.app.mvp.model.GoodsSelectListBean
import com.daltario.app.mvp.model.GoodsSelectListBean.GoodsSelectBean
import com.daltario.app.mvp.presenter.GoodsSelectPresenter
import com.daltario.app.ui.mall.adapter.GoodsSelectViewBinder
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.Constants
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_goods_select.*

class GoodsSelectActivity : BaseInjectActivity<GoodsSelectPresenter>(), GoodsSelectContract.View, View.OnClickListener{

    private lateinit var mAdapter: MultiTypeAdapter
    // These filter and sort fields are sent unchanged with every request. The sort buttons toggle
    // obyzd, and the search box sets keyword.
    private var keyword: String=""
    private var obyzd: String=""
    private var st: String=""
    private var category_id: Long=0
    private var startprice: String=""
    private var endprice: String=""
    // Page number starting at 1. It must match the page that was last requested, so that
    // showGoodsList can tell a fresh first page from an appended one.
    private var mPageIndex: Int = 1
    private val SIZE = 10
    // Set from the size of the last returned page and checked before any load-more request.
    private var isHasNext = true
    private var shopList: MutableList<GoodsSelectBean> = ArrayList()
    private var controlType = 0

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_goods_select
    }

    private fun setmPageIndex(mPageIndex: Int) {
        this.mPageIndex = mPageIndex
    }

    private fun addPageIndex() {
        this.mPageIndex++
    }
    override fun initWidget() {
        val activity:GoodsSelectActivity = this;
        QMUIStatusBarHelper.setStatusBarDarkMode(activity)
        category_id = intent.getLongExtra(Constants.INTENT_ID,0 )
        mAdapter = MultiTypeAdapter()
        mAdapter.register(
            GoodsSelectBean::class.java,
            GoodsSelectViewBinder(activity, object : GoodsSelectViewBinder.ItemClickListener {
                //条目点击
                override fun itemClickListener(position: Int) {
                    ProductInfoActivity.start(activity, shopList[position].goods_id)
                }

                //购物车点击
                override fun itemCarClickListener(position: Int) {
                }
            })
        )
        rv_list.layoutManager =
            WrapperLinearLayoutManager(activity)
        rv_list.adapter = mAdapter
    }

    override fun initSetListener() {
        refresh_layout.setDisableContentWhenRefresh(true)
        refresh_layout.setDisableContentWhenLoading(true)
        refresh_layout.setEnableLoadMore(true)
        refresh_layout.setEnableAutoLoadMore(true)
        // Triggers the first load: after the delay, the refresh listener below runs and requests
        // page 1.
        refresh_layout.autoRefresh(200)
        refresh_layout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            setmPageIndex(1)
            mPresenter.getGoodsList(
                mPageIndex, SIZE, keyword, category_id, startprice, endprice,
                controlType, obyzd, st
            )
        }
        //内容不满一页时不加载更多
        refresh_layout.setEnableLoadMoreWhenContentNotFull(false)
        refresh_layout.setOnLoadMoreListener { refreshLayout ->
            if (isHasNext) {
                addPageIndex()
                mPresenter.getGoodsList(
                    mPageIndex, SIZE, keyword, category_id, startprice, endprice,
                    controlType, obyzd, st
                )
            } else {
                refresh_layout.finishLoadMore()
            }
        }
        cet_search_buddy.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every text change resets to page 1 and sends a new request, so each keystroke
                // replaces the list.
                keyword = s.toString()
                setmPageIndex(1)
                mPresenter.getGoodsList(
                    mPageIndex, SIZE, keyword, category_id, startprice, endprice,
                    controlType, obyzd, st
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        iv_back.setOnClickListener (this)
        tv_sales_volume.setOnClickListener (this)
        ll_price.setOnClickListener (this)
        ll_select.setOnClickListener (this)
    }

    override fun showGoodsList(goodsSelectListBean: GoodsSelectListBean) {
        // Both indicators are closed on every response, because it may answer either a refresh or
        // a load-more.
        refresh_layout.finishRefresh(200)
        refresh_layout.finishLoadMore(200)
        if (goodsSelectListBean.list.size>0) {
            // A full page means more may follow. With SIZE 10, a page of 10 items keeps isHasNext
            // true, and a page of 7 sets it false.
            isHasNext = if (goodsSelectListBean.list.size >= SIZE) {
                true
            } else {
                false
            }
            // Page 1 means a refresh or a new search, so the old results are dropped before the
            // new ones are appended.
            if (mPageIndex == 1) {
                shopList.clear()
            }
            shopList.addAll(goodsSelectListBean.list)
            if (shopList.isEmpty()) {
                ui_tip_view.visibility = View.VISIBLE
                ui_tip_view.showNotData()
            } else {
                ui_tip_view.visibility = View.GONE
                mAdapter.items = shopList
                mAdapter.notifyDataSetChanged()
            }
        }else{
            isHasNext = false
            if (mPageIndex == 1) {
                shopList.clear()
                mAdapter.items = shopList
                mAdapter.notifyDataSetChanged()
                ui_tip_view.visibility = View.VISIBLE
                ui_tip_view.showNotData()
            }
            // The page that came back empty added no items, so the index steps back to the last
            // page that did.
            mPageIndex--
        }
    }

    override fun showLoading(msg: String) {
        // Here the loading message is shown as a toast, and any running refresh or load-more
        // animation is stopped.
        refresh_layout.finishRefresh(200)
        refresh_layout.finishLoadMore(200)
        ToastUtils.showCenterToast(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    override fun showError(code: Int, msg: String) {
        // A failed load-more steps the page back, and both indicators are closed.
        if (refresh_layout.state == RefreshState.Loading && mPageIndex > 1) {
            // Load-more had already advanced the index, for example from 2 to 3. Stepping back to
            // 2 makes the next load-more ask for page 3 again.
            mPageIndex--
        }
        refresh_layout.finishRefresh()
        refresh_layout.finishLoadMore()
        ToastUtils.showCenterToast(msg)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            //销量
            R.id.tv_sales_volume -> {
                // Tapping the active sort field clears it, and tapping the other one switches to
                // it. The value is only sent with the next refresh, load-more or search-text
                // change.
                if (obyzd.equals("sales")) {
                    obyzd = ""
                } else {
                    obyzd = "sales"
                }
            }
            //价格
            R.id.ll_price -> {
                if (obyzd.equals("price")) {
                    obyzd = ""
                } else {
                    obyzd = "price"
                }
            }
            R.id.iv_back -> {
                finish()
            }
        }
    }
    companion object {
        fun start(activity: Activity,categoryId: Long) {
            val intent = Intent(activity, GoodsSelectActivity::class.java)
            intent.putExtra(Constants.INTENT_ID,categoryId)
            activity.startActivity(intent)
        }
    }
}
