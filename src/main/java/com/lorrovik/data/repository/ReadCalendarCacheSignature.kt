/*
 * Bundles a week mode, a per-day event count, six exclude flags and two optional boundaries into
 * one value whose generated equals and hashCode compare every field.
 */
package com.lorrovik.data.repository

import app.calendar2.WeekMode

data class ReadCalendarCacheSignature(
    val renderMode: WeekMode,
    val dayEventCount: Int,
    val excludeReadTime: Boolean,
    val excludeNote: Boolean,
    val excludeRelevant: Boolean,
    val excludeReview: Boolean,
    val excludeReadDone: Boolean,
    val excludeCheckIn: Boolean,
    val lockedBeforeMonthStart: Long?,
    val comparisonCutoffDayStart: Long?
)
