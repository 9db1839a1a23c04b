package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Agent 读取统计分组项。
 */
@GsonContract
data class AgentStatisticAggregateItemDto(
    val key: String,
    val label: String,
    @field:JsonFieldName("event_count")
    val eventCount: Int,
    @field:JsonFieldName("book_count")
    val bookCount: Int,
    val book: AgentStatisticBookDto? = null,
    @field:JsonFieldName("reading_seconds")
    val readingSeconds: Long? = null,
    @field:JsonFieldName("exact_reading_seconds")
    val exactReadingSeconds: Long? = null,
    @field:JsonFieldName("date_only_reading_seconds")
    val dateOnlyReadingSeconds: Long? = null,
    @field:JsonFieldName("exact_event_count")
    val exactEventCount: Int? = null,
    @field:JsonFieldName("date_only_event_count")
    val dateOnlyEventCount: Int? = null,
    @field:JsonFieldName("reading_days")
    val readingDays: Int? = null,
    @field:JsonFieldName("latest_date")
    val latestDate: String? = null,
    @field:JsonFieldName("latest_at")
    val latestAt: String? = null,
    @field:JsonFieldName("latest_precision")
    val latestPrecision: String? = null,
    @field:JsonFieldName("note_count")
    val noteCount: Int? = null,
    @field:JsonFieldName("idea_count")
    val ideaCount: Int? = null,
    @field:JsonFieldName("review_count")
    val reviewCount: Int? = null,
    @field:JsonFieldName("image_count")
    val imageCount: Int? = null,
    @field:JsonFieldName("content_characters")
    val contentCharacters: Long? = null,
    @field:JsonFieldName("idea_characters")
    val ideaCharacters: Long? = null,
    @field:JsonFieldName("word_count")
    val wordCount: Long? = null,
    @field:JsonFieldName("purchase_amount")
    val purchaseAmount: Double? = null,
    @field:JsonFieldName("purchase_currency")
    val purchaseCurrency: String? = null
)
