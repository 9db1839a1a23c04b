/*
 * Holds a review draft for one book and review, and only its created time may be null.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebReviewDraftDto(
    val bookId: Long,
    val reviewId: Long,
    val title: String,
    val content: String,
    val imageUrls: List<String>,
    val createdTime: Long? = null,
    val savedTimeMillis: Long,
)
