package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 聚合搜索分区错误文案。
 */
@GsonContract
data class WebSearchAggregateErrorDto(
    val book: String? = null,
    val note: String? = null,
    val relevant: String? = null,
    val review: String? = null,
)
