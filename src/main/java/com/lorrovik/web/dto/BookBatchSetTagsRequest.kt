package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 修改书籍标签请求
 */
@GsonContract
data class BookBatchSetTagsRequest(
    val ids: List<Long>,
    val tagIds: List<Long>,
    val mode: String = "append",
)
