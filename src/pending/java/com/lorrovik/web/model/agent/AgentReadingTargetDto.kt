package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Unannotated properties year, unit and achieved use their Kotlin names as JSON keys; renaming
 * them changes the payload.
 */
@GsonContract
data class AgentReadingTargetDto(
    @JsonFieldName("target_id") val id: String,
    @JsonFieldName("target_type") val targetType: String,
    @JsonFieldName("local_date") val localDate: String?,
    val year: Int?,
    @JsonFieldName("target_value") val targetValue: Long,
    val unit: String,
    @JsonFieldName("actual_value") val actualValue: Long,
    @JsonFieldName("completion_ratio") val completionRatio: Double,
    val achieved: Boolean
)
