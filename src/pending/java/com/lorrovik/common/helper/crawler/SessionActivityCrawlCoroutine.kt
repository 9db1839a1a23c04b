package com.lorrovik.common.helper.crawler

import android.app.Activity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * 加载当前爬虫链并构建下一个爬虫链并将其返回
 */
suspend fun CoroutineScope.sessionActivityCrawlCoroutine(
    session: Ref.ObjectRef<CrawlerLauncher>,
    activity: Activity): CrawlerLauncher {
    // 爬虫加载数据
    session.element.launch()
    // 继续在指定的页面进行下次爬虫
    return CrawlerLauncher(activity)
}
