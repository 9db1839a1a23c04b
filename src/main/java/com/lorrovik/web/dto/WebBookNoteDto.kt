/*
 * Holds one book note, with its optional chapter, tags and images, as a Gson-serialized web
 * payload.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName

/**
 * The field annotation fixes the JSON key isIncludeTime on the backing field that Gson reads.
 */
@GsonContract
data class WebBookNoteDto(
    val id: Long,
    val content: String,
    val idea: String?,
    val position: String?,
    val positionUnit: Int,
    @field:SerializedName("isIncludeTime")
    val isIncludeTime: Boolean,
    val createdTime: Long,
    val updatedTime: Long,
    val chapter: WebChapterDto?,
    val tags: List<WebTagDto>,
    val images: List<WebAttachImageDto>
)
