/*
 * Carries note update fields; only ticket ids and created time have defaults, so Kotlin callers
 * must pass the other seven.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class NoteUpdateRequest(
    val bookId: Long?,
    val chapterId: Long?,
    val content: String?,
    val idea: String?,
    val position: String?,
    val tagIds: List<Long>?,
    val imageUrls: List<String>?,
    val uploadedTicketIds: List<String>? = null,
    val createdTime: Long? = null,
)
