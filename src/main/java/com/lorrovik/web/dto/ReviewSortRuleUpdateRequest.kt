package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 书评排序规则更新请求。
 */
@GsonContract
data class ReviewSortRuleUpdateRequest(
    val sortBy: String = "create_time",
    val sortOrder: String = "asc"
)
