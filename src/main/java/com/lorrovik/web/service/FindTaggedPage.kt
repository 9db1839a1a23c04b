/*
 * Maps the type string to a SearchCategory and hands the tagged, paged lookup to BookStatsService.
 */
package com.lorrovik.web.service

import com.lorrovik.web.model.PageResult
import com.lorrovik.web.model.Pagination
import com.lorrovik.web.service.SearchCategory

/**
 * 分页查询某个标签下的内容。
 */
suspend fun findTaggedPage(
    type: String,
    page: Int,
    pageSize: Int,
    keyword: String,
    bookId: Long,
    tagId: Long
): PageResult<Any> {
    // An unmatched type gives an empty page that keeps the requested page and size, with zero
    // totals.
    val category = SearchCategory.values().firstOrNull { it.type == type }
        ?: return PageResult(emptyList(), Pagination(page, pageSize, 0, 0))
    return BookStatsService.findTaggedPage(category, keyword, page, pageSize, bookId, tagId)
}
