/*
 * Immutable per-day record of day number, date text, read time and a reading flag.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebWeekDayItem(
    val dayOfWeek: Int,
    val date: String,
    val readTime: Long,
    val hasReading: Boolean
)
