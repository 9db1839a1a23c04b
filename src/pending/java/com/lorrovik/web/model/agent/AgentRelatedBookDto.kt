package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Only id is remapped; the other property names are the JSON keys.
 */
@GsonContract
data class AgentRelatedBookDto(
    @JsonFieldName("book_id") val id: String,
    val title: String,
    val author: String,
    val publisher: String
)
