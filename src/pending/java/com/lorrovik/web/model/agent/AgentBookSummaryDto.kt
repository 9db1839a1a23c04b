package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Several keys differ from the property names (id is book_id, name is title, press is publisher),
 * so renaming a property alone leaves the JSON key unchanged. Only the latest-read fields and
 * updatedAt are nullable.
 */
@GsonContract
data class AgentBookSummaryDto(
    @JsonFieldName("book_id")
    val id: String,
    @JsonFieldName("title")
    val name: String,
    val author: String,
    val translator: String,
    val isbn: String,
    @JsonFieldName("publisher")
    val press: String,
    @JsonFieldName("publication_date")
    val publicationDate: String,
    @JsonFieldName("source_id")
    val sourceId: String,
    @JsonFieldName("source_name")
    val sourceName: String,
    @JsonFieldName("read_status")
    val readStatus: String,
    @JsonFieldName("read_status_display")
    val readStatusDisplay: String,
    val tags: List<AgentTagDto> = emptyList(),
    val groups: List<AgentNamedResourceDto> = emptyList(),
    val booklists: List<AgentBooklistMembershipDto> = emptyList(),
    @JsonFieldName("note_count")
    val noteCount: Int,
    @JsonFieldName("review_count")
    val reviewCount: Int,
    @JsonFieldName("related_count")
    val relatedCount: Int = 0,
    @JsonFieldName("lifetime_reading_seconds")
    val lifetimeReadingSeconds: Long = 0,
    @JsonFieldName("latest_read_date")
    val latestReadDate: String?,
    @JsonFieldName("latest_read_at")
    val latestReadAt: String?,
    @JsonFieldName("latest_read_precision")
    val latestReadPrecision: String?,
    @JsonFieldName("updated_at")
    val updatedAt: String?
)
