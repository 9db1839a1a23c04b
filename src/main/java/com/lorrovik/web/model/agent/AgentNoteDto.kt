/*
 * Carries one note through Gson JSON, binding snake_case keys to properties with SerializedName
 * and nesting its tags as AgentTagDto items.
 */
package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName

/**
 * bookName reads the book_title key; content, idea and position have no annotation and keep their
 * own names as keys; only the chapter fields and timestamps are declared nullable.
 */
@GsonContract
data class AgentNoteDto(
    @SerializedName("note_id") val id: String,
    @SerializedName("book_id") val bookId: String,
    @SerializedName("book_title") val bookName: String,
    val content: String,
    val idea: String,
    @SerializedName("chapter_id") val chapterId: String?,
    @SerializedName("chapter_title") val chapterTitle: String?,
    val position: String,
    @SerializedName("position_unit") val positionUnit: String,
    val tags: List<AgentTagDto>,
    @SerializedName("image_count") val imageCount: Int,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("updated_at") val updatedAt: String?,
)
