/*
 * Shows the read-order list for one type, passed in as a fragment argument, in a RecyclerView
 * backed by a MultiTypeAdapter. initWidget reads the type and builds the adapter, then loadData
 * asks the presenter for that type's list. The presenter answers through showReadOrderList or
 * showError. loadData relies on initWidget having run first; otherwise it requests type 0.
 */
package com.daltario.app.ui.read.fragment

import android.os.Bundle
import android.view.View
import com.drakeet.multitype.MultiTypeAdapter
import com.daltario.app.R
import com.daltario.app.base.BaseInjectFragment
import com.daltario.app.mvp.contract.ReadOrderContract
import com.daltario.app.mvp.model.ReadOrderListBean
import com.daltario.app.mvp.presenter.ReadOrderPresenter
import com.daltario.app.ui.read.adapter.ReadOrderViewBinder
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.Constants
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.fragment_read_order_layout.*

class ReadOrderFragment : BaseInjectFragment<ReadOrderPresenter>(), ReadOrderContract.View {

    // Stays 0 when the arguments carry no type.
    private var type = 0
    companion object {
        fun newInstance(type: Int): ReadOrderFragment {
            val fragment = ReadOrderFragment()
            val bundle = Bundle()
            // Stored as a boxed Int, so getInt in initWidget reads it back.
            bundle.putSerializable(Constants.INTENT_ID_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initInject() {
        getFragmentComponent().inject(this)
    }

    override fun loadData() {
        mPresenter.getReadOrderList(type)
    }

    // Null until initWidget runs; showReadOrderList dereferences it with !!, so a list delivered
    // before then throws.
    private var mAdapter: MultiTypeAdapter? = null

    override fun initWidget() {
        val bundle =  arguments
        if (bundle != null && bundle.containsKey(Constants.INTENT_ID_TYPE)) {
            type = bundle!!.getInt(Constants.INTENT_ID_TYPE)
        }

        mAdapter = MultiTypeAdapter()
        mAdapter!!.register(ReadOrderListBean::class.java, ReadOrderViewBinder(this@ReadOrderFragment.requireActivity(), object :
            ReadOrderViewBinder.ItemObjectClickListener {
            override fun itemClickListener(item: ReadOrderListBean) {
            }
        }))

        rv_list.layoutManager = WrapperLinearLayoutManager(this@ReadOrderFragment.requireActivity())
        rv_list.adapter = mAdapter

    }

    override fun onResume() {
        super.onResume()
    }

    override fun showError(code: Int, msg: String) {
        // Stops the pull-to-refresh indicator so it does not keep spinning after a failed load.
        refresh_layout.finishRefresh()
        ToastUtils.showCenterToast(msg)
    }

    override fun showReadOrderList(offlineCourse: List<ReadOrderListBean>) {

        // An empty result only shows the no-data tip; the adapter keeps whatever items it held
        // before.
        if (offlineCourse.size == 0) {
            ui_tip_view.visibility = View.VISIBLE
            ui_tip_view.showNotData()
        } else {
            ui_tip_view.visibility = View.GONE
            // Replaces the whole list, and notifyDataSetChanged rebinds every row.
            mAdapter!!.items = offlineCourse
            mAdapter!!.notifyDataSetChanged()
        }
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_read_order_layout
    }
}
