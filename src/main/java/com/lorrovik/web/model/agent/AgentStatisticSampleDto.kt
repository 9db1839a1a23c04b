/*
 * Carries the evidence behind a statistic's reliability: actual exact-reading seconds, event count
 * and ratio, each beside its minimum threshold, plus the sampleSufficient flag.
 */
package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract

import com.google.gson.annotations.SerializedName

/**
 * JSON keys come from SerializedName, so renaming a Kotlin property leaves the wire format
 * unchanged, but editing a key string changes it.
 */
@GsonContract
/** 统计结果可信度信息。 */
data class AgentStatisticSampleDto(
    @SerializedName("sample_sufficient")
    val sampleSufficient: Boolean,
    @SerializedName("actual_exact_reading_seconds")
    val actualExactReadingSeconds: Long,
    @SerializedName("actual_exact_event_count")
    val actualExactEventCount: Int,
    @SerializedName("actual_exact_reading_ratio")
    val actualExactReadingRatio: Double,
    @SerializedName("minimum_exact_reading_seconds")
    val minimumExactReadingSeconds: Long,
    @SerializedName("minimum_exact_event_count")
    val minimumExactEventCount: Int,
    @SerializedName("minimum_exact_reading_ratio")
    val minimumExactReadingRatio: Double,
)
