/*
 * Bundles a list of reserved upload tickets with an optional remaining count, which is null unless
 * given.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebNoteImageUploadTicketReserveResultDto(
    val tickets: List<WebNoteImageUploadTicketDto>,
    val remaining: Int? = null
)
