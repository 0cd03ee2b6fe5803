/*
 * Shows a list of offline courses filtered by one of three tabs, using a presenter that fetches
 * the data and calls back into this view. loadData asks for the list with the current tag, which
 * starts at 1. A tap on a tab changes tag, recolours the tabs and asks for the list again. The
 * presenter answers through showOfflineCourseList or showError. Tapping a course opens
 * OfflineCourseActivity with that course's id.
 */
package com.daltario.app.ui.read.fragment

import android.view.View
import com.drakeet.multitype.MultiTypeAdapter
import com.daltario.app.R
import com.daltario.app.base.BaseInjectFragment
import com.daltario.app.mvp.contract.OfflineCourseContract
import com.daltario.app.mvp.model.OfflineCourseBean
import com.daltario.app.mvp.presenter.OfflineCoursePresenter
import com.daltario.app.ui.read.adapter.OfflineCourseViewBinder
import com.daltario.app.ui.read.course.OfflineCourseActivity
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.fragment_offline_course.*

class OfflineCourseListFragment : BaseInjectFragment<OfflineCoursePresenter>(), OfflineCourseContract.View, View.OnClickListener {

    // Created in initWidget. The list callbacks use it with !!, so they rely on initWidget having
    // run before any list arrives.
    private var mAdapter: MultiTypeAdapter? = null
    // Selected tab (1-3), passed to the course list request
    private var tag: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_offline_course
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initInject() {
        getFragmentComponent().inject(this)
    }

    override fun loadData() {
        // Sends whatever tag holds, so it is 1 unless a tab has already been tapped.
        mPresenter.getOfflineCourseList(tag)
    }

    override fun initWidget() {
        mAdapter = MultiTypeAdapter()
        // Each OfflineCourseBean item is drawn by OfflineCourseViewBinder, and a tap on an item
        // starts OfflineCourseActivity with that item's id.
        mAdapter!!.register(
            OfflineCourseBean::class.java,
            OfflineCourseViewBinder(requireActivity(), object : OfflineCourseViewBinder.ItemObjectClickListener {
                override fun itemClickListener(item: OfflineCourseBean) {
                    OfflineCourseActivity.start(requireActivity(), item.id);
                }
            })
        )
        rv_list.layoutManager = WrapperLinearLayoutManager(requireActivity())
        rv_list.adapter = mAdapter
        // Pull-to-refresh and load-more are off, so the list changes only through loadData or a
        // tab tap.
        refresh_layout.setEnableRefresh(false)
        refresh_layout.setEnableLoadMore(false)
    }

    override fun initSetListener() {
        tv_tag_1.setOnClickListener(this)
        tv_tag_2.setOnClickListener(this)
        tv_tag_3.setOnClickListener(this)
    }

    // The current list is left as it is, and the message is shown as a centred toast.
    override fun showError(code: Int, msg: String) {
        refresh_layout.finishRefresh()
        ToastUtils.showCenterToast(msg)
    }

    // The adapter items are replaced wholesale either way. An empty list also shows the no-data
    // tip, and a non-empty one hides it.
    override fun showOfflineCourseList(offlineCourse: List<OfflineCourseBean>) {
        mAdapter!!.items = offlineCourse
        mAdapter!!.notifyDataSetChanged()
        if (offlineCourse.isEmpty()) {
            ui_tip_view.visibility = View.VISIBLE
            ui_tip_view.showNotData()
        } else {
            ui_tip_view.visibility = View.GONE
        }
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    // Taps that FastClickUtil reports as too quick are dropped. Otherwise the tapped tab sets tag
    // and takes color_315B4D, while the other two take color_999999. The list is then requested
    // again, even if the tab was already selected. For example, tapping tv_tag_2 sends
    // getOfflineCourseList(2).
    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick()) {
            return
        }
        // Any id other than the three tabs matches no branch and does nothing.
        when (v!!.id) {
            R.id.tv_tag_1 -> {
                tag = 1
                tv_tag_1.setTextColor(mContext!!.resources.getColor(R.color.color_315B4D))
                tv_tag_2.setTextColor(mContext!!.resources.getColor(R.color.color_999999))
                tv_tag_3.setTextColor(mContext!!.resources.getColor(R.color.color_999999))
                mPresenter.getOfflineCourseList(tag)
            }
            R.id.tv_tag_2 -> {
                tag = 2
                tv_tag_1.setTextColor(mContext!!.resources.getColor(R.color.color_999999))
                tv_tag_2.setTextColor(mContext!!.resources.getColor(R.color.color_315B4D))
                tv_tag_3.setTextColor(mContext!!.resources.getColor(R.color.color_999999))
                mPresenter.getOfflineCourseList(tag)
            }
            R.id.tv_tag_3 -> {
                tag = 3
                tv_tag_1.setTextColor(mContext!!.resources.getColor(R.color.color_999999))
                tv_tag_2.setTextColor(mContext!!.resources.getColor(R.color.color_999999))
                tv_tag_3.setTextColor(mContext!!.resources.getColor(R.color.color_315B4D))
                mPresenter.getOfflineCourseList(tag)
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so every new fragment starts on tab 1.
         */
        fun newInstance(): OfflineCourseListFragment {
            return OfflineCourseListFragment()
        }
    }
}
