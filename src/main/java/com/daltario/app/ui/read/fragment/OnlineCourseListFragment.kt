/*
 * Shows online courses filtered by a row of categories and three on/off toggles: hot, new and
 * free. loadData fetches only the categories. courseSort then builds the category grid, marks the
 * selected category and requests the course list. showOnlineCourseList fills the list. Every
 * request reads the shared fields class_id, is_new, is_hot and is_free, so the chosen category and
 * the toggles combine in one query. Tapping a course opens OnlineCourseActivity with that course's
 * id.
 */
package com.daltario.app.ui.read.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.daltario.app.R
import com.daltario.app.base.BaseInjectFragment
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.contract.OnlineCourseContract
import com.daltario.app.mvp.model.CourseSortBean
import com.daltario.app.mvp.model.OnlineCourseBean
import com.daltario.app.mvp.presenter.OnlineCoursePresenter
import com.daltario.app.ui.read.adapter.CourseSortViewBinder
import com.daltario.app.ui.read.adapter.OnlineCourseViewBinder
import com.daltario.app.ui.read.course.OnlineCourseActivity
import com.daltario.app.utils.MyItemDecoration
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.fragment_online_course.*

class OnlineCourseListFragment : BaseInjectFragment<OnlineCoursePresenter>(), OnlineCourseContract.View, View.OnClickListener {

    // The course list adapter, created once in initWidget and refilled by showOnlineCourseList.
    private var mAdapter: MultiTypeAdapter? = null
    // The category adapter, replaced with a new one on each courseSort call.
    private var tagAdapter: MultiTypeAdapter? = null
    // Index of the selected course category
    private var tag: Int = 0
    // The id of the selected category, sent as class_id. It stays 0 until courseSort sets it.
    private var class_id: Int = 0
    // Filter flags for the course list request (1 = on, 0 = off)
    private var is_hot: Int = 0
    private var is_new: Int = 0
    private var is_free: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_online_course
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initInject() {
        getFragmentComponent().inject(this)
    }

    override fun loadData() {
        // No course list is requested here. That request is made from courseSort, so the list
        // waits for the categories to arrive.
        mPresenter.getCourseSort()
    }

    override fun initWidget() {
        mAdapter = MultiTypeAdapter()
        mAdapter!!.register(
            OnlineCourseBean::class.java,
            OnlineCourseViewBinder(requireActivity(), object : OnlineCourseViewBinder.ItemObjectClickListener {
                override fun itemClickListener(item: OnlineCourseBean) {
                    OnlineCourseActivity.start(requireActivity(), item.id);
                }
            })
        )
        // Each OnlineCourseBean item is drawn by OnlineCourseViewBinder, and a tap on an item
        // starts OnlineCourseActivity with that item's id.
        rv_list.layoutManager = WrapperLinearLayoutManager(requireActivity())
        rv_list.adapter = mAdapter
    }

    override fun initSetListener() {
        stv_hot.setOnClickListener(this)
        stv_new.setOnClickListener(this)
        stv_free.setOnClickListener(this)
    }

    // The current list stays as it is, and the message is shown as a centred toast.
    override fun showError(code: Int, msg: String) {
        refresh_layout.finishRefresh()
        ToastUtils.showCenterToast(msg)
    }

    // With no categories the list asks for class_id 0, every course. Each call builds a fresh
    // category adapter.
    override fun courseSort(courseSort: List<CourseSortBean>) {
        tagAdapter = MultiTypeAdapter()
        // tag keeps its value between calls, so a reload selects the same index again. If the new
        // list is shorter, getOrNull returns null, nothing is marked and class_id falls to 0. For
        // example, tag 3 with a two-item list gives no selection and class_id 0.
        courseSort.getOrNull(tag)?.select = true
        class_id = courseSort.getOrNull(tag)?.id ?: 0

        tagAdapter!!.register(
            CourseSortBean::class.java,
            CourseSortViewBinder(requireActivity(), object : ItemClickListener {
                // position is the tapped category's index, and tapping the selected one does
                // nothing. Otherwise every select flag is cleared, the tapped category is marked,
                // class_id is updated, the grid is redrawn and the list is fetched with the
                // current toggle flags. The listener edits the same courseSort list that the
                // adapter shows.
                override fun itemClickListener(position: Int) {
                    if (tag != position) {
                        for (courseBean in courseSort) {
                            courseBean.select = false
                        }
                        tag = position
                        courseSort[tag].select = true
                        class_id = courseSort[tag].id
                        tagAdapter!!.items = courseSort;
                        tagAdapter!!.notifyDataSetChanged()
                        mPresenter.getOnlineCourseList(class_id, is_new, is_hot, is_free)
                    }
                }

            })
        )
        tv_tab_title.addItemDecoration(MyItemDecoration(mContext!!))
        // One column per category keeps all categories in a single row. maxOf keeps the span count
        // at least 1, because GridLayoutManager rejects a span count below 1 when the list is
        // empty.
        tv_tab_title.layoutManager = GridLayoutManager(requireActivity(), maxOf(1, courseSort.size))
        tv_tab_title.adapter = tagAdapter
        tagAdapter!!.items = courseSort;
        tagAdapter!!.notifyDataSetChanged()
        mPresenter.getOnlineCourseList(class_id, is_new, is_hot, is_free)
        // Refresh and load-more are turned off here, once the categories have arrived.
        refresh_layout.setEnableRefresh(false)
        refresh_layout.setEnableLoadMore(false)
    }

    // The items are replaced wholesale. An empty list shows the no-data tip, and a non-empty one
    // hides it.
    override fun showOnlineCourseList(onlineCourse: List<OnlineCourseBean>) {
        mAdapter!!.items = onlineCourse
        mAdapter!!.notifyDataSetChanged()
        if (onlineCourse.isEmpty()) {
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

    // Quick repeat taps are dropped. Each toggle flips its flag between 1 and 0, colours itself
    // color_315B4D when on and color_666666 when off, and then fetches the list with the current
    // class_id and all three flags. For example, turning on hot and then new sends is_new 1,
    // is_hot 1 and is_free 0.
    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v!!.id) {
            R.id.stv_hot -> {
                if (is_hot == 1) {
                    is_hot = 0
                    stv_hot.setTextColor(mContext!!.resources.getColor(R.color.color_666666))
                } else {
                    is_hot = 1
                    stv_hot.setTextColor(mContext!!.resources.getColor(R.color.color_315B4D))
                }
                mPresenter.getOnlineCourseList(class_id, is_new, is_hot, is_free)
            }

            R.id.stv_new -> {
                if (is_new == 1) {
                    is_new = 0
                    stv_new.setTextColor(mContext!!.resources.getColor(R.color.color_666666))
                } else {
                    is_new = 1
                    stv_new.setTextColor(mContext!!.resources.getColor(R.color.color_315B4D))
                }
                mPresenter.getOnlineCourseList(class_id, is_new, is_hot, is_free)
            }

            R.id.stv_free -> {
                if (is_free == 1) {
                    is_free = 0
                    stv_free.setTextColor(mContext!!.resources.getColor(R.color.color_666666))
                } else {
                    is_free = 1
                    stv_free.setTextColor(mContext!!.resources.getColor(R.color.color_315B4D))
                }
                mPresenter.getOnlineCourseList(class_id, is_new, is_hot, is_free)
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so the category index, class_id and all three toggles start at 0.
         */
        fun newInstance(): OnlineCourseListFragment {
            return OnlineCourseListFragment()
        }
    }
}
