/*
 * Sets up process-wide state when the app starts. It stores itself as the singleton instance,
 * starts the network service, crash handler and logging, hands the package name to Utils and
 * installs RxJava error handlers. Activities register through addActivity and removeActivity.
 * exitApp uses that tracked set to finish every activity before killing the process, and
 * apiLoginOut uses it to show a dialog on the most recently added activity. clean blanks the
 * stored tokens and user details, and the init block registers default SmartRefreshLayout header
 * and footer creators when the object is constructed, before onCreate runs.
 */
package com.daltario.app.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Process
import android.util.Log

import com.chinapay.mobilepayment.utils.Utils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.daltario.app.R
import com.daltario.app.di.component.ApiComponent
import com.daltario.app.di.component.DaggerApiComponent
import com.daltario.app.network.NetworkUtils
import com.daltario.app.ui.login.LoginActivity
import com.daltario.app.widget.CommonDialog
import com.daltario.common.App
import com.daltario.common.utils.AppUtils
import com.daltario.common.utils.CrashHandler
import com.daltario.common.utils.LogUtils
import com.daltario.common.utils.Preferences

import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins

import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashSet
import java.util.Locale

import kotlin.system.exitProcess

class BaseApplication : Application() {

    /**
     * Built by the generated builder on first read, then shared for the rest of the app's life.
     */
    val mApiComponent: ApiComponent by lazy {
        DaggerApiComponent.builder().build()
    }

    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseApplication
        /**
         * JvmName keeps this function from clashing on the JVM with the getter that the instance
         * property already generates.
         */
        @JvmName("instanceOf") fun getInstance() = instance

    }

    /**
     * Stays null until the first addActivity call. Re-adding an activity has no effect; the set
     * keeps insertion order.
     */
    var allActivities: HashSet<Activity>? = null
    /**
     * Renamed for the same reason as instanceOf: the property already owns the JVM name of its
     * getter.
     */
    @JvmName("allActivitiesOf") fun getAllActivities() = allActivities

    override fun onCreate() {
        super.onCreate()

        // AppUtils and App get the context before instance is assigned and before the other init
        // steps.
        AppUtils.init(this)
        App.init(this)

        // Set before the network, crash and log setup, so code run by those steps can read
        // instance.
        instance = this
        initNetwork()
        initCrashHandler()
        initLog()
        initChinaPay()

        setRxJavaErrorHandler()

        // Logs the signing-certificate fingerprint at error level on every start.
        Log.e("-->打印sha1 ", sha1(this))
    }


    // Colon-separated upper-case hex SHA-1 of the app's signing certificate
    fun sha1(context: Context): String {
        try {
            val info: PackageInfo = context.getPackageManager().getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            )
            // Only the first signature is hashed.
            val cert = info.signatures[0].toByteArray()
            val md: MessageDigest = MessageDigest.getInstance("SHA1")
            val publicKey: ByteArray = md.digest(cert)
            val hexString = StringBuffer()
            for (i in 0 until publicKey.size) {
                val appendString =
                    Integer.toHexString(0xFF and publicKey[i].toInt())
                        .uppercase(Locale.US)
                // toHexString drops leading zeros, so the byte 0x0A gives "A", which is padded to
                // "0A".
                if (appendString.length == 1) hexString.append("0")
                hexString.append(appendString)
                hexString.append(":")
            }
            val result: String = hexString.toString()
            // Drops the trailing colon; a 20-byte SHA-1 digest yields 20 pairs and 19 colons, 59
            // characters.
            return result.substring(0, result.length - 1)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // Reached after a NameNotFoundException or NoSuchAlgorithmException is caught and printed.
        return ""
    }


    private fun initChinaPay() {
        Utils.setPackageName(getPackageName())
    }


    private fun initNetwork() {
        NetworkUtils.startNetService(this)
    }

    private fun initCrashHandler() {
        CrashHandler.init(this)
    }

    private fun initLog() {
        LogUtils.init(this)
    }

    /**
     * Creates the set on the first call; adding an activity already present leaves the set
     * unchanged.
     */
    fun addActivity(act: Activity) {
        if (allActivities == null) {
            allActivities = LinkedHashSet()
            allActivities!!.add(act)
        } else if (allActivities != null) {
            allActivities!!.add(act)
        }
    }

    /**
     * Does nothing before the first addActivity.
     */
    fun removeActivity(act: Activity) {
        allActivities?.remove(act)
    }

    /**
     * Synchronized on the application object, so two threads cannot run the finish loop at once;
     * killProcess and exitProcess then end the process, so the call does not return normally.
     */
    @Synchronized
    fun exitApp() {
        allActivities?.let {
            for (activity in it) {
                activity.finish()
            }
        }
        val id = Process.myPid()
        Process.killProcess(id)
        exitProcess(0)
    }


    private fun getCurrentActivity(): Activity? {
        if (null != allActivities) {
            if (allActivities!!.size > 0) {
                // The set keeps insertion order, so this is the activity added last. With no
                // tracked activities this returns null.
                return allActivities!!.elementAt(allActivities!!.size - 1)
            }
        }
        return null
    }


    /**
     * Does nothing when no activity is tracked; on confirm it starts LoginActivity, wipes stored
     * credentials through clean, finishes the top activity and dismisses the dialog.
     */
    fun apiLoginOut(message: String) {
        getCurrentActivity()?.let { activity ->
            CommonDialog.Builder(activity).apply {
                setMessage(message)
                setMessageColor(activity.resources.getColor(R.color.color_333333))
                setPositiveButton("确定") { dialog, number ->
                    LoginActivity.start(activity)
                    clean()
                    activity.finish()
                    dialog.dismiss()

                }
                setWith(0.8f)
            }.create().show()
        }
    }

    /**
     * Clears the tokens, mobile and register info by saving empty strings.
     */
    fun clean() {
        Preferences.saveAppToken("")
        Preferences.saveShopToken("")
        Preferences.saveUserMobile("")
        Preferences.saveRegisterInfo("")
    }

    private fun setRxJavaErrorHandler() {
        // Forwards RxJava 2 errors to whatever RxJava 3 handler is current when the error happens,
        // rewrapping an RxJava 2 UndeliverableException as the RxJava 3 type with the same cause.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { e -> RxJavaPlugins.getErrorHandler()?.accept(if (e is io.reactivex.exceptions.UndeliverableException) UndeliverableException(e.cause) else e) }
        // If a handler is already set or the plugins are locked down, the handler below is not
        // installed.
        if (RxJavaPlugins.getErrorHandler() != null || RxJavaPlugins.isLockdown()) {
            LogUtils.d(
                "App",
                "setRxJavaErrorHandler getErrorHandler()!=null||isLockdown()"
            )
            return
        }
        // UndeliverableException is only logged, IOException and InterruptedException are dropped
        // silently, NullPointerException, IllegalArgumentException and IllegalStateException go to
        // the current thread's uncaught exception handler, and anything else is logged.
        RxJavaPlugins.setErrorHandler { throwable ->
            if (throwable is UndeliverableException) {
                val cause = throwable.cause
                LogUtils.d("App", "setRxJavaErrorHandler UndeliverableException=$cause")
                return@setErrorHandler
            }
            if (throwable is IOException) {
                return@setErrorHandler
            }
            if (throwable is InterruptedException) {
                return@setErrorHandler
            }
            if (throwable is NullPointerException || throwable is IllegalArgumentException) {
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), throwable)
                return@setErrorHandler
            }
            if (throwable is IllegalStateException) {
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), throwable)
                return@setErrorHandler
            }
            LogUtils.d("App", "setRxJavaErrorHandler unknown exception=$throwable")
        }
    }

    /**
     * Runs at construction, before onCreate, so the creators are registered before any layout is
     * inflated.
     */
    init {
        // Default header for every SmartRefreshLayout
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.transparent, R.color.black)
            ClassicsHeader(context)
        }

        // Default footer for every SmartRefreshLayout
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context).setDrawableSize(20.0f).setSpinnerStyle(SpinnerStyle.FixedBehind)
        }
    }


}
