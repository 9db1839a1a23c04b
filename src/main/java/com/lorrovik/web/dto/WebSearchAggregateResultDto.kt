package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract
import com.lorrovik.web.model.PageResult

/**
 * 聚合搜索响应。
 */
@GsonContract
data class WebSearchAggregateResultDto(
    val book: PageResult<Any>,
    val note: PageResult<Any>,
    val relevant: PageResult<Any>,
    val review: PageResult<Any>,
    val errors: WebSearchAggregateErrorDto = WebSearchAggregateErrorDto(),
)
