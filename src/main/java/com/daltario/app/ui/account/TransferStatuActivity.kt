/*
 * Shows the result of a transfer. The title passed to start is both the message text and the
 * switch between a success look and a failure look. Its only action, the transfer button, closes
 * the screen.
 */
package com.daltario.app.ui.account

import android.app.Activity
import android.content.Intent
import android.view.View

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseActivity
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.common.Constants
import kotlinx.android.synthetic.main.activity_transfer_status.*

class TransferStatuActivity : BaseActivity(), View.OnClickListener {


    override fun getLayoutId(): Int {
        return R.layout.activity_transfer_status
    }

    private var title: String? = null
    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        title = intent.getStringExtra(Constants.INTENT_TITLE)
        // The branch depends on whether the title contains the success word. TransferOutActivity
        // passes a title that does, so it lands in the first branch.
        if (title!!.contains("成功")) {
            setToolBar(NimToolBarOptions("成功"))
            tv_transfer_status.text = title
            iv_transfer_status.setImageResource(R.mipmap.ic_transfer_status_success)
        } else {
            setToolBar(NimToolBarOptions("失败"))
            tv_transfer_status.text = title
            iv_transfer_status.setImageResource(R.mipmap.ic_transfer_status_failed)
        }
    }

    override fun initSetListener() {
        btn_transfer.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_transfer -> finish()
        }

    }

    companion object {
        fun start(activity: Activity,title: String) {
            val intent = Intent(activity, TransferStatuActivity::class.java)
            // Stored under Constants.INTENT_TITLE, the key initWidget reads it back from.
            intent.putExtra(Constants.INTENT_TITLE,title)
            activity.apply {
                startActivity(intent)
            }
        }
    }
}
