package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Keys are snake_case through JsonFieldName, so bookName travels as book_title. Only the chapter
 * and timestamp fields may be null.
 */
@GsonContract
data class AgentNoteDto(
    @JsonFieldName("note_id") val id: String,
    @JsonFieldName("book_id") val bookId: String,
    @JsonFieldName("book_title") val bookName: String,
    val content: String,
    val idea: String,
    @JsonFieldName("chapter_id") val chapterId: String?,
    @JsonFieldName("chapter_title") val chapterTitle: String?,
    val position: String,
    @JsonFieldName("position_unit") val positionUnit: String,
    val tags: List<AgentTagDto>,
    @JsonFieldName("image_count") val imageCount: Int,
    @JsonFieldName("created_at") val createdAt: String?,
    @JsonFieldName("updated_at") val updatedAt: String?,
)
