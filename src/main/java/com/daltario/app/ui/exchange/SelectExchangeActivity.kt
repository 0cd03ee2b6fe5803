/*
 * Shows a searchable list of exchange entries and hands the account the user picks back to the
 * caller. initPresenter attaches this view, and initWidget then builds the adapter and asks the
 * presenter for the list with an empty keyword. Each edit of the search box asks again with the
 * current text. Results come back through showExchangeAccountList, which replaces the stored list
 * and shows an empty tip when nothing matches. Tapping an entry toggles its isShow flag so that at
 * most one entry has it set, while tapping an account serializes it to JSON, sets RESULT_OK and
 * finishes.
 */
package com.daltario.app.ui.exchange

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.listener.ItemClickSelectExchangeAccountListener
import com.daltario.app.mvp.contract.SelectExchangeAccountContract
import com.daltario.app.mvp.model.SelectExchangeAccountList
import com.daltario.app.mvp.presenter.SelectExchangeAccountPresenter
import com.daltario.app.ui.exchange.adapter.SelectExchangeAccountViewBinder
import com.daltario.app.utils.Convert
import com.daltario.app.utils.MyItemDecoration
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.Constants
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_select_exchange.*

/**
 * 选择交易所
 */
class SelectExchangeActivity : BaseInjectActivity<SelectExchangeAccountPresenter>(), SelectExchangeAccountContract.View,
    View.OnClickListener {
    companion object {
        /**
         * 打开当前界面
         */
        fun startForResult(activity: Activity, requestCode: Int) {
            // The intent carries no extras, and the picked account comes back to the caller's
            // onActivityResult under the given requestCode.
            val intent = Intent(activity, SelectExchangeActivity::class.java)

            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Opened this way, the caller receives no result, so the setResult call made on selection
         * reaches nobody; only startForResult delivers the picked account.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, SelectExchangeActivity::class.java)

            activity.startActivity(intent)
        }
    }


    //交易所列表
    private var exchangeAccountList: List<SelectExchangeAccountList>? = null
    // Created in initWidget before any presenter request, so the !! uses in the click and result
    // callbacks rely on initWidget having run first.
    private var mAdapter: MultiTypeAdapter? = null


    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }


    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setToolBar(NimToolBarOptions("选择交易所"))

        //RecyclerView初始化
        mAdapter = MultiTypeAdapter()
        // One binder handles the top-level entries and gets two listeners: one for picking an
        // account and one for a tap on an entry, given as its position in exchangeAccountList.
        mAdapter?.register(
            SelectExchangeAccountList::class.java, SelectExchangeAccountViewBinder(
                this, object : ItemClickSelectExchangeAccountListener {
                    override fun itemClickListener(
                        position: Int,
                        selectExchangeAccountList: SelectExchangeAccountList.SelectExchangeAccountBean
                    ) {
                        val intent = Intent()
                        // The bean is sent as a JSON string under Constants.INTENT_DATA, so the
                        // caller must parse it back from that string.
                        intent.putExtra(Constants.INTENT_DATA, Convert.toJson(selectExchangeAccountList))
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }, object : ItemClickListener {
                    override fun itemClickListener(position: Int) {

                        // position is used as an index into exchangeAccountList, which is also the
                        // list the adapter shows, so the two stay aligned.
                        val item = (exchangeAccountList as ArrayList<SelectExchangeAccountList>)[position]
                        // Single selection works as follows: with flags [false, true, false], a
                        // tap on 0 gives [true, false, false], and a second tap on 0 gives all
                        // false, so tapping the set entry clears it.
                        item.isShow = !item.isShow
                        //只能单选
                        for (index in 0 until exchangeAccountList!!.size) {
                            if (index != position) {
                                exchangeAccountList!![index].isShow = false
                            }
                        }
                        (exchangeAccountList as ArrayList<SelectExchangeAccountList>)[position] = item
                        mAdapter!!.items = exchangeAccountList as ArrayList<SelectExchangeAccountList>
                        // The whole list is redrawn because one tap can change two rows: the
                        // tapped one and the one that had the flag before.
                        mAdapter!!.notifyDataSetChanged()
                    }
                }
            )
        )
        rv_list.addItemDecoration(MyItemDecoration(mContext!!))
        rv_list.layoutManager =
            WrapperLinearLayoutManager(mContext!!)
        rv_list.adapter = mAdapter

        //获取交易所列表
        mPresenter.getExchangeAccountList("")

        //刷新布局
        refresh_layout.setEnableRefresh(false)
        // Pull-to-refresh and load-more are both off, so new data arrives only from the initial
        // request or the search box.
        refresh_layout.setEnableLoadMore(false)
    }

    override fun initSetListener() {

        //设置edittext的监听事件
        cet_search_buddy.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // This runs on every character change, so each keystroke sends a new request, and
            // clearing the box sends the same empty keyword as the initial load.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //根据输入的关键字查询
                mPresenter.getExchangeAccountList(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)

    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    // The received list replaces the stored one and is handed to the adapter as is, so later taps
    // change these same objects.
    override fun showExchangeAccountList(myBankListBean: List<SelectExchangeAccountList>) {
        exchangeAccountList = myBankListBean
        mAdapter!!.items = exchangeAccountList as MutableList<SelectExchangeAccountList>
        mAdapter!!.notifyDataSetChanged()
        // An empty result shows the no-data tip, and any non-empty result hides it again.
        if (exchangeAccountList!!.isEmpty()) {
            ui_tip_view.visibility = View.VISIBLE
            ui_tip_view.showNotData()
        } else {
            ui_tip_view.visibility = View.GONE
        }
    }

    // Errors only raise a toast, so the list from the last successful response stays on screen.
    override fun showError(code: Int, msg: String) {
        ToastUtils.showCenterToast(msg)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_exchange
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View?) {


    }
}
