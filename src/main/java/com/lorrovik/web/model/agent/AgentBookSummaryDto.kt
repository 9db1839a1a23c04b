/*
 * Holds a summary of one book, with its reading status, tags, groups, booklists, counts, reading
 * time and latest-read details, for Gson to turn into or from JSON. Each @SerializedName maps a
 * Kotlin property to its snake_case JSON key, so id is sent as "book_id" and name as "title".
 */
package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName

@GsonContract
data class AgentBookSummaryDto(
    @SerializedName("book_id")
    val id: String,
    @SerializedName("title")
    val name: String,
    val author: String,
    val translator: String,
    val isbn: String,
    @SerializedName("publisher")
    val press: String,
    @SerializedName("publication_date")
    val publicationDate: String,
    @SerializedName("source_id")
    val sourceId: String,
    @SerializedName("source_name")
    val sourceName: String,
    @SerializedName("read_status")
    val readStatus: String,
    @SerializedName("read_status_display")
    val readStatusDisplay: String,
    val tags: List<AgentTagDto> = emptyList(),
    val groups: List<AgentNamedResourceDto> = emptyList(),
    val booklists: List<AgentBooklistMembershipDto> = emptyList(),
    @SerializedName("note_count")
    val noteCount: Int,
    @SerializedName("review_count")
    val reviewCount: Int,
    @SerializedName("related_count")
    val relatedCount: Int = 0,
    @SerializedName("lifetime_reading_seconds")
    val lifetimeReadingSeconds: Long = 0,
    @SerializedName("latest_read_date")
    val latestReadDate: String?,
    @SerializedName("latest_read_at")
    val latestReadAt: String?,
    @SerializedName("latest_read_precision")
    val latestReadPrecision: String?,
    @SerializedName("updated_at")
    val updatedAt: String?
)
