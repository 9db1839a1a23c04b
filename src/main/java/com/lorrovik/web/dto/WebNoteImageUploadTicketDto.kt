/*
 * Carries one image upload ticket's identifier together with its expiry value.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebNoteImageUploadTicketDto(
    val ticketId: String,
    val expiresAt: Long
)
