package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 书架中的统一列表项。
 *
 * `type` 区分该项是书籍还是分组。
 */
@GsonContract
data class WebBookshelfItem(
    val type: String,
    val book: WebBookDto? = null,
    val group: WebBookshelfGroupDto? = null
)
