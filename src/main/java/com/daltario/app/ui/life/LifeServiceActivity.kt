/*
 * Shows a life-services screen with four tappable tiles, each opening CustomerActivity with its
 * own title string. It overrides the BaseActivity hooks for layout, widget setup and listener
 * setup, with this activity acting as the single click listener for every tile. onClick drops a
 * tap when FastClickUtil.isFastClick() returns true, and otherwise picks the title from the tapped
 * view's id.
 */
package com.daltario.app.ui.life

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseActivity
import com.daltario.app.ui.message.CustomerActivity
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.app.widget.ToolBarOptions
import com.daltario.common.utils.FastClickUtil

class LifeServiceActivity : BaseActivity(), View.OnClickListener {
    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setToolBar(NimToolBarOptions("生活服务") as ToolBarOptions)
    }

    override fun initSetListener() {
        // Every tile shares this activity as its listener, so onClick must tell them apart by view
        // id.
        findViewById<ConstraintLayout>(R.id.cl_phone_charge).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_life_charge).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_public_welfare).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_read).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick()) return
        // A null view throws here, and an id outside the four tiles matches no branch and does
        // nothing.
        when (v!!.id) {
            R.id.cl_phone_charge -> CustomerActivity.start(this, "话费充值")
            R.id.cl_life_charge -> CustomerActivity.start(this,"生活缴费")
            R.id.cl_public_welfare -> CustomerActivity.start(this,"公益")
            R.id.cl_read -> CustomerActivity.start(this,"阅读")
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_life_service
    }

    companion object {
        /**
         * Starts the screen from any activity with no extras.
         */
        fun start(activity: Activity) = activity.startActivity(Intent(activity, LifeServiceActivity::class.java))

    }
}
