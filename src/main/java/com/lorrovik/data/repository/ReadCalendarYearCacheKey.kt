package com.lorrovik.data.repository

/**
 * Cache key for a full year of read-calendar data, identified by [year] and [signature].
 */
data class ReadCalendarYearCacheKey(
    val year: Int,
    val signature: ReadCalendarCacheSignature
)
