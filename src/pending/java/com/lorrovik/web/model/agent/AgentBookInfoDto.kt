package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Wire names differ from property names for id ("book_id"), name ("title") and press
 * ("publisher"), so renaming these properties leaves the JSON keys unchanged, while editing an
 * annotation string changes the format. purchaseCurrency is the only parameter with a default, so
 * callers may omit it; the other nullable values must be passed explicitly.
 */
@GsonContract
data class AgentBookInfoDto(
    @JsonFieldName("book_id") val id: String,
    @JsonFieldName("title") val name: String,
    val author: String,
    @JsonFieldName("author_intro") val authorIntro: String,
    val translator: String,
    val isbn: String,
    @JsonFieldName("publisher") val press: String,
    @JsonFieldName("publication_date") val publicationDate: String,
    val summary: String,
    @JsonFieldName("book_type") val bookType: String,
    @JsonFieldName("source_id") val sourceId: String,
    @JsonFieldName("source_name") val sourceName: String,
    @JsonFieldName("read_status") val readStatus: String,
    @JsonFieldName("read_status_display") val readStatusDisplay: String,
    val score: Int,
    @JsonFieldName("word_count") val wordCount: Long?,
    @JsonFieldName("purchase_date") val purchaseDate: String?,
    @JsonFieldName("purchase_price") val purchasePrice: Double?,
    @JsonFieldName("purchase_currency") val purchaseCurrency: String? = null,
    val tags: List<AgentTagDto>,
    val groups: List<AgentNamedResourceDto>,
    val booklists: List<AgentBooklistMembershipDto>,
    @JsonFieldName("note_count") val noteCount: Int,
    @JsonFieldName("review_count") val reviewCount: Int,
    @JsonFieldName("related_count") val relatedCount: Int,
    @JsonFieldName("check_in_count") val checkInCount: Int,
    @JsonFieldName("chapter_count") val chapterCount: Int,
    @JsonFieldName("lifetime_reading_seconds") val lifetimeReadingSeconds: Long,
    @JsonFieldName("created_at") val createdAt: String?,
    @JsonFieldName("updated_at") val updatedAt: String?,
)
