/*
 * Watches a WebView load of fetchHtmlUrl and resumes the shared continuation. It resumes with a
 * failure on blocking pages or on a load error for the main page. Otherwise it posts visual-state
 * callbacks once the requested page or the last redirect target finishes.
 */
package web.fetch

import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.error.SearchStateException
import app.upload.CosUrlResumer

class HtmlFetchClient(
    val fetchHtmlUrl: String,
    val continuation: CosUrlResumer
) : WebViewClient() {
    /**
     * Holds the latest URL seen in shouldOverrideUrlLoading, and stays empty until a navigation is
     * intercepted.
     */
    var html = ""
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // These prefixes mark blocking pages; returning here keeps the visual-state callbacks from
        // running as well.
        if (url.startsWith("https://sec.douban.com") || url.startsWith("https://www.douban.com/misc/sorry")) {
            continuation.continuation.resumeWith(Result.failure(SearchStateException("有异常请求从你的 IP 发出，请登录后再访问豆瓣")))
            return
        }
        // Encoding with this set of allowed characters makes the requested URL comparable to the
        // string WebView reports.
        if (Uri.encode(fetchHtmlUrl, "@#&=*+-_.,:!?()/~'%") == url) {
            view.postVisualStateCallback(url.hashCode().toLong(), UrlVisualStateCallback(url, view))
        }
        // 最后一次跳转的页面加载完成
        if (html == url) {
            view.postVisualStateCallback(
                html.hashCode().toLong(),
                FetchVisualStateCallback(this@HtmlFetchClient, view)
            )
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        val url = request?.url?.toString() ?: ""
        // Errors for any other request are ignored, so only the requested page fails the
        // continuation.
        if (Uri.encode(fetchHtmlUrl, "@#&=*+-_.,:!?()/~'%") == url) {
            continuation.continuation.resumeWith(Result.failure(Exception(error?.description?.toString() ?: "Url 加载失败，无法获取 HTML")))
        }
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        html = url ?: ""
        return super.shouldOverrideUrlLoading(view, url)
    }
}
