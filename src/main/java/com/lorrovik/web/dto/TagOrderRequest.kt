package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 标签排序请求。
 */
@GsonContract
data class TagOrderRequest(
    val ids: List<Long>
)
