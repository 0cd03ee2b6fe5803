/*
 * Shows a searchable list of banks. On setup the activity asks EBankingPresenter for the list with
 * an empty query, then asks again with the search box's text on every edit. The presenter answers
 * through the EBankingContract.View callbacks: showBankList swaps the adapter's items for the
 * returned bane_list, and errors become a centered toast. The adapter must exist before any result
 * arrives, because showBankList dereferences it with !!.
 */
package com.daltario.app.ui.other

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.OnClickListener

import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.mvp.contract.EBankingContract
import com.daltario.app.mvp.model.BankingListBean
import com.daltario.app.mvp.model.EBankingBean
import com.daltario.app.mvp.presenter.EBankingPresenter
import com.daltario.app.ui.other.adapter.EBankingViewBinder
import com.daltario.app.utils.MyItemDecoration
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_ebanking.*

class EBankingActivity : BaseInjectActivity<EBankingPresenter>(), EBankingContract.View, OnClickListener {
    // Created in initWidget, where each BankingListBean row is bound to EBankingViewBinder.
    private var mAdapter: MultiTypeAdapter? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_ebanking
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setToolBar(NimToolBarOptions("选择银行"))
        mAdapter = MultiTypeAdapter()
        mAdapter!!.register(BankingListBean::class.java, EBankingViewBinder(this))
        rv_list.addItemDecoration(MyItemDecoration(mContext!!))
        rv_list.layoutManager = WrapperLinearLayoutManager(mContext!!)
        rv_list.adapter = mAdapter
        // The empty query loads the initial list before the user has typed anything.
        mPresenter.getBankList("")
        // Pull-to-refresh and load-more are both off, so the list changes only through searches.
        refresh_layout.setEnableRefresh(false)
        refresh_layout.setEnableLoadMore(false)
    }

    override fun initSetListener() {
        // Every change sends a fresh query, including clearing the box, which sends an empty
        // string just like the initial load.
        cet_search_buddy.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mPresenter.getBankList(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    override fun showBankList(eBanking: EBankingBean) {
        // Replaces the whole list rather than appending, so each search result fully supersedes
        // the previous one.
        mAdapter!!.items = eBanking.bane_list
        mAdapter!!.notifyDataSetChanged()
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    // Only the message is shown to the user, and the code is ignored.
    override fun showError(code: Int, msg: String) {

        ToastUtils.showCenterToast(msg)
    }

    override fun onClick(v: View?) {

    }

    companion object {

        fun start(activity: Activity) {
            val intent = Intent(activity, EBankingActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
