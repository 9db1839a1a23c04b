/*
 * Checks the search activity is still open, then hands a detail-page load for the URL to
 * delayThenRun with 15000 ms.
 */
package com.lorrovik.common.helper.crawler

import app.error.SearchException

suspend fun waitForSearchResult(session: CrawlerLauncher, detailPageUrl: String) {
    if (session.activity.isFinishing || session.activity.isDestroyed) {
        throw SearchException("搜索页面已关闭")
    }
    SearchCrawler.delayThenRun(15_000L, DetailPageLoadCoroutine(session, detailPageUrl))
}
