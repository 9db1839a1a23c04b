/*
 * Holds one hour-bounded slice of a reading rhythm, with its id, label, read time and ratio.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebReadingRhythmSegmentDto(
    val id: String,
    val label: String,
    val startHour: Int,
    val endHour: Int,
    val readTime: Long,
    val ratio: Double
)
