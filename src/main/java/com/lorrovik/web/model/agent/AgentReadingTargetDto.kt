/*
 * Holds one reading target, its goal and actual progress, as a Gson record keyed by snake_case
 * JSON names.
 */
package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName

/**
 * completionRatio and achieved are stored as given, not derived here from targetValue and
 * actualValue.
 */
@GsonContract
data class AgentReadingTargetDto(
    @SerializedName("target_id") val id: String,
    @SerializedName("target_type") val targetType: String,
    @SerializedName("local_date") val localDate: String?,
    val year: Int?,
    @SerializedName("target_value") val targetValue: Long,
    val unit: String,
    @SerializedName("actual_value") val actualValue: Long,
    @SerializedName("completion_ratio") val completionRatio: Double,
    val achieved: Boolean
)
