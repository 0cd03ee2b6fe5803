/*
 * Shows a title list of exchanges and a content list for the selected one, fed by
 * SelectExchangeAccountPresenter. loadData asks the presenter for the list, and the presenter
 * answers through showExchangeAccountList. That method puts a combined 全部 entry in front, selects
 * it and fills both lists. rv_title shows every entry of exchangeAccountList, while rv_content is
 * always given a one-item list holding the selected entry. A title tap moves the isShow flag and
 * swaps that item, and the search icon opens SelectExchangeActivity.
 */
package com.daltario.app.ui.exchange

import android.view.View
import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectFragment
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.contract.SelectExchangeAccountContract
import com.daltario.app.mvp.model.SelectExchangeAccountList
import com.daltario.app.mvp.presenter.SelectExchangeAccountPresenter
import com.daltario.app.ui.exchange.adapter.ExchangeContentViewBinder
import com.daltario.app.ui.exchange.adapter.ExchangeTitleViewBinder
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.fragment_exchange_layout.*

class ExchangeFragment : BaseInjectFragment<SelectExchangeAccountPresenter>(), SelectExchangeAccountContract.View,View.OnClickListener {
    private var mTitleAdapter: MultiTypeAdapter? = null
    private var mContentAdapter: MultiTypeAdapter? = null
    // Backs the title adapter, so a click position is also an index into this list; the isShow
    // flag on its entries marks the selected one.
    private var exchangeAccountList: MutableList<SelectExchangeAccountList> = mutableListOf()
    override fun getLayoutId(): Int {
        return R.layout.fragment_exchange_layout
    }

    override fun initPresenter() {
        mPresenter!!.attachView(this@ExchangeFragment)
    }

    override fun initInject() {
        fragmentComponent.inject(this@ExchangeFragment)
    }

    override fun initWidget() {
        mTitleAdapter = MultiTypeAdapter()
        mTitleAdapter?.register(SelectExchangeAccountList::class.java,ExchangeTitleViewBinder(supportActivity, object : ItemClickListener {
            // For position 2, every entry loses isShow and entry 2 gains it. The title list then
            // redraws, and rv_content is given a list holding only entry 2.
            override fun itemClickListener(position: Int) {
                // only the clicked title is marked as selected
                val it = exchangeAccountList.iterator()
                while (it.hasNext()) {
                    it.next().isShow = false
                }
                val item = exchangeAccountList[position]
                item.isShow = true
                exchangeAccountList[position] = item
                mTitleAdapter!!.items = exchangeAccountList
                mTitleAdapter!!.notifyDataSetChanged()
                val tempList: MutableList<SelectExchangeAccountList> = mutableListOf()
                tempList.add(exchangeAccountList[position])
                mContentAdapter?.items = tempList
                mContentAdapter!!.notifyDataSetChanged()
            }
        }))
        val mManager = WrapperLinearLayoutManager(mContext!!)
        rv_title.layoutManager = mManager
        rv_title.adapter = mTitleAdapter



        mContentAdapter = MultiTypeAdapter()
        // Content clicks are given an empty handler, so tapping an account does nothing here.
        mContentAdapter?.register(SelectExchangeAccountList::class.java,ExchangeContentViewBinder(supportActivity,object : ItemClickListener{
            override fun itemClickListener(position: Int) {

            }
        }))
        val mManager2 = WrapperLinearLayoutManager(mContext!!)
        rv_content.layoutManager = mManager2
        rv_content.adapter = mContentAdapter
    }

    override fun onResume() {
        super.onResume()
        // Applied on each resume, so the dark status bar comes back whenever this fragment is
        // shown again.
        QMUIStatusBarHelper.setStatusBarDarkMode(mActivity!!)
    }

    companion object{
        fun newInstance() : ExchangeFragment{
            return ExchangeFragment()
        }
    }

    override fun loadData() {
        mPresenter!!.getExchangeAccountList("")
    }

    override fun initSetListener() {
        iv_searchbg.setOnClickListener(this)
    }

    override fun showExchangeAccountList(myBankListBean: List<SelectExchangeAccountList>) {
        // "全部" entry collects the accounts of every exchange
        val temp: MutableList<SelectExchangeAccountList.SelectExchangeAccountBean> = mutableListOf()
        // Entries whose exchange_list is null add nothing.
        myBankListBean.iterator().forEach {item->
            item.exchange_list?.iterator()?.forEach {temp.add(it)}
        }
        // For two exchanges with 2 and 3 accounts, the combined entry holds all 5.
        val all = SelectExchangeAccountList(10000, "全部", "", "", "", 0, 0, temp)
        exchangeAccountList.add(all)
        exchangeAccountList.addAll(myBankListBean)
        // Index 0 is the combined entry added above, so it starts out selected.
        if (exchangeAccountList.size>0){
            exchangeAccountList[0].isShow = true
        }
        mTitleAdapter!!.items = exchangeAccountList
        mTitleAdapter!!.notifyDataSetChanged()
        val tempList: MutableList<SelectExchangeAccountList> = mutableListOf()
        tempList.add(exchangeAccountList[0])
        mContentAdapter?.items = tempList
        mContentAdapter!!.notifyDataSetChanged()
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
        // Taps that FastClickUtil reports as too quick are dropped, so the search screen is not
        // opened twice.
        if (FastClickUtil.isFastClick()) return
        when(v!!.id){
            R.id.iv_searchbg->SelectExchangeActivity.start(supportActivity!!)
        }
    }
}
