package com.daltario.app.testing

import android.app.Activity
import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start: `mvn -B -ntp -Pstart test [-Dlaunch=SplashActivity|MainActivity|MainTwoActivity]`.
 * Runs the stand-in back end, starts a launcher activity of the manifest (SplashActivity unless named) as the
 * system does, follows the
 * activities the app starts, then prints the visible screen and writes a PNG. Not a test surefire runs by default.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun launch() {
        StandInServer.start()
        val app = RuntimeEnvironment.getApplication()
        val name = System.getProperty("launch").orEmpty().ifEmpty { "SplashActivity" }
        val launchers = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0)
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app,
            launchers.first { it.activityInfo.name.substringAfterLast('.') == name }.activityInfo.name)
        var activity: Activity = Host.start(intent)
        Host.settle(5000)
        while (true) activity = Host.next<Activity>()?.also { Host.settle(3000) } ?: break
        val dialog = Host.latestDialog()?.takeIf { it.isShowing }
        println("== ${activity.javaClass.name}")
        print(Host.dump(activity.window.decorView))
        val dir = File(System.getProperty("screens.dir", "target/screens"))
        Host.screenshot(activity.window.decorView, File(dir, "${activity.javaClass.simpleName}.png"))
        if (dialog != null) {
            println("== dialog")
            print(Host.dump(dialog.window!!.decorView))
            Host.screenshot(dialog.window!!.decorView, File(dir, "${activity.javaClass.simpleName}-dialog.png"))
        }
        println("== screenshots in $dir")
    }
}
