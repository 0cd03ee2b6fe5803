/*
 * Shows a searchable list of banks. initWidget wires a MultiTypeAdapter that renders
 * BankingListBean rows, then asks the presenter for the list with an empty query. Each edit of the
 * search box asks again with the box's full text. The presenter answers through showBankList,
 * which replaces the adapter's items and shows or hides the no-data tip.
 */
package com.daltario.app.ui.bank

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.mvp.contract.EBankingContract
import com.daltario.app.mvp.model.BankingListBean
import com.daltario.app.mvp.model.EBankingBean
import com.daltario.app.mvp.presenter.EBankingPresenter
import com.daltario.app.ui.bank.adapter.AddBankViewBinder
import com.daltario.app.utils.MyItemDecoration
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.widght.ToastUtils

import kotlinx.android.synthetic.main.activity_add_bank.*

class AddBankActivity : BaseInjectActivity<EBankingPresenter>(), EBankingContract.View,View.OnClickListener{
    // Fills mPresenter through the activity component; initPresenter and initWidget both read it.
    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setToolBar(NimToolBarOptions("添加银行卡"))
        mAdapter =
            MultiTypeAdapter()
        // Every item in the list that showBankList assigns must be a BankingListBean, the only
        // class registered here.
        mAdapter.register(
            BankingListBean::class.java,
            AddBankViewBinder(
                this
            )
        )

        rv_list.addItemDecoration(MyItemDecoration(mContext!!))
        rv_list.layoutManager = WrapperLinearLayoutManager(mContext!!)
        rv_list.adapter = mAdapter

        // First request, made before any typing, so the screen is filled on open.
        mPresenter.getBankList("")

        // Both gestures are off, so the list changes only through the search box.
        refresh_layout.setEnableRefresh(false)
        refresh_layout.setEnableLoadMore(false)

        // Search the bank list as the user types
        cet_search_buddy.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Sends the whole current text on every change, so each keystroke issues a request
            // whose answer comes back through showBankList.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mPresenter.getBankList(s.toString())
            }

        })
    }

    // Swaps in the new list and redraws it all; e.g. a query matching nothing gives an empty
    // bane_list, so the rows clear and the tip shows.
    override fun showBankList(eBanking: EBankingBean) {
        mAdapter.items =
            eBanking.bane_list
        mAdapter.notifyDataSetChanged()
        if (eBanking.bane_list.isEmpty()) {
            ui_tip_view.visibility = View.VISIBLE
            ui_tip_view.showNotData()
        } else {
            ui_tip_view.visibility = View.GONE
        }
    }

    // Set in initWidget; reading it before then throws.
    private lateinit var mAdapter: MultiTypeAdapter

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

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_bank
    }

    companion object {
        /**
         * Opens the screen with no extras.
         */
        fun start(activity: Activity){
            val intent = Intent(activity, AddBankActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
