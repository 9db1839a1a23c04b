/*
 * Groups a month's day entries with its year, month, starting weekday and day total.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebCalendarMonthDto(
    val year: Int,
    val month: Int,
    val days: List<WebCalendarDayDto>,
    val startDayOfWeek: Int,
    val totalDays: Int
)
