/*
 * Shows a collected-items list in a RecyclerView, using a MultiTypeAdapter that binds
 * ShoppingCarProduct rows through CollectViewBinder. The list is built locally in iniData from one
 * hard-coded product, not from the presenter, which is only injected and attached to this view.
 * Loading and error callbacks go to the base activity's dialog helpers and a centred toast. The
 * back icon finishes the screen.
 */
package com.daltario.app.ui.mall

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView

import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.bean.ShoppingCarProduct
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.mvp.contract.CollectContract
import com.daltario.app.mvp.presenter.CollectPresenter
import com.daltario.app.ui.mall.adapter.CollectViewBinder
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_collect.*

class CollectActivity : BaseInjectActivity<CollectPresenter>(), CollectContract.View,
    View.OnClickListener {

    // Created and registered in iniData, so anything that touches it must run after initWidget.
    private lateinit var mAdapter: MultiTypeAdapter

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_collect
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)//白底黑字
        iniData()
    }

    override fun initSetListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
    }
    /**
     * 初始化数据
     */
    private fun iniData() {
        val list: MutableList<ShoppingCarProduct> = ArrayList()
            list.add(ShoppingCarProduct("熟小二草本麻焦鸡","草本麻焦鸡88经典套装*1盒","草本植物腌制品",88.0f,1,""))

        mAdapter = MultiTypeAdapter()
        mAdapter.register(
            ShoppingCarProduct::class.java,
            CollectViewBinder(this, object : ItemClickListener {
                override fun itemClickListener(position: Int) {
                    // Every row opens the product page with id 0, whatever position was clicked.
                    ProductInfoActivity.start(this@CollectActivity,0)
                }
            })
        )
        rv_list.layoutManager = WrapperLinearLayoutManager(this)
        rv_list.adapter = mAdapter
        // The items are assigned after the adapter is attached, so notifyDataSetChanged is what
        // makes the RecyclerView draw them.
        mAdapter.items = list
        mAdapter.notifyDataSetChanged()
    }
    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, CollectActivity::class.java)
            activity.startActivity(intent)
        }
    }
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
        // Only the back icon is wired to this listener, in initSetListener.
        if (v!!.id == R.id.iv_back) {
            finish()
        }
    }
}
