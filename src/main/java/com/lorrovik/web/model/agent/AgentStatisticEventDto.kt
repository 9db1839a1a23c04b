package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract

import com.google.gson.annotations.SerializedName

/**
 * Agent 统计事件项
 */
@GsonContract
data class AgentStatisticEventDto(
    @SerializedName("event_id") val eventId: String,
    @SerializedName("event_type") val eventType: String,
    @SerializedName("local_date") val localDate: String,
    @SerializedName("occurred_at") val occurredAt: String?,
    @SerializedName("time_precision") val timePrecision: String,
    val book: AgentStatisticBookDto,
    val reading: AgentReadingEventDto? = null,
    @SerializedName("book_status") val bookStatus: AgentBookStatusEventDto? = null,
    val purchase: AgentPurchaseEventDto? = null,
    val note: AgentNoteEventDto? = null,
    val review: AgentReviewEventDto? = null
)
