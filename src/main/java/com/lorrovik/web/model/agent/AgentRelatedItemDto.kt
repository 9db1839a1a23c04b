/*
 * Holds one related item in the JSON shape Gson reads and writes, with @SerializedName mapping
 * snake_case keys such as related_id onto the Kotlin properties.
 */
package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName

@GsonContract
data class AgentRelatedItemDto(
    @SerializedName("related_id") val id: String,
    @SerializedName("book_id") val bookId: String,
    @SerializedName("book_title") val bookTitle: String,
    @SerializedName("category_id") val categoryId: String,
    @SerializedName("category_title") val categoryTitle: String,
    @SerializedName("content_type") val contentType: String,
    val title: String,
    val content: String,
    val url: String,
    @SerializedName("content_book") val contentBook: AgentRelatedBookDto?,
    @SerializedName("image_count") val imageCount: Int,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("updated_at") val updatedAt: String?,
)
