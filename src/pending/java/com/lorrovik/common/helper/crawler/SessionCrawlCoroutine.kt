package com.lorrovik.common.helper.crawler

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * 爬虫加载数据
 */
suspend fun CoroutineScope.sessionCrawlCoroutine(
    session: Ref.ObjectRef<CrawlerLauncher>) {
    // 爬虫加载数据
    session.element.launch()
}
