/*
 * Describes one booklist for Gson: identity, text, type, optional year and book count.
 */
package com.lorrovik.web.model.agent

import com.google.gson.annotations.SerializedName
import com.lorrovik.common.serialization.GsonContract

/**
 * Only id, booklistType and bookCount get renamed keys; title, description and year use their
 * property names.
 */
@GsonContract
data class AgentBooklistDto(
    @SerializedName("booklist_id")
    val id: String,
    val title: String,
    val description: String,
    @SerializedName("booklist_type")
    val booklistType: String,
    val year: Int?,
    @SerializedName("book_count")
    val bookCount: Int
)
