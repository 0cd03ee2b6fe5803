/*
 * Shows the user's shipping addresses in a pull-to-refresh list where each entry can be deleted,
 * set as default, edited or, in select mode, picked and handed back to the caller. A refresh asks
 * the presenter for the list, and the presenter replies through showAddressList. That reply stores
 * the list and feeds the adapter. Item clicks from the view binder use their position to index
 * that stored list, so both must hold the same data. Delete and set-default requests go through
 * the presenter, and their success callbacks start another refresh so the list reloads.
 */
package com.daltario.app.ui.market

import android.app.Activity
import android.content.Intent
import android.view.View

import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.event.AddressListRefresh
import com.daltario.app.listener.ItemClickIntStringListener
import com.daltario.app.mvp.contract.MyAddressListContract
import com.daltario.app.mvp.model.MyAddressBean
import com.daltario.app.mvp.model.MyAddressListBean
import com.daltario.app.mvp.presenter.MyAddressListPresenter
import com.daltario.app.ui.market.adapter.MyAddressListViewBinder
import com.daltario.app.widget.CommonDialog
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.Constants
import com.daltario.common.utils.Convert
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_address_manager.*

import org.greenrobot.eventbus.Subscribe

/**
 * 管理收货地址界面
 */
class AddressManagerActivity : BaseInjectActivity<MyAddressListPresenter>(), MyAddressListContract.View, View.OnClickListener {

    companion object {
        /**
         * The isSelect flag travels as an intent extra and is read back in initWidget.
         */
        fun start(activity: Activity, isSelect: Boolean) {
            val intent = Intent(activity, AddressManagerActivity::class.java)
            intent.putExtra("isSelect", isSelect)
            activity.startActivity(intent)
        }
    }

    /**
     * Only in select mode does tapping an entry's content return it to the caller.
     */
    private var isSelect = false        //是否为选择地址模式
    private var mAdapter: MultiTypeAdapter? = null
    /**
     * Holds the last loaded list so click positions from the binder can be mapped back to an
     * address and its id.
     */
    private var mAddressListBean: List<MyAddressBean>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_address_manager
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // Falls back to false, which is normal management mode, when the extra is missing.
        isSelect = intent.getBooleanExtra("isSelect", false)
        tv_right.text = "添加地址"
        tv_title.text = "地址管理"

        mAdapter = MultiTypeAdapter()
        // The binder reports a position plus an action string; only delete, default, modify and
        // content are handled, and any other string does nothing.
        mAdapter!!.register(MyAddressBean::class.java, MyAddressListViewBinder(this, object : ItemClickIntStringListener {
            override fun itemClickListener(position: Int, content: String) {
                if (content == "delete") {
                    CommonDialog.Builder(this@AddressManagerActivity)
                            .setMessage(String.format("是否删除当前地址？"))
                            .setMessageColor(resources.getColor(R.color.color_333333))
                            .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
                            .setPositiveButton("确定") { dialog, which ->
                                mPresenter.deleteAddress(mAddressListBean?.get(position)!!.id)
                                // The dialog closes once the request is sent; success arrives
                                // later through showDeleteAddress and failure through showError.
                                dialog.dismiss()
                            }.setWith(0.8f)
                            .create().show()
                } else if (content == "default") {
                    CommonDialog.Builder(this@AddressManagerActivity)
                            .setMessage(String.format("是否设置当前地址为默认地址？"))
                            .setMessageColor(resources.getColor(R.color.color_333333))
                            .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
                            .setPositiveButton("确定") { dialog, which ->
                                mPresenter.setDefaultAddress(mAddressListBean?.get(position)!!.id)
                                dialog.dismiss()
                            }.setWith(0.8f)
                            .create().show()
                } else if (content == "modify") {
                    // The chosen address is serialized to JSON and passed to the edit screen.
                    AddAddressActivity.start(this@AddressManagerActivity, Convert.toJson(mAddressListBean?.get(position)
                            ?: ""))
                } else if (content == "content" && isSelect) {
                    //选择了地址，跳转回去
                    val intent = Intent()
                    // The address goes back as JSON under Constants.INTENT_DATA with RESULT_OK,
                    // and the activity then closes.
                    intent.putExtra(Constants.INTENT_DATA, Convert.toJson(mAddressListBean?.get(position)!!))
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }))
        rv_list.layoutManager = WrapperLinearLayoutManager(mContext!!)
        rv_list.adapter = mAdapter

        // Fires the refresh listener after a 200 ms delay, which loads the first list.
        refresh_layout.autoRefresh(200)
    }

    override fun initSetListener() {
        iv_back.setOnClickListener(this)
        tv_right.setOnClickListener(this)

        refresh_layout.setEnableRefresh(true)
        // The presenter call takes no page argument, so the whole list comes in one request and
        // load-more stays off.
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setEnableAutoLoadMore(false)
        refresh_layout.setOnRefreshListener { mPresenter.getAddressList() }
    }

    /**
     * 接口回调
     */
    override fun showAddressList(myAddressListBean: MyAddressListBean) {
        // Stops the refresh spinner; showError does the same so a failed load does not leave it
        // spinning.
        refresh_layout.finishRefresh()
        mAddressListBean = myAddressListBean.list
        mAdapter!!.items = myAddressListBean.list
        mAdapter!!.notifyDataSetChanged()
        // An empty list shows the tip view's no-data state, and a non-empty one hides it.
        if (myAddressListBean.list.isEmpty()) {
            ui_tip_view.visibility = View.VISIBLE
            ui_tip_view.showNotData()
        } else {
            ui_tip_view.visibility = View.GONE
        }
    }

    override fun showDeleteAddress() {
        ToastUtils.showCenterToast("删除成功")
        // Reloads so the deleted entry disappears.
        refresh_layout.autoRefresh(200)
    }

    override fun showDefaultAddress() {
        ToastUtils.showCenterToast("设置成功")
        // Reloads so the new default is shown.
        refresh_layout.autoRefresh(200)
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    override fun showError(code: Int, msg: String) {
        refresh_layout.finishRefresh()
        ToastUtils.showCenterToast(msg)
    }

    @Subscribe
    fun onStatusEvent(result: AddressListRefresh) {
        // Reloads only when the event asks for it, calling the presenter directly without the
        // refresh animation.
        if (result.isRefresh) {
            mPresenter.getAddressList()
        }
    }

    override fun onClick(v: View?) {
        // Repeated rapid clicks are dropped so the add screen or finish is not triggered twice.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v!!.id) {
            R.id.iv_back -> finish()
            R.id.tv_right -> AddAddressActivity.start(this, "")
        }
    }
}
