/*
 * Holds a reading-rhythm summary for web output: total read time, per-segment entries, peak
 * segment ids, rhythm type and labels, and the most frequent time, which may be null.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * The last three time fields default to 0L, so callers may leave them out.
 */
@GsonContract
data class WebReadingRhythmDto(
    val totalReadTime: Long,
    val segments: List<WebReadingRhythmSegmentDto>,
    val peakSegmentIds: List<String>,
    val rhythmType: String,
    val rhythmLabel: String,
    val rhythmDescription: String,
    val mostFrequentTime: String?,
    val hasTimedData: Boolean,
    val scopeTotalReadTime: Long = 0L,
    val accurateReadTime: Long = 0L,
    val fuzzyReadTime: Long = 0L
)
