package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName

/**
 * Agent 读取统计分组项。
 */
@GsonContract
data class AgentStatisticAggregateItemDto(
    val key: String,
    val label: String,
    @field:SerializedName("event_count")
    val eventCount: Int,
    @field:SerializedName("book_count")
    val bookCount: Int,
    val book: AgentStatisticBookDto? = null,
    @field:SerializedName("reading_seconds")
    val readingSeconds: Long? = null,
    @field:SerializedName("exact_reading_seconds")
    val exactReadingSeconds: Long? = null,
    @field:SerializedName("date_only_reading_seconds")
    val dateOnlyReadingSeconds: Long? = null,
    @field:SerializedName("exact_event_count")
    val exactEventCount: Int? = null,
    @field:SerializedName("date_only_event_count")
    val dateOnlyEventCount: Int? = null,
    @field:SerializedName("reading_days")
    val readingDays: Int? = null,
    @field:SerializedName("latest_date")
    val latestDate: String? = null,
    @field:SerializedName("latest_at")
    val latestAt: String? = null,
    @field:SerializedName("latest_precision")
    val latestPrecision: String? = null,
    @field:SerializedName("note_count")
    val noteCount: Int? = null,
    @field:SerializedName("idea_count")
    val ideaCount: Int? = null,
    @field:SerializedName("review_count")
    val reviewCount: Int? = null,
    @field:SerializedName("image_count")
    val imageCount: Int? = null,
    @field:SerializedName("content_characters")
    val contentCharacters: Long? = null,
    @field:SerializedName("idea_characters")
    val ideaCharacters: Long? = null,
    @field:SerializedName("word_count")
    val wordCount: Long? = null,
    @field:SerializedName("purchase_amount")
    val purchaseAmount: Double? = null,
    @field:SerializedName("purchase_currency")
    val purchaseCurrency: String? = null
)
