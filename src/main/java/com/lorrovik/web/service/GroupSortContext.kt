package com.lorrovik.web.service

import com.lorrovik.web.dto.WebBookDto

/**
 * 小组排序补充上下文。
 */
data class GroupSortContext(
    val baseBooks: List<WebBookDto>,
    val lastModifiedTimeMap: Map<Long, Long>,
    val readDoneTimeMap: Map<Long, Long>,
    val noteCountMap: Map<Long, Long>,
    val totalReadingTimeMap: Map<Long, Long>
)
