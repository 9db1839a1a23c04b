package com.lorrovik.web.service

import com.lorrovik.web.dto.WebSourceDto
import provider.DatabaseProvider

/**
 * 获取 web 信息源列表（Coroutine 版本）。
 *
 * @param showAll 是否获取全部信息源。
 * @return web 源列表。
 */
suspend fun LoadWebSourceListCoroutine(showAll: Boolean): List<WebSourceDto> {
    // Throws IllegalStateException if the database is not initialized, before any query runs.
    val db = DatabaseProvider.database ?: error("DatabaseProvider not initialized")
    // When showAll is false, only visible sources are returned.
    val sources = if (showAll) {
        db.sourceDao().getAllSources()
    } else {
        db.sourceDao().getVisibleSources()
    }
    return WebSourceService.loadWebSourceDtos(sources)
}
