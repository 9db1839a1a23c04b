/*
 * Describes one note for the web layer: its text, optional idea and position, timestamps, and
 * nested chapter, tag, image and book DTOs.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName

/**
 * The field-level SerializedName fixes the isIncludeTime JSON key under Gson.
 */
@GsonContract
data class WebGlobalNoteDto(
    val id: Long,
    val content: String,
    val idea: String?,
    val position: String?,
    val positionUnit: Int,
    val createdTime: Long,
    val updatedTime: Long,
    @field:SerializedName("isIncludeTime")
    val isIncludeTime: Boolean,
    val chapter: WebChapterDto?,
    val tags: List<WebTagDto>,
    val images: List<WebAttachImageDto>,
    val book: WebBookSimpleDto,
)
