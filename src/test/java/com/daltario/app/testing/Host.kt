package com.daltario.app.testing

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.daltario.app.network.OkHttpHelper
import com.daltario.app.utils.AppDownloadUtils
import com.daltario.common.utils.FastClickUtil
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The host's part under Robolectric: start activities as the system would, let the main looper run, show the screen. */
object Host {
    /**
     * Runs the back end, and lets each test begin like a new process: Robolectric gives every test a fresh app on a
     * fresh clock, but statics outlive it (FastClickUtil's last tap, the default EventBus with old screens subscribed,
     * AppDownloadUtils' download under way).
     */
    fun fresh() {
        StandInServer.start()
        FastClickUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(FastClickUtil, Long.MIN_VALUE / 2)
        newEventBus()
        AppDownloadUtils.sIsDownloading = false
        AppDownloadUtils.apkPath = null
    }

    /** A new default EventBus, so screens left over from earlier tests receive no events. */
    fun newEventBus() = EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)

    /** Starts an activity the way the system starts it: created, started, resumed and visible. */
    fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().visible().get()
    }

    /**
     * Lets the main looper run, its clock moving by the real time that passes (delayed posts, animations, the app's
     * fast-tap window), so it moves at least `millis` however slow the machine, while the back end's answers arrive on
     * the I/O threads.
     */
    fun settle(millis: Long = 1500) {
        val looper = shadowOf(Looper.getMainLooper())
        var last = System.currentTimeMillis()
        val end = last + millis
        val calls = OkHttpHelper.getOkHttpClient().dispatcher()
        do {
            Thread.sleep(50)
            val now = System.currentTimeMillis()
            looper.idleFor(Duration.ofMillis(now - last))
            last = now
            // A loaded machine answers later: wait (bounded) for the calls still under way.
        } while (last < end || (calls.runningCallsCount() > 0 && last < end + 15_000))
        looper.idle()
    }

    /** Starts the activity the app asked the system to start last, if any. */
    fun <T : Activity> next(): T? {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        return start(intent)
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** Every shown view's id and text, one a line, indented by depth. */
    fun dump(root: View, depth: Int = 0, out: StringBuilder = StringBuilder()): String {
        if (root.visibility != View.VISIBLE) return out.toString()
        val id = if (root.id != View.NO_ID) runCatching { root.resources.getResourceEntryName(root.id) }.getOrDefault("") else ""
        val text = (root as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() }
        out.append("  ".repeat(depth)).append(root.javaClass.simpleName)
        if (id.isNotEmpty()) out.append(" #").append(id)
        if (text != null) out.append(" \"").append(text.replace("\n", "\\n")).append('"')
        out.append('\n')
        if (root is ViewGroup) for (i in 0 until root.childCount) dump(root.getChildAt(i), depth + 1, out)
        return out.toString()
    }

    /** Draws the view into a PNG (needs @GraphicsMode(NATIVE)). */
    fun screenshot(view: View, file: File) {
        val w = view.width.coerceAtLeast(1)
        val h = view.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Every view below root whose text is the given one. */
    fun findByText(root: View, text: String): View? {
        if (root is TextView && root.text?.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findByText(root.getChildAt(i), text)?.let { return it }
        return null
    }
}
