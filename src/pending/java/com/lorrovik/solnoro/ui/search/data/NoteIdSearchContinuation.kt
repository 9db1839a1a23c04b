/*
 * Pages through note search results 200 at a time by following nextCursor, and returns every
 * collected ID in page order.
 */
package com.lorrovik.solnoro.ui.search.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import locator.createLocator
import app.model5.ItemKind
import app.model5.SearchRequest

/**
 * 笔记专用搜索：从分类对应的起始位置开始，逐页向数据源请求，直到没有下一页，
 * 返回收集到的全部笔记 ID。
 */
internal suspend fun CoroutineScope.fetchNoteIds(
    request: SearchRequest,
    repository: SearchRepository,
): List<Long> {
    // Throws IllegalArgumentException for any category other than Note.
    require(request.category == ItemKind.Note)
    val ids = mutableListOf<Long>()
    var cursor = createLocator(request.category)
    while (true) {
        // Throws CancellationException before each request once the caller has been cancelled.
        currentCoroutineContext().ensureActive()
        val page = repository.search(
            SearchRequest(
                query = request.query,
                scope = request.scope,
                category = request.category,
                field = request.field,
                locator = cursor,
                limit = 200,
            ),
        )
        ids += page.items.map { it.id }
        // A null nextCursor ends the loop, after this page's IDs have been added.
        cursor = page.nextCursor ?: break
    }
    return ids.toList()
}
