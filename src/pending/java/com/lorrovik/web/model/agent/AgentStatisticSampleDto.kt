package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract

import j8.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

/**
 * Each actual value has a matching minimum threshold. sampleSufficient is stored as given and is
 * never worked out from those pairs inside this class.
 */
@GsonContract
/** 统计结果可信度信息。 */
data class AgentStatisticSampleDto(
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("sample_sufficient")
    val sampleSufficient: Boolean,
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("actual_exact_reading_seconds")
    val actualExactReadingSeconds: Long,
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("actual_exact_event_count")
    val actualExactEventCount: Int,
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("actual_exact_reading_ratio")
    val actualExactReadingRatio: Double,
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("minimum_exact_reading_seconds")
    val minimumExactReadingSeconds: Long,
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("minimum_exact_event_count")
    val minimumExactEventCount: Int,
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("minimum_exact_reading_ratio")
    val minimumExactReadingRatio: Double,
)
