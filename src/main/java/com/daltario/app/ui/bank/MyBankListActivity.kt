/*
 * Lists the user's saved bank cards with pull-to-refresh. A refresh calls the presenter's
 * getBankList, and the answer arrives in showBankList, which caches the list and binds it. Tapping
 * a row passes that card's id to the presenter's delete dialog; a successful delete reaches
 * showDeleteBank, which refreshes again. A StatusRefresh(true) event, which BankInfoActivity posts
 * after adding a card, also reloads the list.
 */
package com.daltario.app.ui.bank

import android.app.Activity
import android.content.Intent
import android.view.View

import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.event.StatusRefresh
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.contract.MyBankListContract
import com.daltario.app.mvp.model.MyBankBean
import com.daltario.app.mvp.presenter.MyBankListPresenter
import com.daltario.app.ui.bank.adapter.MyBankListViewBinder
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.widght.ToastUtils

import kotlinx.android.synthetic.main.activity_my_bank_list.*

import org.greenrobot.eventbus.Subscribe

class MyBankListActivity : BaseInjectActivity<MyBankListPresenter>(), MyBankListContract.View,View.OnClickListener{
    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        tv_right.text = "添加银行卡"
        tv_title.text = "银行卡"

        mAdapter =
            MultiTypeAdapter()

        mAdapter.register(
            MyBankBean::class.java,
            MyBankListViewBinder(
                this,
                object : ItemClickListener{
                    // Item click asks to delete the card
                    override fun itemClickListener(position: Int) {
                        // position indexes the list cached by the last showBankList; before the
                        // first load the cache is null and taps do nothing.
                        mBankListBean?.let {
                            val bankInfo: MyBankBean? = it[position]
                            if (bankInfo != null) {
                                mPresenter.showDeleteDialog(this@MyBankListActivity,bankInfo.id)
                            }
                        }
                    }

                }
            )
        )
        rv_list.layoutManager = WrapperLinearLayoutManager(mContext!!)
        rv_list.adapter = mAdapter

        // Starts a refresh from code, so the first load goes through the same refresh listener as
        // a pull.
        refresh_layout.autoRefresh(200)
    }

    override fun initSetListener() {
        iv_back.setOnClickListener(this)
        tv_right.setOnClickListener(this)

        // Pull-down only, with no paging: getBankList returns the whole list in one call.
        refresh_layout.setEnableRefresh(true)
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setEnableAutoLoadMore(false)

        refresh_layout.setOnRefreshListener {
            mPresenter.getBankList()
        }
    }

    /**
     * Ends the refresh spinner, keeps the list for row clicks, and shows the no-data tip when it
     * is empty.
     */
    override fun showBankList(myBankListBean: List<MyBankBean>) {
        refresh_layout.finishRefresh()
        mBankListBean = myBankListBean

        mAdapter.items = myBankListBean
        mAdapter.notifyDataSetChanged()
        if (myBankListBean.isEmpty()){
            ui_tip_view.visibility = View.VISIBLE
            ui_tip_view.showNotData()
        }else{
            ui_tip_view.visibility = View.GONE
        }
    }

    override fun showDeleteBank() {
        ToastUtils.showCenterToast("删除成功")
        // Reloads the list so the deleted card disappears.
        refresh_layout.autoRefresh(200)
    }

    private lateinit var mAdapter: MultiTypeAdapter

    /**
     * Kept apart from the adapter so the row click handler can map a position back to a card id.
     */
    private var mBankListBean: List<MyBankBean>? = null

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    override fun showError(code: Int, msg: String) {
        // The spinner is stopped on failure too; otherwise it would keep spinning after the error
        // toast.
        refresh_layout.finishRefresh()
        ToastUtils.showCenterToast(msg)
    }

    @Subscribe
    fun onStatusEvent(result: StatusRefresh) {
        if (result.isRefresh){
            mPresenter.getBankList()
        }
    }

    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick()){
            return
        }
        when(v!!.id){
            R.id.iv_back->{
                finish()
            }
            R.id.tv_right->{
                // This screen stays open, so the user comes back here after adding a card.
                AddBankActivity.start(this)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_bank_list
    }

    companion object {
        fun start(activity: Activity){
            val intent = Intent(activity, MyBankListActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
