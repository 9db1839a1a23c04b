package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 书籍来源排序请求。
 */
@GsonContract
data class SourceOrderRequest(
    val ids: List<Long>
)
