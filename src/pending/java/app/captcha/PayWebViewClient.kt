package app.captcha

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.MimeTypeMap
import android.webkit.SslErrorHandler
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alipay.sdk.m.c0.d_2
import com.alipay.sdk.m.c0.e_2
import freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import localpay.LocalWebPayManagerHolder
import app.background.task.BackgroundTaskRunnable
import java.io.File
import java.io.FileInputStream
import java.util.HashMap

/**
 * The client of the e_2 pay view (mode 1); the branches cast host to e_2, so a null or mismatched
 * host throws on the first callback that casts it.
 */
class PayWebViewClient : WebViewClient {

    // Mode 1 serves an e_2 pay view
    @JvmField
    val host: KeyEvent.Callback?
    @JvmField
    val mode: Int

    constructor(host: KeyEvent.Callback?, mode: Int) : super() {
        this.mode = mode
        this.host = host
    }

    override fun onReceivedError(webView: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        when (mode) {
            1 -> {
                val payBridge = this.host as e_2
                val payWebView = payBridge.Illll as d_2
                // Callbacks on the same d_2 are serialized through this lock.
                synchronized(payWebView) {
                    payWebView.Illll = true
                    Stats.ErrorReporter.sendNetworError(
                        payWebView.Illlll, "net", "webError", "onReceivedError:" + errorCode + "|" + failingUrl
                    )
                    payBridge.refreshButton.visibility = View.VISIBLE
                }
                super.onReceivedError(webView, errorCode, description, failingUrl)
            }
            else -> {
                super.onReceivedError(webView, errorCode, description, failingUrl)
            }
        }
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
        when (mode) {
            1 -> {
                val payBridge = this.host as e_2

                val payWebView = payBridge.Illll as d_2
                synchronized(payWebView) {
                    if (!TextUtils.isEmpty(url)) {
                        val activity = payWebView.Illlllllllll
                        // With no activity the URL is consumed without being loaded, because
                        // nothing here can open it.
                        if (activity == null) {
                            return true
                        }
                        // An external open takes precedence over the scheme checks below.
                        if (UrlUtil.DatabaseProvider.tryOpenExternal(activity, url, payWebView.Illlll)) {
                            return true
                        }
                        if (url!!.startsWith("alipayjsbridge://")) {
                            val callResult = url.substring(17)
                            payWebView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(callResult)
                        } else if (TextUtils.equals(url, "sdklite://h5quit")) {
                            payWebView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false)
                        } else if (url.startsWith("http://") || url.startsWith("https://")) {
                            payWebView.Ill.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(url)
                        } else {
                            // Any other scheme goes to the system. A failure, such as no app
                            // handling it, is logged and not rethrown, and the URL still counts as
                            // handled.
                            try {
                                val intent = Intent()
                                intent.action = Intent.ACTION_VIEW
                                intent.data = Uri.parse(url)
                                activity.startActivity(intent)
                            } catch (t: Throwable) {
                                val payLoggerListener = payWebView.Illlll
                                if (payLoggerListener != null) {
                                    payLoggerListener.logger.logEvent("biz", t.javaClass.simpleName, Stats.PdfUtils.stackTrace(t))
                                }
                            }
                        }
                        // In mode 1 every non-empty URL is consumed here; only a null or empty URL
                        // reaches super.
                        return true
                    }
                }
                return super.shouldOverrideUrlLoading(webView, url)
            }
            else -> {
                return super.shouldOverrideUrlLoading(webView, url)
            }
        }
    }

    override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
        when (mode) {
            else -> {
                val payBridge = this.host as e_2
                val payWebView = payBridge.Illll as d_2
                synchronized(payWebView) {
                    // Payload is "elapsedRealtime|normalized url", for example "52000|...".
                    // Boot-relative time is not affected by wall-clock changes.
                    Stats.ErrorReporter.sendBizEvent(
                        payWebView.Illlll,
                        "biz",
                        "h5ld",
                        SystemClock.elapsedRealtime().toString() + "|" + UrlUtil.DatabaseProvider.normalize(url)
                    )
                    // Only non-empty URLs that do not end in ".apk" trigger this call.
                    if (!TextUtils.isEmpty(url) && !url!!.endsWith(".apk")) {
                        payWebView.Wwwwwwwwwwwwwwwwwwwwwwwww()
                    }
                }
                super.onPageStarted(webView, url, favicon)
            }
        }
    }

    override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {
        when (mode) {
            else -> {
                val payBridge = this.host as e_2
                val payWebView = payBridge.Illll as d_2
                synchronized(payWebView) {
                    val activity = payWebView.Illlllllllll
                    if (activity != null) {
                        Stats.ErrorReporter.sendNetworError(payWebView.Illlll, "net", "SSLError", "2-" + sslError)
                        activity.runOnUiThread(BackgroundTaskRunnable(13, payWebView, activity, sslErrorHandler, false))
                    }
                }
            }
        }
    }

    override fun shouldInterceptRequest(webView: WebView?, url: String?): WebResourceResponse? {
        when (mode) {
            1 -> {
                // Serves pay page resources from locally cached files when available
                val manager = LocalWebPayManagerHolder.INSTANCE
                // When the manager is disabled, null tells the WebView to load normally.
                return when (true) {
                    manager.isEnable() -> {
                        var fileUrl = ""
                        if (manager.isEnable()) {
                            val urlKey = if (TextUtils.isEmpty(url) || url!!.indexOf('?') == -1) {
                                url
                            } else {
                                url!!.substring(0, url!!.indexOf('?'))
                            }
                            // A missing map entry gives an empty path. No response is built, and
                            // the WebView then fetches the URL itself.
                            fileUrl = if (TextUtils.isEmpty(manager.localFileMap[urlKey] as String?)) {
                                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("LocalWebPayManager", "getLocalFilePath get null, url：" + url)
                                ""
                            } else {
                                "${manager.fileProcessPath}/${manager.localFileMap[urlKey] as String?}"
                            }
                        }
                        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("LocalWebPayManager", "getLocalFilePath result:$fileUrl")
                        var responseData: WebResourceResponse? = null
                        if (!TextUtils.isEmpty(fileUrl)) {
                            val finalFile = File(fileUrl)
                            if (finalFile.exists()) {
                                try {
                                    val fileInputStream = FileInputStream(finalFile)
                                    val mimeType = MimeTypeMap.getSingleton()
                                        .getMimeTypeFromExtension(fileUrl.substring(fileUrl.lastIndexOf(".") + 1))
                                    val encoding = "UTF-8"
                                    val responseHeader: MutableMap<String, String> = HashMap()
                                    // The wildcard header lets cross-origin scripts read the
                                    // locally served content.
                                    responseHeader["Access-Control-Allow-Origin"] = "*"
                                    responseData = WebResourceResponse(mimeType, encoding, fileInputStream)
                                    responseData.responseHeaders = responseHeader
                                } catch (throwable: Throwable) {
                                    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(throwable)
                                }
                            }
                        }
                        responseData?.let {
                            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("mspl", "shouldInterceptRequest return not null, url=$url")
                        }
                        responseData
                    }
                    else -> {
                        null
                    }
                }
            }
            else -> return super.shouldInterceptRequest(webView, url)
        }
    }

    override fun onPageFinished(webView: WebView?, url: String?) {
        when (mode) {
            else -> {
                val payBridge = this.host as e_2
                val payWebView = payBridge.Illll as d_2
                synchronized(payWebView) {
                    // "h5ldd" pairs with the "h5ld" event sent on page start, so the two
                    // timestamps bracket the load.
                    Stats.ErrorReporter.sendBizEvent(
                        payWebView.Illlll,
                        "biz",
                        "h5ldd",
                        SystemClock.elapsedRealtime().toString() + "|" + UrlUtil.DatabaseProvider.normalize(url)
                    )
                    payWebView.Wwwwwwwwwwwwwwwwwwwwwwwww()
                    // The refresh button is shown after every finished load as well as after an
                    // error.
                    payBridge.refreshButton.visibility = View.VISIBLE
                }
            }
        }
    }
}
