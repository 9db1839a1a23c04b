package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Reading totals and event counts split by time precision, separating exact-time records from
 * date-only records.
 */
@GsonContract
data class AgentStatisticDataQualityDto(
    @JsonFieldName("exact_reading_seconds") val exactReadingSeconds: Long,
    @JsonFieldName("date_only_reading_seconds") val dateOnlyReadingSeconds: Long,
    @JsonFieldName("exact_event_count") val exactEventCount: Int,
    @JsonFieldName("date_only_event_count") val dateOnlyEventCount: Int,
    @JsonFieldName("exact_reading_ratio") val exactReadingRatio: Double
)
