package com.lorrovik.web.service

import com.lorrovik.web.dto.WebBookDto

/**
 * 小组排序补充上下文。
 */
data class GroupSortContext(
    val baseBooks: List<WebBookDto>,
    val lastModifiedTimeMap: Map<Long, Int>,
    val readDoneTimeMap: Map<Long, Int>,
    val noteCountMap: Map<Long, Int>,
    val totalReadingTimeMap: Map<Long, Long>
)
