package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 新建书籍来源请求。
 */
@GsonContract
data class SourceCreateRequest(
    val name: String
)
