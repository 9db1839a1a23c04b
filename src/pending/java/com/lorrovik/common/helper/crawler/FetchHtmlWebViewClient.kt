/*
 * Routes WebView load events to one of two waiting coroutines, picked by which public constructor
 * built the client. Both constructors put their arguments into the untyped source and callback
 * fields, and each override casts them back by kind, so that pairing must stay intact. Kind 0
 * reports success or failure through FanqiePageLoadLambda; the fetch kind fails its holder's
 * continuation on errors and hands a matching finished page to a visual-state callback.
 */
package com.lorrovik.common.helper.crawler

import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import callback.PageVisualStateCallback
import failure.PageLoadError
import holder.ContinuationHolder
import java.io.Serializable
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Wwwwwwwwwwww_2
import kotlinx.coroutines.CancellableContinuation

/**
 * WebViewClient with two behaviours chosen by [kind]: 0 reports the page load through
 * [FanqiePageLoadLambda]'s result functions, 1 waits until [source] (the URL to fetch) has loaded.
 */
class FetchHtmlWebViewClient private constructor(
    val kind: Int,
    val source: Serializable,
    val callback: Any,
) : WebViewClient() {

    constructor(fetchHtmlUrl: String, continuationHolder: ContinuationHolder) :
        this(1, fetchHtmlUrl, continuationHolder)

    /**
     * Kind 0: stateRef and continuation are passed back unchanged to FanqiePageLoadLambda's resume
     * functions.
     */
    constructor(stateRef: Wwwwwwwwwwww_2, continuation: CancellableContinuation<*>) :
        this(0, stateRef, continuation)

    override fun onPageFinished(view: WebView, url: String?) {
        when (kind) {
            0 -> {
                super.onPageFinished(view, url)
                FanqiePageLoadLambda.`invokeSuspend$lambda$0$resumeSuccess`(
                    source as Wwwwwwwwwwww_2,
                    callback as CancellableContinuation<*>
                )
            }
            else -> {
                checkNotNull(url)
                super.onPageFinished(view, url)
                // Encodes every character outside this set, so a space becomes %20, while existing
                // % escapes and URL punctuation stay as they are.
                val urlEncode = Uri.encode(source as String, "@#&=*+-_.,:!?()/~\'%")
                // Exact string match: a redirect to another URL, or a differently normalised one,
                // never triggers the callback.
                if (urlEncode == url) {
                    // The request id is the URL's hash code widened to Long.
                    view.postVisualStateCallback(url.hashCode().toLong(), PageVisualStateCallback(url, view, 1))
                }
            }
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        e: WebResourceError?
    ) {
        when (kind) {
            0 -> {
                // Only main-frame failures fail the page; errors on images or scripts fall through
                // to super.
                if (request != null && request.isForMainFrame) {
                    val message = e?.description?.toString() ?: "番茄页面加载失败"
                    FanqiePageLoadLambda.`invokeSuspend$lambda$0$resumeError`(
                        source as Wwwwwwwwwwww_2,
                        callback as CancellableContinuation<*>,
                        PageLoadError(message)
                    )
                }
                super.onReceivedError(view, request, e)
            }
            else -> {
                val requestUrl = request?.url?.toString() ?: ""
                val urlEncode = Uri.encode(source as String, "@#&=*+-_.,:!?()/~\'%")
                // Only a failure of the fetched URL itself resumes the continuation; other
                // resources are ignored.
                if (urlEncode == requestUrl) {
                    val message = e?.description?.toString() ?: "Url 加载失败，无法获取 HTML"
                    @Suppress("UNCHECKED_CAST")
                    ((callback as ContinuationHolder).continuation as CancellableContinuation<String>)
                        .resumeWithException(Exception(message))
                }
                super.onReceivedError(view, request, e)
            }
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, e: SslError?) {
        when (kind) {
            0 -> {
                // Cancelling the handler stops the load before the failure is reported.
                handler?.cancel()
                FanqiePageLoadLambda.`invokeSuspend$lambda$0$resumeError`(
                    source as Wwwwwwwwwwww_2,
                    callback as CancellableContinuation<*>,
                    PageLoadError("番茄页面证书验证失败，请检查网络后重试")
                )
            }
            // The default handling cancels the load rather than accepting an invalid certificate.
            else -> super.onReceivedSslError(view, handler, e)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        when (kind) {
            // The fetch kind lets the WebView follow every navigation and redirect itself.
            1 -> false
            else -> super.shouldOverrideUrlLoading(view, request)
        }
}
