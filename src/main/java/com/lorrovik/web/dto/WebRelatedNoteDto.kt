/*
 * Holds one note with its category title, content, url, linked book and images.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * contentBook may be null even though contentBookId is never null.
 */
@GsonContract
data class WebRelatedNoteDto(
    val id: Long,
    val bookId: Long,
    val categoryId: Long,
    val categoryTitle: String,
    val title: String,
    val content: String,
    val url: String,
    val contentBookId: Long,
    val contentBook: WebBookSimpleDto?,
    val images: List<WebRelatedImageDto>,
    val createdTime: Long,
    val updatedTime: Long
)
