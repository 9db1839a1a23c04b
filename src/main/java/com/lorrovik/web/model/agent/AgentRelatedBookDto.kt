/*
 * Gson record of a related book; its id is read from the JSON key book_id.
 */
package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName

@GsonContract
data class AgentRelatedBookDto(
    @SerializedName("book_id") val id: String,
    val title: String,
    val author: String,
    val publisher: String
)
