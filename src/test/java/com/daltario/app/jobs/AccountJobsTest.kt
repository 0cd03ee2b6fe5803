/*
 * Robolectric tests that drive the app's screens by clicking views and typing into fields, with
 * network calls going through the app's own Retrofit helper to StandInServer, whose log also gives
 * the SMS codes. Companion helpers either act through the UI (tap, type, tab, openLogin,
 * openSettings, takePhoto) or go straight through the API (logIn, register, assets) to reach the
 * state a test needs. After each tap the main looper is advanced, so answers and started
 * activities are in place before the asserts; Host.next picks up the activity the last step
 * opened. Robolectric shadows play the platform's part: toasts, package manager, DownloadManager
 * and activity results.
 */
package com.daltario.app.jobs

import android.app.Activity
import android.app.DownloadManager
import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MotionEvent
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.ViewSwitcher
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.daltario.app.ui.account.AccountActivity
import com.daltario.app.ui.account.TransferInActivity
import com.daltario.app.ui.life.LifeServiceActivity
import com.daltario.app.ui.login.ModifyPayPasswordActivity
import com.daltario.app.ui.message.CustomerActivity
import com.daltario.app.ui.news.ImageBrowserActivity
import com.daltario.app.ui.news.NewsInfoActivity
import com.daltario.app.ui.news.NewsListActivity
import com.daltario.app.ui.other.EBankingActivity
import com.daltario.app.ui.other.WebViewActivity
import com.daltario.app.ui.setting.AboutOusActivity
import com.daltario.app.ui.setting.SettingActivity
import com.daltario.app.ui.user.RealNameAuthenticationActivity
import com.daltario.app.ui.user.UserInfoActivity
import com.daltario.app.ui.other.ModifyTextActivity
import com.daltario.app.widget.CustomBanner
import com.daltario.app.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.yalantis.ucrop.UCrop
import com.tencent.mm.opensdk.modelpay.PayResp
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.daltario.app.R
import com.daltario.app.base.BaseApplication
import com.daltario.app.testing.Host
import com.daltario.app.testing.StandInServer
import com.daltario.app.ui.MainActivity
import com.daltario.app.ui.MainThreeActivity
import com.daltario.app.ui.login.ForgetPasswordActivity
import com.daltario.app.ui.login.LoginActivity
import com.daltario.app.ui.login.ModifyPasswordActivity
import com.daltario.app.ui.login.PasswordLoginActivity
import com.daltario.app.ui.login.RegisterActivity
import com.daltario.common.utils.Preferences
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A1..A15 of shared/JOBS.md: account, profile, settings, home, news and e-banking, from the screens that reach them. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * Host.fresh() runs before every test; each test then logs in SEEDED or registers its own
     * number.
     */
    @Before
    fun server() = fresh()

    @Test
    fun a1_logInWithSmsCode() {
        // tv_code asks the back end to send the code, and sms reads it for the "login" scene.
        // btn_agreement is tapped before btn_login. Success saves both tokens, finishes the login
        // screen and starts the shop shell.
        val login = openLogin()
        type(login, R.id.et_phone, SEEDED)
        tap(login, R.id.tv_code)
        assertEquals("发送成功", toast())
        type(login, R.id.et_login_code, sms(SEEDED, "login"))
        tap(login, R.id.btn_agreement)
        tap(login, R.id.btn_login)
        assertTrue(Preferences.getAppToken()!!.isNotEmpty() && Preferences.getShopToken()!!.isNotEmpty())
        assertTrue(login.isFinishing)
        // started() takes the next entry off the shadow's queue of started activities, so each
        // started activity is checked only once.
        assertEquals(MainThreeActivity::class.java.name, started())
    }

    @Test
    fun a2_logInWithPassword() {
        val login = openLogin()
        // et_login_codesdlogin switches to the password login screen.
        tap(login, R.id.et_login_codesdlogin)
        val pwd = Host.next<PasswordLoginActivity>()!!
        type(pwd, R.id.et_phone, SEEDED)
        type(pwd, R.id.et_password, PASSWORD)
        tap(pwd, R.id.btn_agreement)
        tap(pwd, R.id.btn_login)
        assertTrue(Preferences.getAppToken()!!.isNotEmpty() && Preferences.getShopToken()!!.isNotEmpty())
        // A password login also keeps the password in Preferences.
        assertEquals(PASSWORD, Preferences.getUserPassword())
        assertEquals(MainThreeActivity::class.java.name, started())
    }

    @Test
    fun a3_register() {
        // Each test that registers uses its own number, so accounts made in different tests never
        // collide.
        val mobile = "13651000301"
        val login = openLogin()
        tap(login, R.id.tv_register)
        val reg = Host.next<RegisterActivity>()!!
        type(reg, R.id.et_phone, mobile)
        tap(reg, R.id.tv_register_code)
        type(reg, R.id.et_code, sms(mobile, "register"))
        type(reg, R.id.et_password, PASSWORD)
        type(reg, R.id.et_pay_password, "135790")
        tap(reg, R.id.btn_login)
        assertEquals("注册成功,自动返回登录页", toast())
        assertTrue(reg.isFinishing)
        // Logging in through the API with the new number shows the account and password were
        // stored.
        logIn(mobile)
    }

    @Test
    fun a4_forgotPasswordSetsANewOne() {
        // ForgetPasswordActivity also serves a5; its title tells the two uses apart. The code
        // comes from the "reset" scene, and ModifyPasswordActivity sets the new password.
        val mobile = register("13651000401")
        val login = openLogin()
        tap(login, R.id.tv_forget_password)
        val forget = Host.next<ForgetPasswordActivity>()!!
        assertEquals("忘记密码", text(forget, R.id.tv_title))
        type(forget, R.id.et_phone, mobile)
        tap(forget, R.id.tv_code)
        type(forget, R.id.et_code, sms(mobile, "reset"))
        tap(forget, R.id.btn_login)
        val modify = Host.next<ModifyPasswordActivity>()!!
        type(modify, R.id.et_password, "xyz98765")
        type(modify, R.id.et_sure_password, "xyz98765")
        tap(modify, R.id.btn_login)
        assertEquals(LoginActivity::class.java.name, started())
        // Logging in with the new password shows the change reached the back end.
        logIn(mobile, "xyz98765")
    }

    /**
     * No phone is typed here; the code is looked up for the number that logIn saved, under the
     * "pay" scene.
     */
    @Test
    fun a5_changePayPasswordFromSettings() {
        logIn(register("13651000501"))
        val setting = openSettings()
        tap(setting, R.id.ll_modify_pay_password)
        val check = Host.next<ForgetPasswordActivity>()!!
        assertEquals("修改支付密码", text(check, R.id.tv_title))
        tap(check, R.id.tv_code)
        type(check, R.id.et_code, sms("13651000501", "pay"))
        tap(check, R.id.btn_login)
        val modify = Host.next<ModifyPayPasswordActivity>()!!
        type(modify, R.id.et_password, "112233")
        type(modify, R.id.et_sure_password, "112233")
        tap(modify, R.id.btn_login)
        assertEquals("修改成功,自动返回登录页", toast())
        assertEquals(LoginActivity::class.java.name, started())
    }

    @Test
    fun a6_profileCardShowsNameAccountAndAssetsPerCurrency() {
        // logged out, a pull on the card only closes again
        val pull = tab(Host.start<MainActivity>(launcher("MainActivity")), R.id.navigation_user).findViewById<SmartRefreshLayout>(R.id.srl)
        pull.autoRefresh()
        Host.settle()
        assertEquals(RefreshState.None, pull.state)
        // MainActivity is started again after logIn, so the user tab loads with the new token.
        logIn(SEEDED)
        val main = Host.start<MainActivity>(launcher("MainActivity"))
        val user = tab(main, R.id.navigation_user)
        assertEquals("演示用户", text(user, R.id.tv_my_name))
        assertEquals("账号：80012345", text(user, R.id.tv_my_account))
        tap(user.findViewById(R.id.iv_visi))
        assertEquals(assets("CNY"), text(user, R.id.tv_count))
        tap(user.findViewById(R.id.tv_m1))
        // The currency picker dialog: its second row is picked and btn_send confirms, after which
        // the symbol and total switch to USD.
        val picker = Host.latestDialog()!!
        tap(picker.findViewById<RecyclerView>(R.id.rv_currency_select).getChildAt(1))
        tap(picker.findViewById(R.id.btn_send))
        assertEquals("$", text(user, R.id.tv_m1))
        assertEquals(assets("USD"), text(user, R.id.tv_count))
        // The shop shell's user tab reuses the same view ids, but shows the signature in
        // tv_my_account.
        val shop = tab(Host.start<MainThreeActivity>(Intent(main, MainThreeActivity::class.java)), R.id.navigation_user)
        assertEquals(listOf("演示用户", "个性签名：你好"), listOf(text(shop, R.id.tv_my_name), text(shop, R.id.tv_my_account)))
    }

    @Test
    fun a7_editProfileAvatarNicknameSexSignature() {
        // Avatar by camera, then name and signature through ModifyTextActivity, and sex through a
        // popup row. The result is checked against what getRegisterInfoResult returns, where the
        // chosen sex is stored as 2.
        val mobile = register("13651000701")
        logIn(mobile)
        val main = Host.start<MainActivity>(launcher("MainActivity"))
        val user = tab(main, R.id.navigation_user)
        tap(user.findViewById(R.id.cl_user_info))
        val info = Host.next<UserInfoActivity>()!!
        tap(info, R.id.ll_home_info_header)
        tap(popupRow("拍照"))
        takePhoto()
        assertEquals("头像上传成功", toast())
        tap(info, R.id.ll_home_info_name)
        val name = Host.next<ModifyTextActivity>()!!
        type(name, R.id.et_modify_name, "小达")
        tap(name, R.id.tv_right)
        // answer() hands the name screen's result back to UserInfoActivity before the next step.
        answer(info, name)
        tap(info, R.id.ll_home_info_sex)
        tap(popupRow("女"))
        tap(info, R.id.ll_home_info_sign)
        val sign = Host.next<ModifyTextActivity>()!!
        type(sign, R.id.et_modify_sign, "慢慢来")
        tap(sign, R.id.tv_right)
        answer(info, sign)
        val saved = BaseApplication.instance.mApiComponent.getRetrofitHelper()
            .getRegisterInfoResult("Bearer " + Preferences.getAppToken(), mobile, 1).blockingFirst().data!!
        assertEquals(listOf("小达", 2, "慢慢来"), listOf(saved.user_name, saved.sex, saved.remarks))
        assertTrue(saved.headimage!!.endsWith(".jpg"))
        // The user tab shows the new name without being reopened.
        assertEquals("小达", text(user, R.id.tv_my_name))
    }

    @Test
    fun a8_realNameWithIdPhotosAndDates() {
        logIn(register("13651000801"))
        val main = Host.start<MainActivity>(launcher("MainActivity"))
        tap(tab(main, R.id.navigation_user).findViewById(R.id.ll_real_name))
        val real = Host.next<RealNameAuthenticationActivity>()!!
        type(real, R.id.et_real_name, "张三")
        type(real, R.id.et_real_idcard, "11010519491231002X")
        // The start picker is confirmed unchanged, which gives "1990-1". For the end picker, a
        // DOWN/UP 5 px above the bottom of the year wheel moves the year forward, so the assertion
        // below only bounds it to 1991–1999.
        tap(real, R.id.tv_real_start_time)
        tap(real, R.id.iv_sure)
        tap(real, R.id.tv_real_end_time)
        val years = real.findViewById<View>(R.id.options1)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            years.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, years.height - 5f, 0))
        tap(real, R.id.iv_sure)
        assertEquals("1990-1", text(real, R.id.tv_real_start_time))
        assertTrue(real.findViewById<TextView>(R.id.tv_real_end_time).text.matches(Regex("199[1-9]-1")))
        // Both ID sides go through the same popup-and-camera path.
        for (side in listOf(R.id.iv_real_idcard_front, R.id.iv_real_idcard_back)) {
            tap(real, side)
            tap(popupRow("拍照"))
            takePhoto()
        }
        tap(real, R.id.btn_real_name_submit)
        assertEquals("身份信息上传成功，等待审核中", toast())
        assertTrue(real.isFinishing)
        // StandInServer.log entries end with "-> 200" on success; the last addIdcard call is
        // checked.
        assertTrue(StandInServer.log.last { "api/user/addIdcard" in it }.endsWith("-> 200"))
    }

    @Test
    fun a9_settingsCacheAgreementsAndLogOut() {
        logIn(SEEDED)
        val setting = openSettings()
        // The cache size shows before clearing and reads "0KB" after the dialog is confirmed.
        assertTrue(setting.findViewById<TextView>(R.id.tv_cache_size).text.isNotEmpty())
        tap(setting, R.id.ll_clear_cache)
        tap(Host.latestDialog()!!.findViewById(R.id.tv_submit))
        assertEquals("0KB", text(setting, R.id.tv_cache_size))
        tap(setting, R.id.ll_notice_setting)
        val web = Host.next<WebViewActivity>()!!
        assertEquals("用户协议", text(web, R.id.tv_title))
        assertEquals("https://api.sample.example/pingtai.html", shadowOf(web.findViewById<WebView>(R.id.wv_content)).lastLoadedUrl)
        tap(setting, R.id.btn_login_out)
        tap(Host.latestDialog()!!.findViewById(R.id.tv_submit))
        // Logging out leaves the app token as an empty string, finishes settings and starts
        // LoginActivity.
        assertEquals("", Preferences.getAppToken())
        assertTrue(setting.isFinishing)
        assertEquals(LoginActivity::class.java.name, started())
    }

    @Test
    fun a10_aboutUs() {
        logIn(SEEDED)
        tap(openSettings(), R.id.ll_about_our)
        val about = Host.next<AboutOusActivity>()!!
        assertEquals("关于我们", text(about, R.id.tv_title))
        assertTrue(about.findViewById<View>(R.id.img).isShown)
    }

    @Test
    fun a11_financeHomeDashboard() {
        logIn(SEEDED)
        val main = Host.start<MainActivity>(launcher("MainActivity"))
        // The longer settle gives the dashboard, banner and notice time to load. realCount is the
        // banner's number of real pages.
        Host.settle(3500)
        assertEquals(3, main.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
        assertEquals(2, main.findViewById<CustomBanner>(R.id.banner).realCount)
        val notice = main.findViewById<ViewSwitcher>(R.id.view_switcher).currentView.findViewById<TextView>(R.id.tv_viewswitcher)
        assertEquals("系统将于周日凌晨进行维护", notice.text)
        tap(main, R.id.iv_more)
        // iv_more opens a popup window, and its "转入" row starts TransferInActivity.
        tap(Host.findByText(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "转入")!!)
        assertEquals(TransferInActivity::class.java.name, started())
        tap(main, R.id.ll_account)
        assertEquals(AccountActivity::class.java.name, started())
    }

    @Test
    fun a12_newsListDetailAndImages() {
        logIn(SEEDED)
        val main = Host.start<MainActivity>(launcher("MainActivity"))
        Host.settle(1000)
        tap(main, R.id.tv_news_more)
        val list = Host.next<NewsListActivity>()!!
        Host.settle(1000)
        val rows = list.findViewById<RecyclerView>(R.id.rv_list)
        assertEquals(3, rows.adapter!!.itemCount)
        tap(rows.getChildAt(0))
        val news = Host.next<NewsInfoActivity>()!!
        Host.settle(1000)
        assertEquals("本周外汇市场回顾", text(news, R.id.tv_news_title))
        assertEquals("市场部", text(news, R.id.tv_news_author))
        val html = news.findViewById<TextView>(R.id.html_tv)
        assertTrue(html.text.contains("本周美元指数小幅走高"))
        (html.text as Spanned).getSpans(0, html.text.length, ClickableSpan::class.java).first().onClick(html)
        val browser = Host.next<ImageBrowserActivity>()!!
        assertEquals("图片详情", text(browser, R.id.tv_title))
        assertEquals(1, browser.findViewById<ViewPager2>(R.id.view_pager2).adapter!!.itemCount)
    }

    @Test
    fun a13_lifeServicesAndPlaceholders() {
        logIn(SEEDED)
        val main = Host.start<MainActivity>(launcher("MainActivity"))
        tap(main, R.id.ll_e_banking)
        val life = Host.next<LifeServiceActivity>()!!
        tap(life, R.id.cl_phone_charge)
        val customer = Host.next<CustomerActivity>()!!
        assertEquals("话费充值", text(customer, R.id.tv_title))
        assertEquals("我们还在努力开发中", text(customer, R.id.tv_tip_content))
        // ll_news on the home screen opens the same CustomerActivity, under a different title.
        tap(main, R.id.ll_news)
        assertEquals("聊天", Host.next<CustomerActivity>()!!.findViewById<TextView>(R.id.tv_title).text)
    }

    @Test
    fun a14_eBankingSearchOpenOrDownloadTheBankApp() {
        logIn(SEEDED)
        val app = RuntimeEnvironment.getApplication()
        val pm = shadowOf(app.packageManager)
        // Installs a package with a launcher activity, so the first search hit counts as installed
        // and is launched. The second search hits an app that is not installed, which leads to the
        // download dialog.
        pm.installPackage(PackageInfo().apply { packageName = "cmb.pb"; applicationInfo = ApplicationInfo().apply { packageName = "cmb.pb" } })
        val main0 = ComponentName("cmb.pb", "cmb.pb.Main")
        pm.addActivityIfNotPresent(main0)
        pm.addIntentFilterForActivity(main0, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val main = Host.start<MainActivity>(launcher("MainActivity"))
        tap(main, R.id.ll_capital_transfer)
        val bank = Host.next<EBankingActivity>()!!
        Host.settle(1000)
        val rows = bank.findViewById<RecyclerView>(R.id.rv_list)
        // The unfiltered list has more than three rows; the first search narrows it to one.
        assertTrue(rows.adapter!!.itemCount > 3)
        type(bank, R.id.cet_search_buddy, "招商")
        Host.settle(1000)
        assertEquals(1, rows.adapter!!.itemCount)
        tap(rows.getChildAt(0))
        assertEquals(main0, startedNext().component)
        type(bank, R.id.cet_search_buddy, "ICBC")
        Host.settle(1000)
        tap(rows.getChildAt(0))
        val ask = Host.latestDialog()!!
        assertEquals("是否下载中国工商银行App", ask.findViewById<TextView>(R.id.tv_dialog_name).text)
        // Lets the package manager report that the app may request package installs, before the
        // download is confirmed.
        pm.setCanRequestPackageInstalls(true)
        tap(ask.findViewById(R.id.tv_dialog_update))
        val dm = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The shadow DownloadManager keeps enqueued requests by id; the first id below 10 that
        // holds one is taken.
        val id = (0L..9L).first { shadowOf(dm).getRequest(it) != null }
        val request = shadowOf(dm).getRequest(id)
        assertEquals("https://files.example/app/file/apk/ICBC.apk", shadowOf(request).uri.toString())
        // the platform downloads the file and says so
        File(shadowOf(request).destination.path!!).writeBytes(ByteArray(16))
        // Marks the download finished and sends the completion broadcast with its id, after which
        // the app starts an ACTION_VIEW intent with the APK MIME type.
        shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        Host.settle(500)
        val install = startedNext()
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun a15_weChatPayResultScreen() {
        val app = RuntimeEnvironment.getApplication()
        // Packs a PayResp into the SDK's message and sends it with MMessageActV2, which starts
        // WXPayEntryActivity. errCode 0 gives the success toast and finishes the screen; -2
        // finishes it with no toast.
        fun answer(code: Int): WXPayEntryActivity {
            // WeChat answers with the SDK's message: the response, its token and a checksum over the content
            val bundle = Bundle().apply { putString("wx_token_key", "com.tencent.mm.openapi.token") }
            PayResp().apply { errCode = code }.toBundle(bundle)
            MMessageActV2.send(app, MMessageActV2.Args().apply {
                targetPkgName = app.packageName; targetClassName = "${app.packageName}.wxapi.WXPayEntryActivity"; this.bundle = bundle
            })
            return Host.next()!!
        }
        val paid = answer(0)
        assertEquals("付款成功", toast())
        assertTrue(paid.isFinishing)
        // Reset, so the null check below cannot read the earlier toast.
        ShadowToast.reset()
        assertTrue(answer(-2).isFinishing)
        assertEquals(null, toast())
    }

    companion object {
        /**
         * A user that exists on the back end from the start; a6 reads its name, account and
         * assets.
         */
        const val SEEDED = "13800000001"
        const val PASSWORD = "abc12345"

        fun fresh() = Host.fresh()

        /** The code the back end sent by SMS, once its log shows it. */
        fun sms(mobile: String, scene: String): String {
            // Up to 40 tries 50 ms apart (about 2 s) while the code is not yet in the log;
            // runCatching swallows those failures, and the return inside it leaves sms with the
            // code. The final call outside lets a failure propagate with its own exception.
            repeat(40) { runCatching { return StandInServer.smsCode(mobile, scene) }; Thread.sleep(50) }
            return StandInServer.smsCode(mobile, scene)
        }

        /**
         * Finds the app's launcher activity whose class name ends in "." plus the given name, and
         * builds the same MAIN/LAUNCHER intent a home screen would send. first throws if there is
         * none.
         */
        fun launcher(name: String): Intent {
            val app = RuntimeEnvironment.getApplication()
            val found = app.packageManager.queryIntentActivities(
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0)
                .first { it.activityInfo.name.endsWith(".$name") }
            return Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, found.activityInfo.name)
        }

        /** Taps the tab and gives back the view of the fragment it shows. */
        fun tab(shell: FragmentActivity, item: Int): View {
            // Selecting the item as a user would, then settling 2 s. single throws unless exactly
            // one fragment is visible.
            shell.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = item
            Host.settle(2000)
            return shell.supportFragmentManager.fragments.single { it.isVisible }.requireView()
        }

        /** A user's tap (taps come more than the app's double-tap guard apart), then the answers it brings. */
        fun tap(view: View, settle: Long = 1500) {
            // Advances the main looper 600 ms before every click. The assert fails when the view
            // has no click listener.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            assertTrue(view.performClick())
            Host.settle(settle)
        }

        fun tap(screen: Activity, id: Int, settle: Long = 1500) = tap(screen.findViewById<View>(id), settle)

        /**
         * setText fires the field's TextWatchers, but no key events are sent.
         */
        fun type(screen: Activity, id: Int, text: String) = screen.findViewById<EditText>(id).setText(text)

        /** The intent of the activity the app started last, and its class. */
        fun startedNext(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        fun started(): String = startedNext().component!!.className
        fun text(screen: Activity, id: Int): String = screen.findViewById<TextView>(id).text.toString()
        fun text(root: View, id: Int): String = root.findViewById<TextView>(id).text.toString()
        fun toast(): String? = ShadowToast.getTextOfLatestToast()

        /** From the finance shell's launcher, logged out: a tap on "me" asks to log in, and confirming opens the login screen. */
        fun openLogin(): LoginActivity {
            // Logged out, the settings entry on the user tab brings up a dialog instead of opening
            // settings; its tv_submit leads to LoginActivity.
            val main = Host.start<MainActivity>(launcher("MainActivity"))
            Host.settle(500)
            tap(tab(main, R.id.navigation_user).findViewById(R.id.ll_my_setting))
            tap(Host.latestDialog()!!.findViewById(R.id.tv_submit))
            return Host.next()!!
        }

        /**
         * The host's part after the app asked PictureSelector for a photo: the user allows the camera, the camera app
         * writes its picture where it was asked to and answers OK, then the crop screen answers with its cropped file.
         */
        fun takePhoto() {
            val app = RuntimeEnvironment.getApplication()
            // Grants the permissions and registers a camera activity for ACTION_IMAGE_CAPTURE, so
            // the capture intent resolves. picker is the activity PictureSelector opened.
            shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val cam = ComponentName("com.android.camera", "com.android.camera.Camera")
            shadowOf(app.packageManager).addActivityIfNotPresent(cam)
            shadowOf(app.packageManager).addIntentFilterForActivity(cam, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
            val picker = Host.next<Activity>()!!
            Host.settle(500)
            val shot = shadowOf(picker).nextStartedActivityForResult.intent
            // Puts JPEG bytes behind the EXTRA_OUTPUT Uri of the capture intent, where the camera
            // would write them, then answers OK.
            shadowOf(app.contentResolver).registerInputStream(shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!, ByteArrayInputStream(jpeg()))
            shadowOf(picker).receiveResult(shot, Activity.RESULT_OK, null)
            Host.settle(1000)
            val crop = shadowOf(picker).nextStartedActivityForResult.intent
            val cut = UCrop.getOutput(crop)!!
            // Writes the cropped file at UCrop's output path and returns it with width 80 and
            // height 50, the size jpeg() makes.
            File(cut.path!!).apply { parentFile!!.mkdirs() }.writeBytes(jpeg())
            shadowOf(picker).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cut)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, 80).putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, 50))
            Host.settle(2000)
            // The picker must have finished after the crop result.
            assertTrue(picker.isFinishing)
        }

        /** The host hands the result the callee set back to the screen that asked for it. */
        fun answer(caller: Activity, callee: Activity) {
            assertTrue(callee.isFinishing)
            // The callee's own intent goes back as the request, with the result code and data the
            // callee set.
            shadowOf(caller).receiveResult(callee.intent, shadowOf(callee).resultCode, shadowOf(callee).resultIntent)
            Host.settle()
        }

        /** A small JPEG, as a camera would write it. */
        fun jpeg(): ByteArray = ByteArrayOutputStream().also {
            // An 80×50 ARGB bitmap compressed to JPEG at quality 90.
            Bitmap.createBitmap(80, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()

        /** The row of the choice list (CommonPopup) that shows the text. */
        fun popupRow(text: String): View =
            Host.findByText(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, text)!!.parent as View

        /** The finance shell's "me" tab, then its settings entry. */
        fun openSettings(): SettingActivity {
            // Logged in, the settings entry opens SettingActivity directly, with no dialog as in
            // openLogin.
            val main = Host.start<MainActivity>(launcher("MainActivity"))
            tap(tab(main, R.id.navigation_user).findViewById(R.id.ll_my_setting))
            return Host.next()!!
        }

        /** The user's total assets in the unit, as the back end counts them. */
        fun assets(unit: String): String = BaseApplication.instance.mApiComponent.getRetrofitHelper()
            .getCnyData("Bearer " + Preferences.getAppToken(), unit).blockingFirst().data!!.amount

        /** Logs in as the app does after a password login: the server's token saved as the app's and the shop's token. */
        fun logIn(mobile: String, password: String = PASSWORD) {
            val api = BaseApplication.instance.mApiComponent.getRetrofitHelper()
            // Country code "86"; the token from this answer becomes the app token, and it is also
            // sent as a Bearer token to get the shop token.
            val token = api.getPwdLoginResult("86", mobile, password, "test").blockingFirst().data!!.token
            Preferences.saveAppToken(token)
            Preferences.saveUserMobile(mobile)
            Preferences.saveShopToken(api.getShopToken("Bearer $token").blockingFirst().data!!.shop_token)
        }

        /** A new user, registered through the back end with an SMS code. */
        fun register(mobile: String, password: String = PASSWORD): String {
            val api = BaseApplication.instance.mApiComponent.getRetrofitHelper()
            // getCode sends the "register" SMS first, so sms() can find the code. The pay password
            // is "246810", and the server's message is used as the assert's failure text.
            api.getCode("86", mobile, "register", "app").blockingFirst()
            val answer = api.getRegisterResult("86", mobile, sms(mobile, "register"), password, "246810").blockingFirst()
            assertEquals(answer.msg, 200, answer.code)
            return mobile
        }
    }
}
