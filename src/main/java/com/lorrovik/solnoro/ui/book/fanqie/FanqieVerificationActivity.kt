/*
 * Hosts a WebView where the user clears a captcha on a novel search page, then reports one
 * VerificationResult for the request through CaptchaFlows.searchFlow. initListeners reads the
 * request id and keyword from the intent and configures the WebView, and bindViews loads the
 * search URL built from the keyword. taskPay reports Success once the page shows no captcha,
 * timeoutTask reports Timeout, and closing the screen any other way reports Cancelled. The
 * resultReported flag is shared by finishWithResult and onDestroy, so only the first outcome is
 * emitted.
 */
package com.lorrovik.solnoro.ui.book.fanqie

import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import app.ui.base.BaseActivity
import ui.binding.WebPageLayout
import app.captcha.CaptchaFlows
import app.captcha.FanqieWebViewClient
import app.captcha.VerificationResult
import app.captcha.VerifyResult
import com.google.gson.Gson
import com.lorrovik.common.helper.crawler.NovelPageParser
import com.lorrovik.solnoro.R
import app.label.SqlUtil
import app.network2.StringResources

class FanqieVerificationActivity : BaseActivity() {

    val bindingLazy = lazy { WebPageLayout.inflate(layoutInflater) }
    val toolbarLazy = lazy { findViewById<Toolbar>(R.id.toolbar) }
    val mainHandler = Handler(Looper.getMainLooper())
    val gson = Gson()

    var requestId = ""
    var keyword = ""
    var retryCount = 0
    var isLoading = false
    /**
     * Set by the first outcome that is reported. Every reporting path checks it, so each request
     * emits at most one result.
     */
    var resultReported = false

    /**
     * Reports Timeout when it runs. finishWithResult and onDestroy remove it from mainHandler, so
     * it cannot fire after an outcome is reported.
     */
    val timeoutTask = Runnable {
        finishWithResult(VerifyResult.Timeout)
    }

    /**
     * Posted each time a page finishes loading: reads the page's markup, and once neither the page nor
     * its URL shows a captcha any more, verification has passed.
     */
    val taskPay = Runnable {
        if (resultReported) return@Runnable
        val webView = binding.webView
        webView.evaluateJavascript("document.documentElement.outerHTML") { result ->
            // The script's value arrives as a JSON string literal.
            val html = runCatching { gson.fromJson(result, String::class.java) }.getOrNull()
            // Checked again inside the callback because the script runs asynchronously, and
            // another outcome may have been reported in the meantime. If the JSON parse fails,
            // html is null and only the URL carries information into the check.
            if (!resultReported && !NovelPageParser.containsCaptchaKeyword(html, webView.url)) {
                finishWithResult(VerifyResult.Success)
            }
        }
    }

    val binding: WebPageLayout
        get() = bindingLazy.value

    override fun getContentView(): View {
        return binding.rootLayout
    }

    override fun initListeners() {
        // Missing extras become empty strings. For example, without extra_keyword, keyword is ""
        // and the screen finishes as Failed with the invalid-request message.
        requestId = intent.getStringExtra("extra_request_id").orEmpty()
        keyword = intent.getStringExtra("extra_keyword").orEmpty()
        if (requestId.isBlank() || keyword.isBlank()) {
            finishWithResult(VerifyResult.Failed, getString(R.string.text_fanqie_verify_invalid_request))
            return
        }

        setupSimpleToolbar(toolbarLazy.value, StringResources.getString(R.string.text_fanqie_verify_title))
        with(binding.webView) {
            // Pages are requested with a desktop Chrome user agent instead of the WebView default.
            settings.userAgentString = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 " +
                    "(KHTML, like Gecko) Chrome/125.0.0.0 Safari/537.36"
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.domStorageEnabled = true
            // JavaScript must be enabled for evaluateJavascript in taskPay to return the page
            // markup.
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = false
            settings.setSupportZoom(false)
            // Cookies, including third-party ones, are accepted in the app-wide CookieManager.
            CookieManager.getInstance().setAcceptCookie(true)
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
            requestFocusFromTouch()
            webViewClient = FanqieWebViewClient(this@FanqieVerificationActivity, 0)
        }
    }

    override fun bindViews() {
        // If initListeners rejected the request, no page is loaded.
        if (requestId.isBlank() || keyword.isBlank()) {
            return
        }
        val url = NovelPageParser.buildSearchUrl(keyword)
        binding.webView.loadUrl(url)
    }

    override fun onDestroy() {
        // The timeout is dropped first so it cannot report after the activity is gone. The
        // isFinishing check below keeps a recreation, such as a configuration change, from
        // reporting Cancelled.
        mainHandler.removeCallbacks(timeoutTask)
        // Closed without a result: report the cancellation once
        if (!resultReported && isFinishing) {
            resultReported = true
            CaptchaFlows.searchFlow.tryEmit(
                VerificationResult(
                    requestId = requestId,
                    keyword = keyword,
                    status = VerifyResult.Cancelled,
                    message = null
                )
            )
        }
        super.onDestroy()
    }

    fun finishWithResult(status: VerifyResult, message: String? = null) {
        mainHandler.removeCallbacks(timeoutTask)
        if (!resultReported) {
            resultReported = true
            CaptchaFlows.searchFlow.tryEmit(
                VerificationResult(
                    requestId = requestId,
                    keyword = keyword,
                    status = status,
                    message = message
                )
            )
        }
        // The toast and finish run even when an earlier outcome was already emitted. Timeout and
        // Cancelled close without a toast, and Failed shows one only when a non-blank message was
        // given.
        when (status) {
            VerifyResult.Success -> {
                android.widget.Toast.makeText(
                    this,
                    StringResources.getString(R.string.text_fanqie_verify_success),
                    Toast.LENGTH_SHORT
                ).show()
            }

            VerifyResult.Failed -> {
                if (!message.isNullOrBlank()) {
                    android.widget.Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            }

            else -> Unit
        }
        finish()
    }
}
