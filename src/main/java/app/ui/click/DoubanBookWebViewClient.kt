/*
 * Keeps the book page activity's back-press callback enabled only while the WebView has history to
 * go back to, checking at page start and finish. After each finished load it also passes a bundled
 * script's text to the WebView and then invokes removeAd.
 */
package app.ui.click

import android.graphics.Bitmap
import android.webkit.WebView
import com.just.agentweb.WebViewClient
import com.lorrovik.solnoro.ui.data.activity.browser.DoubanBookPageActivity

class DoubanBookWebViewClient(private val activity: DoubanBookPageActivity) : WebViewClient() {

    override fun onPageFinished(webView: WebView?, url: String?) {
        super.onPageFinished(webView, url)
        // 更新返回拦截状态
        activity.backPressedCallback?.isEnabled = webView?.canGoBack() == true

        val sb = activity.resources.assets.open("js/RemoveDoubanAd.js").bufferedReader()
            .use { it.readText() }
        activity.agentWeb.webCreator.webView.loadUrl(sb)
        // Issued after the asset text, so removeAd is invoked second.
        activity.agentWeb.webCreator.webView.loadUrl("javascript:removeAd();")
    }

    override fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {
        super.onPageStarted(webView, url, bitmap)
        // 页面开始加载时也更新一次状态
        activity.backPressedCallback?.isEnabled = activity.agentWeb.webCreator.webView.canGoBack()
    }
}
