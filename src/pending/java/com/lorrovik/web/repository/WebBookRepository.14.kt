package com.lorrovik.web.repository

import entity.Book

/**
 * Singleton grouping the web book query types. Every BookFilter and SortAggregateData field has a
 * default, so callers name only the fields they set; PagedResult's fields must be given.
 */
object WebBookRepository {
    /**
     * 书籍列表查询过滤条件。
     */
    data class BookFilter(
        val keyword: String = "",
        val status: Int = 0,
        val groupId: Long = 0L,
        val tagIds: List<Long> = emptyList(),
        val tagMode: String = "or",
        val sourceIds: List<Long> = emptyList(),
        val ungroupedOnly: Boolean = false,
        val excludePinned: Boolean = false
    )

    /**
     * 带总数的分页查询结果。
     */
    data class PagedResult(
        val items: List<Book>,
        val total: Int
    )

    /**
     * Web 排序需要的批量聚合数据：笔记数量、阅读时间、阅读完成时间和最近修改时间。
     */
    data class SortAggregateData(
        val noteCountMap: Map<Long, Long> = emptyMap(),
        val readTimeMap: Map<Long, Long> = emptyMap(),
        val readDoneTimeMap: Map<Long, Long> = emptyMap(),
        val lastModifiedTimeMap: Map<Long, Long> = emptyMap()
    )

}
