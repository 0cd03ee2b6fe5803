package com.daltario.common.widght

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import com.daltario.common.utils.AppUtils

/**
 * Short toasts through the application context, from any thread.
 */
object ToastUtils {

    /** A short toast in the middle of the screen. */
    @JvmStatic
    fun showCenterToast(msg: String?) {
        show(msg, true)
    }

    /** A short toast at the default place. */
    @JvmStatic
    fun showToast(msg: String?) {
        show(msg, false)
    }

    private fun show(msg: String?, center: Boolean) {
        if (msg.isNullOrEmpty()) return
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { show(msg, center) }
            return
        }
        val toast = Toast.makeText(AppUtils.getAppContext(), msg, Toast.LENGTH_SHORT)
        if (center) toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
