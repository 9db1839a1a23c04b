/*
 * Carries a note merge draft in which every field is nullable and defaults to null, so any subset
 * of fields may be sent.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class NoteMergeDraftRequest(
    val content: String? = null,
    val idea: String? = null,
    val position: String? = null,
    val positionUnit: Int? = null,
    val chapterId: Long? = null,
    val tagIds: List<Long>? = null,
    val imageUrls: List<String>? = null,
    val uploadedTicketIds: List<String>? = null,
    val createdTime: Long? = null,
)
