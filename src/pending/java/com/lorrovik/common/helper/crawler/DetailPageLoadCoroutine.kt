/*
 * Loads a URL in the launcher's WebView and suspends until the installed client resumes the
 * continuation. A shared flag lets only the first success or error resume it, and cancelling
 * destroys the WebView.
 */
package com.lorrovik.common.helper.crawler

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref

/**
 * 可取消地加载网页
 */
class DetailPageLoadCoroutine(private val session: CrawlerLauncher, private val url: String) : suspend () -> Unit {
    override suspend operator fun invoke() {
        suspendCancellableCoroutine<Unit> { continuation ->
            val resumed = Ref.BooleanRef()

            // The client is handed the flag and the continuation, matching what resumeSuccess and
            // resumeError take.
            session.webView.webViewClient = FetchHtmlWebViewClient(resumed, continuation)
            continuation.invokeOnCancellation {
                // After this the launcher's WebView is destroyed and cannot load again.
                session.destroyWebView()
            }
            session.webView.loadUrl(url)
        }
    }

    /**
     * Returns the WebView's current URL without suspending, and scope is unused.
     */
    suspend operator fun invoke(scope: CoroutineScope): String? = session.webView.url

    companion object {
        @JvmStatic
        fun resumeSuccess(resumed: Ref.BooleanRef, continuation: CancellableContinuation<Unit>) {
            // The flag blocks a second resume, and an inactive continuation is left untouched.
            if (!resumed.element) {
                if (continuation.isActive) {
                    resumed.element = true
                    continuation.resume(Unit)
                }
            }
        }

        @JvmStatic
        fun resumeError(resumed: Ref.BooleanRef, continuation: CancellableContinuation<Unit>, error: Throwable) {
            if (!resumed.element) {
                if (continuation.isActive) {
                    resumed.element = true
                    continuation.resumeWithException(error)
                }
            }
        }
    }
}
