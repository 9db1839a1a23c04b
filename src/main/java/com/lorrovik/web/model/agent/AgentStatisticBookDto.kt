/*
 * Holds one book's details, source, reading status and tags for Gson mapping.
 */
package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps keys such as book_id and title onto these properties; author, publisher and
 * tags keep their own names as keys.
 */
@GsonContract
data class AgentStatisticBookDto(
    @SerializedName("book_id")
    val id: String,
    @SerializedName("title")
    val name: String,
    val author: String,
    val publisher: String,
    @SerializedName("source_id")
    val sourceId: String,
    @SerializedName("source_name")
    val sourceName: String,
    @SerializedName("read_status")
    val readStatus: String,
    @SerializedName("read_status_display")
    val readStatusDisplay: String,
    val tags: List<AgentTagDto>,
)
