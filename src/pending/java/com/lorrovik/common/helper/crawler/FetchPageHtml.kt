/*
 * Returns the page markup by running a script through the launcher session after a delay, guarding
 * first against a closed activity.
 */
package com.lorrovik.common.helper.crawler

import app.error.SearchException
import kotlinx.coroutines.CoroutineScope

/**
 * 读取当前页面的 outerHTML；搜索页面已关闭时直接抛出异常。
 */
internal class FetchPageHtml(private val session: CrawlerLauncher) {

    suspend operator fun CoroutineScope.invoke(): String {
        val ctx = session.activity
        // Checked before the delay, so a closed screen fails at once rather than after waiting.
        if (ctx.isFinishing || ctx.isDestroyed) throw SearchException("搜索页面已关闭")
        return SearchCrawler.delayThenRun(4_000L) {
            // Yields an empty string when the document has no root element.
            EvaluateScriptLambda(session, "(function(){return document.documentElement ? document.documentElement.outerHTML : '';})()")()
        }
    }
}
