package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 功能：Web 端创建关联笔记请求
 */
@GsonContract
data class RelatedNoteCreateRequest(
    val bookId: Long,
    val categoryId: Long,
    val title: String? = null,
    val content: String? = null,
    val url: String? = null,
    val imageUrls: List<String>? = null,
    val uploadedTicketIds: List<String>? = null,
    val contentBookId: Long? = null,
    val createdTime: Long? = null
)
