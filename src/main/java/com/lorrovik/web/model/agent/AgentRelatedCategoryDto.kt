/*
 * Gson record of a related category, linked to its book by bookId, with a hidden flag and item
 * count.
 */
package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName

@GsonContract
data class AgentRelatedCategoryDto(
    @SerializedName("category_id") val id: String,
    @SerializedName("book_id") val bookId: String,
    val title: String,
    val hidden: Boolean,
    @SerializedName("item_count") val itemCount: Int
)
