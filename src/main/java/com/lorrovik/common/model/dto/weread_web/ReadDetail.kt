/*
 * Groups reading-time totals, streak counts and dates with an optional list of per-book reading
 * records.
 */
package com.lorrovik.common.model.dto.weread_web

import com.lorrovik.common.serialization.GsonContract

/**
 * Only data may be null; every date and duration is an Int.
 */
@GsonContract
data class ReadDetail(
    val avgReadingTime: Int,
    val beginReadingDate: Int,
    val continueBeginDate: Int,
    val continueEndDate: Int,
    val continueReadDays: Int,
    val data: List<WeReadBookReadInfo>?,
    val deepestNightReadDate: Int,
    val lastReadingDate: Int,
    val longestReadingDate: Int,
    val longestReadingTime: Int,
    val totalReadDay: Int,
    val totalReadingTime: Int
)
