/*
 * Polls once a second on the IO dispatcher until the job is cancelled, asking the WebView to send
 * its HTML back through the javaCallback bridge. Each WebView call is posted to the view's thread.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.weread

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

/**
 * 加载网页内容
 */

private class PageContentPollCoroutine(private val activity: WeReadImportAuthActivity) {
    /**
     * Returns early only when the URL is not the login page and a login cookie exists; otherwise
     * the HTML is requested.
     */
    private fun loadPageContent() {
        if (activity.webView?.url?.trim() != "https://weread.qq.com/#login" && activity.webViewClient.checkLoginCookie(
                activity.webView?.context
            )
        ) {
            return
        }
        activity.webView?.loadUrl("javascript:window.javaCallback.loadPageContent(document.getElementsByTagName('html')[0].innerHTML);")
    }

    suspend fun poll() {
        while (coroutineContext.job.isCancelled.not()) {
            // Once pageLoaded is set, the loop keeps running but stops asking for content.
            if (!activity.pageState().pageLoaded) {
                activity.webView?.post { loadPageContent() }
            }
            // Sleep blocks rather than suspends, so cancellation is seen only at the next loop
            // check.
            Thread.sleep(1000)
        }
    }

}

internal class WeReadPageLoadCoroutine(private val activity: WeReadImportAuthActivity) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            PageContentPollCoroutine(activity).poll()
        }
    }
}
