/*
 * Immutable record of one relevant entry tied to a book and a category, carrying its text, link,
 * images, two timestamps and a required book summary.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * Only contentBook may be null; book is always required, and contentBookId stays a plain Long
 * either way.
 */
@GsonContract
data class WebGlobalRelevantDto(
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
    val updatedTime: Long,
    val book: WebBookSimpleDto
)
