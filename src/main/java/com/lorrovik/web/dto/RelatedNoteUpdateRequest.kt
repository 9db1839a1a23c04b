/*
 * Carries a partial note edit: every field defaults to null, so a request may set any subset of
 * them.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class RelatedNoteUpdateRequest(
    val categoryId: Long? = null,
    val title: String? = null,
    val content: String? = null,
    val url: String? = null,
    val imageUrls: List<String>? = null,
    val uploadedTicketIds: List<String>? = null,
    val contentBookId: Long? = null,
    val createdTime: Long? = null,
)
