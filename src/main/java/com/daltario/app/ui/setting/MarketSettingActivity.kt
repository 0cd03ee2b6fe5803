/*
 * Hub screen that sends taps on three rows to the collect list, the order list and the address
 * manager screens. initSetListener registers this activity as the click listener for each row, and
 * onClick dispatches on the tapped view's id after a repeated-tap filter.
 */
package com.daltario.app.ui.setting

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseActivity
import com.daltario.app.ui.mall.CollectActivity
import com.daltario.app.ui.mall.MarketOrderListActivity
import com.daltario.app.ui.market.AddressManagerActivity
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.common.utils.FastClickUtil

/**
 * 市场中心
 */
class MarketSettingActivity : BaseActivity(), View.OnClickListener {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MarketSettingActivity::class.java))
        }
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setToolBar(NimToolBarOptions("市场中心"))
    }

    override fun initSetListener() {
        findViewById<LinearLayout>(R.id.ll_collect).setOnClickListener(this)//收藏
        findViewById<LinearLayout>(R.id.ll_order).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_address_manager).setOnClickListener(this)//收货地址
    }

    override fun onClick(view: View?) {
        // Taps that FastClickUtil reports as too quick are dropped, so a double tap does not start
        // the target screen twice.
        if (FastClickUtil.isFastClick()) {
            return
        }
        // Ids not matched here do nothing; the !! throws only if a null view is passed in.
        when (view!!.id) {
            R.id.ll_address_manager -> AddressManagerActivity.start(this, false)
            R.id.ll_collect -> CollectActivity.start(this)
            R.id.ll_order -> MarketOrderListActivity.start(this, 0)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_market_setting
    }
}
