package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 标签创建请求。
 */
@GsonContract
data class TagCreateRequest(
    val name: String,
    val type: Int
)
