/*
 * Shows a three-column grid of books together with a single row of category tags. initWidget sets
 * up the book grid and fires two presenter requests: one for the books of class_id and one for the
 * tags. courseSort builds the tag row. Tapping a different tag marks it selected, stores its id in
 * class_id and requests the book list again. showBookList replaces the grid contents. Tapping a
 * book opens BookHomeActivity with that book's id.
 */
package com.daltario.app.ui.read.book

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.contract.BookListContract
import com.daltario.app.mvp.model.BookListBean
import com.daltario.app.mvp.model.CourseSortBean
import com.daltario.app.mvp.presenter.BookListPresenter
import com.daltario.app.ui.read.adapter.BookListViewBinder
import com.daltario.app.ui.read.adapter.CourseSortViewBinder
import com.daltario.app.utils.MyItemDecoration
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_book_list.*

class BookListActivity : BaseInjectActivity<BookListPresenter>(), BookListContract.View, View.OnClickListener {
    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_book_list
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        // This screen uses a dark status bar, unlike the detail screens, which switch to light
        // mode.
        QMUIStatusBarHelper.setStatusBarDarkMode(this)

        mAdapter = MultiTypeAdapter()
        mAdapter?.run {
            //处理item点击事件
            register(BookListBean.BookBean::class.java, BookListViewBinder(this@BookListActivity, object : BookListViewBinder.ItemObjectClickListener {
                override fun itemClickListener(item: BookListBean.BookBean) {
                    // Only the book's id is passed on; BookHomeActivity fetches the details
                    // itself.
                    BookHomeActivity.start(this@BookListActivity, item.id)
                }
            }))
        }
        rv_list.addItemDecoration(MyItemDecoration(mContext!!))
        // Books are laid out three to a row.
        rv_list.layoutManager = GridLayoutManager(this, 3)

        rv_list.adapter = mAdapter

        // The first book request uses class_id 0 with an empty string. It and the tag request are
        // sent together and fill separate adapters, so their replies may arrive in either order.
        mPresenter.getBookList(class_id, "")
        mPresenter.getCourseSort()
    }

    override fun courseSort(courseSort: List<CourseSortBean>) {
        // Each call creates a new tag adapter, replacing any adapter and click listener from an
        // earlier call.
        tagAdapter = MultiTypeAdapter()
        tagAdapter?.run {
            //处理item点击事件
            register(CourseSortBean::class.java, CourseSortViewBinder(this@BookListActivity, object : ItemClickListener {
                override fun itemClickListener(position: Int) {
                    // Tapping the tag that is already selected does nothing. Because tag starts at
                    // -1, the first tap on any tag always goes through.
                    if (tag != position) {
                        // Every flag is cleared before one is set, so exactly one tag ends up
                        // selected. For example, with tags [A, B, C], tapping index 2 clears all
                        // three, marks C, sets class_id to C's id and reloads the books.
                        for (i in courseSort.indices) {
                            courseSort[i].select = false
                        }
                        tag = position
                        courseSort[tag].select = true
                        class_id = courseSort[tag].id
                        // The same list instance is assigned back so that the binders redraw with
                        // the new select flags.
                        tagAdapter!!.items = courseSort
                        tagAdapter!!.notifyDataSetChanged()
                        mPresenter.getBookList(class_id, "")
                    }
                }
            }))
        }
        tv_tab_title.addItemDecoration(MyItemDecoration(mContext!!))
        // The span count equals the number of tags, so all tags share one row. For example, 4 tags
        // give 4 equal columns; with no tags there is one empty column.
        tv_tab_title.layoutManager = GridLayoutManager(this, maxOf(1, courseSort.size))

        tv_tab_title.adapter = tagAdapter
        tagAdapter!!.items = courseSort
        tagAdapter!!.notifyDataSetChanged()
    }

    override fun showBookList(onlineCourse: BookListBean) {
        // An empty result switches the tip view to its no-data state and empties the adapter too.
        mAdapter!!.items = onlineCourse.list
        mAdapter!!.notifyDataSetChanged()
        if (onlineCourse.list.size == 0) {
            ui_tip_view.visibility = View.VISIBLE
            ui_tip_view.showNotData()
        } else {
            ui_tip_view.visibility = View.GONE
        }
    }

    override fun initSetListener() {

        iv_back.setOnClickListener(this)
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    // Only the message is shown; the error code is not used.
    override fun showError(code: Int, msg: String) {
        ToastUtils.showCenterToast(msg)
    }

    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v!!.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    private var mAdapter: MultiTypeAdapter? = null
    private var tagAdapter: MultiTypeAdapter? = null
    // Holds the index of the selected tag; -1 until one is tapped, while the list shows every book.
    private var tag = -1
    // Starts at 0 for the first request and is then replaced by the id of whichever tag is tapped.
    private var class_id = 0

    companion object {

        /**
         * No extras are passed; the screen always opens on the default class_id.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, BookListActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
