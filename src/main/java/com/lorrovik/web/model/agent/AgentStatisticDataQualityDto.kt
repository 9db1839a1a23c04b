/*
 * Carries serialized counts of reading seconds and events split into exact-time and date-only
 * groups, plus a ratio for exact reading time.
 */
package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract

import com.google.gson.annotations.SerializedName

/**
 * Each field maps to a snake_case JSON key through SerializedName; the ratio is stored as given
 * and not computed from the other fields here.
 */
@GsonContract
data class AgentStatisticDataQualityDto(
    @SerializedName("exact_reading_seconds") val exactReadingSeconds: Long,
    @SerializedName("date_only_reading_seconds") val dateOnlyReadingSeconds: Long,
    @SerializedName("exact_event_count") val exactEventCount: Int,
    @SerializedName("date_only_event_count") val dateOnlyEventCount: Int,
    @SerializedName("exact_reading_ratio") val exactReadingRatio: Double
)
