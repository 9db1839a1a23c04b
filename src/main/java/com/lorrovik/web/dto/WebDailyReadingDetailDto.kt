/*
 * Pairs one calendar book with a day's reading time and its note, review and check-in counts, plus
 * the isReadDoneInToday flag.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebDailyReadingDetailDto(
    val book: WebCalendarBookDto,
    val readingTime: Int,
    val noteCount: Int,
    val reviewCount: Int,
    val checkInCount: Int,
    val isReadDoneInToday: Boolean,
)
