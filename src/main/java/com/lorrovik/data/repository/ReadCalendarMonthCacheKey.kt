/*
 * Cache key; the generated equality requires a matching month start, style profile and signature.
 */
package com.lorrovik.data.repository

import app.calendar2.ReadCalendarStyle

internal data class ReadCalendarMonthCacheKey(
    val monthStartTime: Long,
    val profile: ReadCalendarStyle,
    val signature: ReadCalendarCacheSignature
)
