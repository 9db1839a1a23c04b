/*
 * Holds one relevant item and its book; category title, display kind and content book default to
 * null, and preview images default to empty.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebRelevantDto(
    val id: Long,
    val title: String,
    val content: String,
    val url: String?,
    val createdTime: Long,
    val book: WebBookSimpleDto,
    val categoryTitle: String? = null,
    val displayKind: String? = null,
    val previewImages: List<WebSearchPreviewImageDto> = emptyList(),
    val contentBook: WebBookSimpleDto? = null,
)
