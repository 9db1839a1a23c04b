package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 排序字段和排序方向。
 */
@GsonContract
data class WebBookNoteSortRuleDto(
    val sortBy: String,
    val sortOrder: String,
)
