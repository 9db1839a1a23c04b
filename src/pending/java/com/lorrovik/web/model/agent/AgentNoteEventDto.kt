package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Describes a note by flags and counts only. Its text appears as character totals, never as
 * content.
 */
@GsonContract
data class AgentNoteEventDto(
    @JsonFieldName("has_idea") val hasIdea: Boolean,
    @JsonFieldName("image_count") val imageCount: Int,
    @JsonFieldName("content_characters") val contentCharacters: Int,
    @JsonFieldName("idea_characters") val ideaCharacters: Int,
    val tags: List<AgentTagDto>,
)
