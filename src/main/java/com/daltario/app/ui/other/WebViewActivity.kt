/*
 * Displays a web page in an embedded WebView, with a toolbar title and URL passed in through start
 * as intent extras. initWidget clears the cache, enables JavaScript, zoom controls and DOM
 * storage, turns off caching, and loads the URL. MyWebViewClient then keeps each link inside this
 * view and shows a loading dialog while a page loads. When no title was given, it falls back to
 * the page's own title.
 */
package com.daltario.app.ui.other

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.text.TextUtils
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.daltario.app.R
import com.daltario.app.base.BaseActivity
import com.daltario.app.widget.NimToolBarOptions
import kotlinx.android.synthetic.main.activity_web_view_layout.*

class WebViewActivity : BaseActivity() {
    private var title: String? = null
    private var url: String? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_web_view_layout
    }

    override fun initWidget() {
        title = intent.getStringExtra(WEBVIEW_TITLE)
        url = intent.getStringExtra(WEBVIEW_URL)
        setToolBar(NimToolBarOptions(title))
        wv_content.clearCache(true)
        val webSettings = wv_content.settings
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = true
        webSettings.domStorageEnabled = true
        webSettings.defaultTextEncodingName = "gb2312"
        webSettings.allowFileAccess = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        wv_content.webViewClient = MyWebViewClient()
        // start must pass a non-null url, because the !! throws otherwise.
        wv_content.loadUrl(url!!)
    }

    inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true after loading keeps navigation inside this WebView instead of handing
            // the link to another app.
            view.loadUrl(url)
            return true
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showLoadingDialog("加载中...")
        }

        override fun onPageFinished(view: WebView, url: String) {
            //获取网页标题
            if (TextUtils.isEmpty(title)) {
                setToolBar(NimToolBarOptions(wv_content.title))
            }
            super.onPageFinished(view, url)
            dismissLoadingDialog()
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Reject pages whose certificate fails validation
            handler.cancel()
        }
    }
    companion object {
        /**
         * These extra keys are shared only between start and initWidget.
         */
        private val WEBVIEW_TITLE = "WEBVIEW_TITLE"
        private val WEBVIEW_URL = "WEBVIEW_URL"
        @JvmStatic
        fun start(activity: Activity, title: String?, url: String?) {

            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra(WEBVIEW_TITLE, title)
            intent.putExtra(WEBVIEW_URL, url)
            activity.startActivity(intent)

        }

    }
}
