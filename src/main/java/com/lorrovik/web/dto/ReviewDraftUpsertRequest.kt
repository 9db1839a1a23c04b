package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 书评草稿写入请求。
 */
@GsonContract
data class ReviewDraftUpsertRequest(
    val bookId: Long,
    val reviewId: Long = 0L,
    val title: String? = null,
    val content: String? = null,
    val imageUrls: List<String>? = null,
    val uploadedTicketIds: List<String>? = null,
    val createdTime: Long? = null,
    val savedTimeMillis: Long? = null
)
