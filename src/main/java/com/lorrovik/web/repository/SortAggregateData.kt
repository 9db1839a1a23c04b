package com.lorrovik.web.repository

/**
 * 书籍排序所需的聚合数据。
 */
data class SortAggregateData(
    val noteCountMap: Map<Long, Long> = emptyMap(),
    val readTimeMap: Map<Long, Long> = emptyMap(),
    val readDoneTimeMap: Map<Long, Long> = emptyMap(),
    val lastModifiedTimeMap: Map<Long, Long> = emptyMap()
)
