/*
 * Immutable record of one review with its title, content, attached images, two timestamps and a
 * required book summary.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebGlobalReviewDto(
    val id: Long,
    val title: String,
    val content: String,
    val createdTime: Long,
    val updatedTime: Long,
    val images: List<WebAttachImageDto>,
    val book: WebBookSimpleDto
)
