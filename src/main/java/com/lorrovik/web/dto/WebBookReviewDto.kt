/*
 * Holds a review's id, title, content, word count, two timestamps and attached image list.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebBookReviewDto(
    val id: Long,
    val title: String,
    val content: String,
    val wordCount: Int,
    val createdTime: Long,
    val updatedTime: Long,
    val images: List<WebAttachImageDto>
)
