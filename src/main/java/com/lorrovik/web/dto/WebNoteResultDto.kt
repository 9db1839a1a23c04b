/*
 * Holds one note's data for the web layer: book and chapter ids, text, optional idea and position,
 * timestamps, tags and attached images.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebNoteResultDto(
    val id: Long,
    val bookId: Long,
    val chapterId: Long,
    val content: String,
    val idea: String?,
    val position: String?,
    val positionUnit: Int,
    val createdTime: Long,
    val updatedTime: Long,
    val tags: List<WebTagDto>,
    val images: List<WebAttachImageDto>
)
