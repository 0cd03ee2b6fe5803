/*
 * Shows a fixed about page: the activity sets a light status bar and a titled toolbar, then
 * streams a bundled PNG asset into a LongImageView from the layout given by getLayoutId. The
 * companion start method is how other screens open it.
 */
package com.daltario.app.ui.setting

import android.app.Activity
import android.content.Intent
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseActivity
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.common.utils.LongImageView
import java.io.IOException
import java.io.InputStream

/**
 * 关于我们
 */
class AboutOusActivity : BaseActivity() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AboutOusActivity::class.java))
        }
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setToolBar(NimToolBarOptions("关于我们"))
        // Declared outside the try so finally can close it; it stays null if opening the asset
        // throws, and the safe call then skips close.
        var ins: InputStream? = null
        try {
            ins = assets.open("about_ous.png")
            val longImage = findViewById<LongImageView>(R.id.img)
            // The stream is closed as soon as setImage returns, so the image has to be taken from
            // it within this call.
            longImage.setImage(ins)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                ins?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about_ous
    }
}
