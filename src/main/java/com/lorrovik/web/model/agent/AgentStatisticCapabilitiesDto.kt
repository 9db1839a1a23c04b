/*
 * Lists the event types, groupings and time precisions that the statistics support, with notes,
 * for Gson mapping.
 */
package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName

/**
 * timePrecisions falls back to exact and date_only when a Kotlin caller omits it.
 */
@GsonContract
data class AgentStatisticCapabilitiesDto(
    @SerializedName("event_types")
    val eventTypes: List<String>,
    @SerializedName("group_by")
    val groupBy: List<String>,
    @SerializedName("legal_group_by")
    val legalGroupBy: Map<String, List<String>>,
    @SerializedName("time_precisions")
    val timePrecisions: List<String> = listOf("exact", "date_only"),
    @SerializedName("precision_notes")
    val precisionNotes: List<String>,
)
