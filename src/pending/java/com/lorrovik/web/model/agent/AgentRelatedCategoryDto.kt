package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * title and hidden keep their Kotlin names as JSON keys; renaming changes the payload.
 */
@GsonContract
data class AgentRelatedCategoryDto(
    @JsonFieldName("category_id") val id: String,
    @JsonFieldName("book_id") val bookId: String,
    val title: String,
    val hidden: Boolean,
    @JsonFieldName("item_count") val itemCount: Int
)
