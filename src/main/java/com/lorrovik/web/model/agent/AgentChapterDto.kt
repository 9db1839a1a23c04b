/*
 * Gson maps this chapter record to JSON, renaming id, parentId, isStarred and noteCount to
 * snake_case keys.
 */
package com.lorrovik.web.model.agent

import com.google.gson.annotations.SerializedName
import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class AgentChapterDto(
    @SerializedName("chapter_id") val id: String,
    @SerializedName("parent_id") val parentId: String?,
    val title: String,
    val level: Int,
    val order: Long,
    @SerializedName("is_starred") val isStarred: Boolean,
    @SerializedName("note_count") val noteCount: Int,
)
