/*
 * Feeds pictures to the scan screen through its gallery picker. Native graphics mode lets the
 * bitmaps really encode and decode. A blank white picture must toast that no QR code was found. A
 * QR code holding an ordinary web address must toast that the code is not recognised. Afterwards
 * the screen stays open, having started nothing but the two pick intents.
 */
package com.daltario.app.ui.scan_code

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.daltario.app.R
import com.daltario.app.jobs.MoneyJobsTest.Companion.ME
import com.daltario.app.jobs.MoneyJobsTest.Companion.begin
import com.daltario.app.jobs.MoneyJobsTest.Companion.click
import com.daltario.app.jobs.MoneyJobsTest.Companion.fromHome
import com.daltario.app.jobs.MoneyJobsTest.Companion.logIn
import com.daltario.app.testing.Host
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanActivityTest {
    @Before
    fun server() = begin()

    /**
     * Writes the bitmap to a temporary PNG, taps the picture button, answers the picker it
     * launched with that file's URI, and returns the toast raised while handling it; the toast
     * reset first keeps an earlier toast from being read as this one.
     */
    private fun picked(scan: Activity, picture: Bitmap): String? {
        val file = File.createTempFile("picked", ".png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        click(scan, R.id.tv_picture)
        val picker = shadowOf(scan).nextStartedActivityForResult
        ShadowToast.reset()
        shadowOf(scan).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Host.settle()
        return ShadowToast.getTextOfLatestToast()
    }

    /** A picture without a QR code, and a QR code that is not a pay or collect code, open no payment. */
    @Test
    fun reportsPicturesThatHoldNoPayCode() {
        logIn(ME)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val scan = fromHome<ScanActivity>(R.id.ll_scan)
        assertEquals("未识别到二维码", picked(scan, Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }))
        val matrix = QRCodeWriter().encode("https://example.com/hello", BarcodeFormat.QR_CODE, 200, 200)
        val qr = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        // Each cell of the 200×200 bit matrix becomes one black or white pixel, so the picture
        // carries the encoded URL exactly.
        for (y in 0 until 200) for (x in 0 until 200) qr.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
        assertEquals("无法识别的二维码", picked(scan, qr))
        assertFalse(scan.isFinishing)
        // generateSequence stops at the first null, so started holds every remaining started
        // intent, which must be just the two picks and no payment screen.
        val started = generateSequence { shadowOf(scan).nextStartedActivity }.toList()
        assertEquals(listOf(Intent.ACTION_PICK, Intent.ACTION_PICK), started.map { it.action })
    }
}
