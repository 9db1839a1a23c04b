/*
 * Builds a hidden WebView set up like a desktop browser and attached to the activity's window, so
 * pages get laid out at desktop size without being shown. The view is created once in init and
 * shared through the public webView field; destroyWebView tears it down.
 */
package com.lorrovik.common.helper.crawler

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.google.gson.Gson
import kotlin.math.roundToInt

class CrawlerLauncher(val activity: Activity) {
    val webView: WebView

    val gson = Gson()

    init {
        // The decor view is the window's root, so the WebView added here can measure and lay out
        // even though it stays invisible.
        val menuRoot = activity.window.decorView as ViewGroup
        val displayMetrics = activity.resources.displayMetrics

        // 以 1440x900 的桌面窗口尺寸布局网页
        val windowWidth = 1440
        val windowHeight = 900
        val density = displayMetrics.density
        webView = WebView(activity)
        webView.visibility = View.INVISIBLE
        // The sizes are dp converted to pixels; at density 2.0 this gives 2880 by 1800.
        webView.layoutParams = FrameLayout.LayoutParams(
            (windowWidth * density).roundToInt(),
            (windowHeight * density).roundToInt(),
        )

        // 用mac的网页版ua玩
        val ua = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/125.0.0.0 Safari/537.36"
        webView.settings.userAgentString = ua
        //启用JavaScript
        webView.settings.javaScriptEnabled = true
        //启用DomStorage
        webView.settings.domStorageEnabled = true
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.builtInZoomControls = false
        webView.settings.setSupportZoom(false)
        webView.requestFocusFromTouch()

        //支持Cookies
        CookieManager.getInstance().setAcceptCookie(true)
        // Third-party cookies are accepted for this WebView only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)

        menuRoot.addView(webView)
    }

    fun destroyWebView() {
        // 停止加载，从界面移除并销毁 WebView
        val webView = webView
        try {
            webView.stopLoading()
            webView.loadUrl("about:blank")
            // Replacing the client means the earlier client gets no more callbacks after teardown.
            webView.webViewClient = WebViewClient()
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        } catch (ignored: Exception) {
            // 不在乎
        }
    }
}
