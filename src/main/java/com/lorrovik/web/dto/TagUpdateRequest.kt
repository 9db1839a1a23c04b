package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 标签编辑请求。
 */
@GsonContract
data class TagUpdateRequest(
    val name: String
)
