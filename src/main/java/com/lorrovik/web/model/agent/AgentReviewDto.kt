/*
 * Holds one review in the JSON shape Gson maps, with @SerializedName tying snake_case keys to
 * properties.
 */
package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName

/**
 * The book_title key fills bookName here, and only the two timestamps may be null.
 */
@GsonContract
data class AgentReviewDto(
    @SerializedName("review_id") val id: String,
    @SerializedName("book_id") val bookId: String,
    @SerializedName("book_title") val bookName: String,
    val title: String,
    val content: String,
    @SerializedName("image_count") val imageCount: Int,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("updated_at") val updatedAt: String?,
)
