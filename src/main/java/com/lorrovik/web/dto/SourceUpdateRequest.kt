package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 书籍来源编辑请求。
 */
@GsonContract
data class SourceUpdateRequest(
    val name: String? = null,
    val isHidden: Boolean? = null
)
