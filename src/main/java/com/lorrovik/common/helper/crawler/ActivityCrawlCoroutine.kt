/*
 * Returns a fresh CrawlerLauncher for the given activity without launching it.
 */
package com.lorrovik.common.helper.crawler

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

/**
 * 创建爬虫任务
 */
suspend fun CoroutineScope.activityCrawlCoroutine(
    activity:Activity): CrawlerLauncher {
    return CrawlerLauncher(activity)
}
