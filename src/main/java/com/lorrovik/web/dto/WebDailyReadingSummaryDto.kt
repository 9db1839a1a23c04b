/*
 * Collects one date's per-book reading details, with total reading time and total note count
 * stored alongside.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebDailyReadingSummaryDto(
    val date: String,
    val details: List<WebDailyReadingDetailDto>,
    val totalReadingTime: Int,
    val totalNoteCount: Int,
)
