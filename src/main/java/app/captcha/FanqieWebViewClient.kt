/*
 * In mode 0, reports WebView page events back to a FanqieVerificationActivity; in any other mode
 * it behaves as a plain WebViewClient. Main-frame load errors and SSL errors end verification with
 * VerifyResult.Failed, and each checks resultReported first so only the first outcome is reported.
 * Each page start resets the activity's retryCount. Each page finish schedules the activity's
 * taskPay on its mainHandler.
 */
package app.captcha

import android.graphics.Bitmap
import android.net.http.SslError
import android.view.KeyEvent
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.book.fanqie.FanqieVerificationActivity

/**
 * Mode 0 casts host to FanqieVerificationActivity, so a null or mismatched host throws on the
 * first callback that casts it.
 */
class FanqieWebViewClient : WebViewClient {

    // Mode 0 serves a FanqieVerificationActivity
    @JvmField
    val host: KeyEvent.Callback?
    @JvmField
    val mode: Int

    constructor(host: KeyEvent.Callback?, mode: Int) : super() {
        this.mode = mode
        this.host = host
    }

    override fun onReceivedError(webView: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        when (mode) {
            0 -> {
                val activity = host as FanqieVerificationActivity
                // Errors for subresources such as images or scripts are ignored; only a failed
                // top-level load ends verification. A null description falls back to the
                // fanqie_verify_failed string.
                if (request != null && request.isForMainFrame && !activity.resultReported) {
                    activity.finishWithResult(
                        VerifyResult.Failed,
                        error?.description?.toString() ?: activity.getString(R.string.fanqie_verify_failed)
                    )
                }
                super.onReceivedError(webView, request, error)
            }
            else -> {
                super.onReceivedError(webView, request, error)
            }
        }
    }

    override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
        when (mode) {
            0 -> {
                // Resets retryCount to 0 on every new navigation, including redirects.
                super.onPageStarted(webView, url, favicon)
                (host as FanqieVerificationActivity).retryCount = 0
            }
            else -> {
                super.onPageStarted(webView, url, favicon)
            }
        }
    }

    override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {
        when (mode) {
            0 -> {
                // Cancelling the handler stops the load instead of proceeding past the certificate
                // error; mode 0 never calls super here.
                sslErrorHandler?.cancel()
                val activity = host as FanqieVerificationActivity
                if (!activity.resultReported) {
                    activity.finishWithResult(
                        VerifyResult.Failed,
                        activity.getString(R.string.fanqie_verify_failed)
                    )
                }
            }
            else -> {
                super.onReceivedSslError(webView, sslErrorHandler, sslError)
            }
        }
    }

    override fun onPageFinished(webView: WebView?, url: String?) {
        when (mode) {
            0 -> {
                super.onPageFinished(webView, url)
                val activity = this.host as FanqieVerificationActivity
                if (!activity.resultReported && webView != null) {
                    activity.mainHandler.let {
                        val task = activity.taskPay
                        if (!activity.resultReported) {
                            // Removing the callback before posting keeps at most one taskPay
                            // queued, even when several pages finish in quick succession. The zero
                            // delay runs it on a later turn of the main loop, not inside this
                            // callback.
                            it.removeCallbacks(task)
                            it.postDelayed(task, 0L)
                        }
                    }
                }
            }
            else -> {
                super.onPageFinished(webView, url)
            }
        }
    }
}
