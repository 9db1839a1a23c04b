package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 更新笔记排序规则请求。
 */
@GsonContract
data class NoteSortRuleUpdateRequest(
    val sortBy: String = "create_time",
    val sortOrder: String = "desc"
)
