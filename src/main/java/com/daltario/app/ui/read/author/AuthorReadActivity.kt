/*
 * Shows a list of AuthorReadBean entries under a fixed toolbar title. initWidget builds a
 * MultiTypeAdapter, attaches it to rv_list and then asks the injected presenter for data. The
 * presenter answers through showAuthorReadList, showLoading, dismissLoading or showError.
 * mPresenter is only used in initPresenter and initWidget, so both depend on initInject having
 * filled it through the activity component.
 */
package com.daltario.app.ui.read.author

import android.app.Activity
import android.content.Intent
import android.view.View

import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.contract.AuthorReadContract
import com.daltario.app.mvp.model.AuthorReadBean
import com.daltario.app.mvp.presenter.AuthorReadPresenter
import com.daltario.app.ui.read.adapter.ReadAuthorViewBinder
import com.daltario.app.utils.MyItemDecoration
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_author_read.*

class AuthorReadActivity : BaseInjectActivity<AuthorReadPresenter>(), AuthorReadContract.View, View.OnClickListener {
    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_author_read
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setToolBar(NimToolBarOptions("名家解读"))

        // The adapter is a nullable field, but showAuthorReadList dereferences it with !!, so it
        // must be created here before any list can arrive.
        mAdapterAuthor = MultiTypeAdapter()
        mAdapterAuthor?.run {
            //处理item点击事件
            register(AuthorReadBean::class.java, ReadAuthorViewBinder(this@AuthorReadActivity, object : ItemClickListener {
                override fun itemClickListener(position: Int) {
                }
            }))
        }
        // mContext is asserted non-null, so this relies on the base activity having set it before
        // initWidget runs.
        rv_list.addItemDecoration(MyItemDecoration(mContext!!))
        rv_list.layoutManager = WrapperLinearLayoutManager(mContext!!)
        rv_list.adapter = mAdapterAuthor

        // The request is issued only after the adapter is attached to rv_list, so a reply can
        // never find mAdapterAuthor still null.
        mPresenter.getAuthorReadList()
    }

    override fun showAuthorReadList(list: List<AuthorReadBean>) {
        // An empty list only reveals the tip view in its no-data state; the adapter keeps whatever
        // items it already held.
        if (list.size == 0) {
            ui_tip_view.visibility = View.VISIBLE
            ui_tip_view.showNotData()
        } else {
            ui_tip_view.visibility = View.GONE
            // The whole item list is replaced and fully redrawn, with no diffing against the
            // previous contents.
            mAdapterAuthor!!.items = list
            mAdapterAuthor!!.notifyDataSetChanged()
        }
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    override fun showError(code: Int, msg: String) {
        // The error code is ignored; only the message reaches the user, as a centered toast.
        ToastUtils.showCenterToast(msg)
    }

    override fun onClick(v: View?) {

    }

    private var mAdapterAuthor: MultiTypeAdapter? = null

    companion object {

        /**
         * Only the activity class is passed, with no extras, so the screen needs no input to load
         * its list.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, AuthorReadActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
