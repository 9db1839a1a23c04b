/*
 * Checks that the activity is still alive, then passes 15000L and a load of searchUrl to
 * SearchCrawler.delayThenRun.
 */
package com.lorrovik.common.helper.crawler

import app.error.SearchException
import kotlinx.coroutines.CoroutineScope

class SearchPageSuspend(private val session: CrawlerLauncher, private val searchUrl: String) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // A finishing or destroyed activity fails with SearchException.
        if (session.activity.isFinishing || session.activity.isDestroyed) {
            throw SearchException("搜索页面已关闭")
        }
        SearchCrawler.delayThenRun(15000L, DetailPageLoadCoroutine(session, searchUrl))
    }
}
