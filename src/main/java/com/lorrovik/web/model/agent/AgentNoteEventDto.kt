/*
 * Describes a note by flags and counts instead of its text: whether it has an idea, its image
 * count, its content and idea lengths, and its tags.
 */
package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName

@GsonContract
data class AgentNoteEventDto(
    @SerializedName("has_idea") val hasIdea: Boolean,
    @SerializedName("image_count") val imageCount: Int,
    @SerializedName("content_characters") val contentCharacters: Int,
    @SerializedName("idea_characters") val ideaCharacters: Int,
    val tags: List<AgentTagDto>,
)
