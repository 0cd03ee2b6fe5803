/*
 * Shows a list of ReadActionBean items fetched through ReadActionPresenter. initPresenter relies
 * on mPresenter having been injected by initInject; initWidget then sets up the toolbar and a
 * RecyclerView whose MultiTypeAdapter maps ReadActionBean to ReadActionViewBinder, and finally
 * asks the presenter for data. The presenter answers through showReadActionList, showLoading,
 * dismissLoading or showError. The adapter field is shared between initWidget and
 * showReadActionList, so results must not arrive before initWidget has run.
 */
package com.daltario.app.ui.read.action

import android.app.Activity
import android.content.Intent
import android.view.View
import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.contract.ReadActionContract
import com.daltario.app.mvp.model.ReadActionBean
import com.daltario.app.mvp.presenter.ReadActionPresenter
import com.daltario.app.ui.read.adapter.ReadActionViewBinder
import com.daltario.app.utils.MyItemDecoration
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_read_action.*

class ReadActionActivity : BaseInjectActivity<ReadActionPresenter>(), ReadActionContract.View,
    View.OnClickListener {

    override fun initInject() {
        activityComponent.inject(this)
    }

    // Assigned in initWidget; showReadActionList writes to it, so a list delivered earlier would
    // throw UninitializedPropertyAccessException.
    private lateinit var mAdapterAuthor: MultiTypeAdapter

    companion object {
        /**
         * The Intent carries no extras, so this screen needs no input from the caller.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, ReadActionActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setToolBar(NimToolBarOptions("读书会"))

        mAdapterAuthor = MultiTypeAdapter()
        mAdapterAuthor.register(
            ReadActionBean::class.java,
            ReadActionViewBinder(
                this,
                object : ItemClickListener {
                    override fun itemClickListener(position: Int) {

                    }
                })
        )
        // mContext!! throws if the base class has not set mContext by this point.
        rv_list.addItemDecoration(MyItemDecoration(mContext!!))
        rv_list.layoutManager = WrapperLinearLayoutManager(mContext!!)
        rv_list.adapter = mAdapterAuthor

        // Requested last so the adapter is already attached when the result comes back.
        mPresenter.getReadActionList()
    }

    override fun showReadActionList(list: List<ReadActionBean>) {
        // An empty list shows the no-data tip and leaves the adapter's previous items in place. A
        // non-empty list hides the tip and replaces every item, then redraws everything because no
        // per-item diff is computed.
        if (list.size == 0) {
            ui_tip_view.visibility = View.VISIBLE
            ui_tip_view.showNotData()
        } else {
            ui_tip_view.visibility = View.GONE
            mAdapterAuthor.items = list
            mAdapterAuthor.notifyDataSetChanged()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_read_action
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    override fun showError(code: Int, msg: String) {
        // Only the message is shown; the code is ignored.
        ToastUtils.showCenterToast(msg)
    }

    override fun onClick(v: View?) {
    }
}
