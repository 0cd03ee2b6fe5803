package com.daltario.app.scratchmoney

import android.content.Intent
import android.hardware.Camera
import android.view.SurfaceView
import com.daltario.app.R
import com.daltario.app.bean.CodeRes
import com.daltario.app.testing.Host
import com.daltario.app.ui.scan_code.ScanActivity
import com.daltario.app.utils.Convert
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSurfaceView
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScratchMoneyScreensTest {
    private fun show(cls: String, f: (Intent) -> Unit = {}) {
        val app = RuntimeEnvironment.getApplication()
        val i = Intent().setClassName(app, cls)
        f(i)
        val a = Host.start<android.app.Activity>(i)
        Host.settle(800)
        println("== $cls")
        print(Host.dump(a.window.decorView))
        Host.screenshot(a.window.decorView, File("/tmp/money-shots/${a.javaClass.simpleName}.png"))
    }

    @Test
    fun screens() {
        show("com.daltario.app.ui.account.TransferInActivity")
        show("com.daltario.app.ui.scan_code.SettingMoneyActivity") { it.putExtra("data", "￥") }
        show("com.daltario.app.ui.scan_code.PayMoneyActivity") { it.putExtra("data", Convert.toJson(CodeRes(1, 7, "12.50", "CNY", "午饭"))) }
        show("com.daltario.app.ui.mall.PayOrderActivity") { it.putExtra("amount", "99.00"); it.putExtra("out_trade_no", "T123"); it.putExtra("pay_type", 2) }
        show("com.daltario.app.ui.other.ScannerActivity")
        show("com.daltario.app.ui.scan_code.ScanActivity")
    }

    @Test
    fun scanFrame() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val a = Host.start<ScanActivity>(Intent(app, ScanActivity::class.java))
        Host.settle(300)
        val sv = a.findViewById<SurfaceView>(R.id.previewView)
        val holder = shadowOf(sv).fakeSurfaceHolder
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        val cam = a.javaClass.getDeclaredField("camera").apply { isAccessible = true }.get(a) as Camera
        val size = cam.parameters.previewSize
        println("preview ${size.width}x${size.height}")
        val json = Convert.toJson(CodeRes(1, 7, "12.50", "CNY", "午饭"))
        val m = QRCodeWriter().encode(json, BarcodeFormat.QR_CODE, 300, 300)
        val y = ByteArray(size.width * size.height * 3 / 2) { 255.toByte() }
        for (r in 0 until 300) for (c in 0 until 300) if (m.get(c, r)) y[(r + 50) * size.width + c + 50] = 0
        shadowOf(cam).invokePreviewCallback(y)
        Host.settle(300)
        val next = shadowOf(app).nextStartedActivity
        println("next: " + next?.component?.className + " " + next?.getStringExtra("data"))
    }
}
