package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 批量修改书籍状态或来源请求
 */
@GsonContract
data class BookBatchUpdateRequest(
    val ids: List<Long>,
    val readStatus: Int? = null,
    val readStatusChangedTime: Long? = null,
    val sourceId: Long? = null,
    val groupId: Long? = null,
    val addTagIds: List<Long>? = null,
)
