/*
 * Immutable weekly summary of total read time, start and end date strings, per-day items and a
 * streak count.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebWeeklyReadingDto(
    val totalReadTime: Long,
    val weekStart: String,
    val weekEnd: String,
    val days: List<WebWeekDayItem>,
    val currentStreak: Int
)
