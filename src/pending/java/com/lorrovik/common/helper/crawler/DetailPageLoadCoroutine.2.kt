package com.lorrovik.common.helper.crawler

import kotlinx.coroutines.CoroutineScope

class DetailPageLoadCoroutine(
    private val launcher: CrawlerLauncher,
) {
    /**
     * Returns the WebView's current URL, which may be null.
     */
    suspend operator fun invoke(scope: CoroutineScope): String? = launcher.webView.url
}
