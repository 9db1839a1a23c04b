/*
 * Pairs a book id with its cover view, which may be null.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebGroupPreviewBookDto(
    val bookId: Long,
    val coverView: WebBookCoverViewDto?
)
