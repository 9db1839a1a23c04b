/*
 * Wraps the URL a client uses to display a book cover.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebBookCoverViewDto(
    val displayUrl: String
)
