/*
 * Carries one calendar day: its day number, date text, books, read-done count and activity flag.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebCalendarDayDto(
    val dayOfMonth: Int,
    val date: String,
    val books: List<WebCalendarBookDto>,
    val readDoneBookCount: Int,
    val hasActivity: Boolean
)
