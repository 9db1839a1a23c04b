package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Agent 统计事件项
 */
@GsonContract
data class AgentStatisticEventDto(
    @JsonFieldName("event_id") val eventId: String,
    @JsonFieldName("event_type") val eventType: String,
    @JsonFieldName("local_date") val localDate: String,
    @JsonFieldName("occurred_at") val occurredAt: String?,
    @JsonFieldName("time_precision") val timePrecision: String,
    val book: AgentStatisticBookDto,
    val reading: AgentReadingEventDto? = null,
    @JsonFieldName("book_status") val bookStatus: AgentBookStatusEventDto? = null,
    val purchase: AgentPurchaseEventDto? = null,
    val note: AgentNoteEventDto? = null,
    val review: AgentReviewEventDto? = null
)
