/*
 * Scans QR codes from the camera preview or from a picked gallery image, and sends a recognised
 * pay or collect code to PayMoneyActivity. The camera opens only once the preview surface exists
 * and camera permission is held, which can happen in either order. The permission callback,
 * onResume and surfaceCreated therefore all call startCamera, whose guard returns unless both
 * flags are set and no camera is open. onPause and surfaceDestroyed release the camera. Frames are
 * requested one at a time and each is decoded; unless onCode accepts it, the next frame is
 * requested. Frames and pictures share decode and onCode.
 */
package com.daltario.app.ui.scan_code

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.net.Uri
import android.view.SurfaceHolder
import android.view.View

import com.google.gson.JsonSyntaxException
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseActivity
import com.daltario.app.bean.CodeRes
import com.daltario.app.utils.Convert
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_scan.*

/**
 * 扫一扫：相机预览帧（或相册图片）用 zxing 识别二维码。付款码/收款码的内容是 CodeRes 的 JSON，
 * 识别成功后进入 PayMoneyActivity；其他内容提示无法识别并继续扫描。
 */
class ScanActivity : BaseActivity(), View.OnClickListener, SurfaceHolder.Callback, Camera.PreviewCallback {

    private var camera: Camera? = null
    // Set by surfaceCreated and cleared by surfaceDestroyed, which also releases the camera; a
    // camera is opened only while this is true.
    private var hasSurface = false
    // Set by the permission request's onGranted, or read again in onResume, for example after
    // returning from the settings page opened for a permanent denial.
    private var hasPermission = false
    // The last text onCode rejected. A bad code held in view is toasted once instead of once per
    // frame; every rejected text overwrites it.
    private var lastCode: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_scan
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        previewView.holder.addCallback(this)
        // The request is asynchronous. If the surface is ready when permission is granted, the
        // camera starts from onGranted; otherwise it starts from surfaceCreated.
        XXPermissions.with(this).permission(Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        hasPermission = true
                        startCamera()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never is true after a permanent refusal, so the permission settings page
                    // opens instead of the toast.
                    if (never) {
                        XXPermissions.startPermissionActivity(this@ScanActivity, permissions)
                    } else {
                        ToastUtils.showCenterToast("权限获取失败，请先到设置里面允许应用访问相机权限")
                    }
                }
            })
    }

    override fun initSetListener() {
        iv_back.setOnClickListener(this)
        tv_picture.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.tv_picture -> {//相册
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                startActivityForResult(intent, REQUEST_PICTURE)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Once granted, the flag is not read again. Until then, each resume checks the grant
        // afresh, since it can change outside this screen.
        if (!hasPermission) {
            hasPermission = XXPermissions.isGranted(this, Manifest.permission.CAMERA)
        }
        startCamera()
    }

    override fun onPause() {
        // The camera is released on every pause; onResume opens it again when the guard in
        // startCamera allows.
        stopCamera()
        super.onPause()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        hasSurface = true
        startCamera()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        hasSurface = false
        stopCamera()
    }

    /**
     * Opens the back camera once both the surface and the permission are there.
     */
    private fun startCamera() {
        // With this guard the three callers can call in any order without opening the camera
        // twice.
        if (camera != null || !hasSurface || !hasPermission) {
            return
        }
        try {
            camera = Camera.open()
            // Only the on-screen preview is rotated; frames handed to onPreviewFrame keep the
            // sensor's orientation.
            camera!!.setDisplayOrientation(90)
            camera!!.setPreviewDisplay(previewView.holder)
            camera!!.startPreview()
            // Asks for a single frame. onPreviewFrame asks again after each failed decode, so only
            // one frame is being decoded at any time.
            camera!!.setOneShotPreviewCallback(this)
        } catch (e: Exception) {
            // On any failure, such as the camera being in use, whatever was opened is released and
            // camera is reset to null, so a later call can try again.
            stopCamera()
            ToastUtils.showCenterToast("无法打开相机")
        }
    }

    private fun stopCamera() {
        camera?.let {
            it.setPreviewCallback(null)
            it.stopPreview()
            it.release()
        }
        // A null camera means closed; the guard in startCamera and the re-arm in onPreviewFrame
        // both rely on it.
        camera = null
    }

    /**
     * One frame at a time: the Y plane of the NV21 frame is the luminance zxing reads. An
     * unreadable frame asks for the next one.
     */
    override fun onPreviewFrame(data: ByteArray?, cam: Camera?) {
        val size = cam?.parameters?.previewSize
        // An NV21 frame holds width*height luminance bytes, followed by half as many chroma bytes.
        // A 1280x720 frame has 921600 Y bytes out of 1382400, so any frame shorter than the Y
        // plane is skipped.
        if (data != null && size != null && data.size >= size.width * size.height) {
            // The crop is the whole frame and nothing is mirrored, so the full preview image is
            // searched.
            val text = decode(PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0,
                size.width, size.height, false))
            // On success onCode has already started the next screen and finished this one, so no
            // further frame is requested.
            if (text != null && onCode(text)) {
                return
            }
        }
        // Uses the field, not cam: after stopCamera the field is null and no new frame is
        // requested.
        camera?.setOneShotPreviewCallback(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick from this screen's own request that has a content uri is decoded.
        if (requestCode != REQUEST_PICTURE || resultCode != Activity.RESULT_OK || data?.data == null) {
            return
        }
        val text = decodePicture(data.data!!)
        if (text == null) {
            ToastUtils.showCenterToast("未识别到二维码")
        } else {
            // A picked image that is not a pay or collect code gets onCode's toast, under the same
            // lastCode check as frames.
            onCode(text)
        }
    }

    private fun decodePicture(uri: Uri): String? {
        // A failed stream open, an image that can't be decoded or a null stream all give null,
        // which the caller turns into the "no QR code found" toast.
        val bitmap: Bitmap = try {
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        } ?: return null
        // The whole image is read as ARGB ints. A 4000x3000 photo needs 12 million ints, about 48
        // MB.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return decode(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))
    }

    private fun decode(source: LuminanceSource): String? {
        return try {
            // TRY_HARDER searches each image more thoroughly, and the character set hint decodes
            // byte content as UTF-8 for the JSON. Any ReaderException, including no code found or
            // a checksum or format error, becomes null.
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)),
                mapOf(DecodeHintType.TRY_HARDER to true, DecodeHintType.CHARACTER_SET to "utf-8")).text
        } catch (e: ReaderException) {
            null
        }
    }

    /**
     * @return true when the code is a pay/collect code and PayMoneyActivity was opened.
     */
    private fun onCode(text: String): Boolean {
        // Decoded text that is not JSON, such as a plain web link, fails here and is treated as
        // unreadable.
        val res: CodeRes? = try {
            Convert.fromJson(text, CodeRes::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
        // A usable code needs a nonzero uid and a non-empty unit; anything else is rejected
        // without leaving the screen, and scanning goes on.
        if (res == null || res.uid == 0L || res.unit.isNullOrEmpty()) {
            // The same unreadable code seen frame after frame is reported once.
            if (text != lastCode) {
                ToastUtils.showCenterToast("无法识别的二维码")
            }
            lastCode = text
            return false
        }
        // The raw text is passed on and PayMoneyActivity parses it again. finish removes the
        // scanner from the back stack, so backing out of the payment screen does not come back
        // here.
        PayMoneyActivity.start(this, text)
        finish()
        return true
    }

    companion object {
        /**
         * Ties the gallery pick to the check at the top of onActivityResult.
         */
        private const val REQUEST_PICTURE = 1000

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ScanActivity::class.java))
        }
    }
}
