/*
 * Shows a placeholder screen with a caller-chosen title. start() puts the title in the intent
 * under Constants.INTENT_TITLE. initWidget reads it back to build the toolbar, then fills the
 * empty view with the under-development message and image.
 */
package com.daltario.app.ui.message

import android.app.Activity
import android.content.Intent

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseActivity
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.app.widget.UIEmptyView
import com.daltario.common.Constants

class CustomerActivity : BaseActivity() {
    private var title: String? = null

    companion object {
        fun start(activity: Activity, title: String) {
            val intent = Intent(activity, CustomerActivity::class.java)
            intent.putExtra(Constants.INTENT_TITLE, title)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_customer

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // If the activity was launched without that extra, this is null and the toolbar gets a
        // null title.
        title = intent.getStringExtra(Constants.INTENT_TITLE)
        setToolBar(NimToolBarOptions(title))
        findViewById<UIEmptyView>(R.id.ui_tip_view).showNotData("我们还在努力开发中", R.mipmap.ic_under_development)
    }
}
