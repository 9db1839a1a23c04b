package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 新建书评请求。
 */
@GsonContract
data class ReviewCreateRequest(
    val bookId: Long,
    val title: String? = null,
    val content: String? = null,
    val imageUrls: List<String>? = null,
    val uploadedTicketIds: List<String>? = null,
    val createdTime: Long? = null
)
