/*
 * Sets two maxima: the largest single-day duration across expanded months, and the largest monthly
 * total only when no month is expanded.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.runtime.MutableState

private suspend fun MaxDurationUpdater(
    readingMonths: List<ReadingMonth>,
    maxDayDuration: MutableState<Long>,
    maxMonthDuration: MutableState<Long>
) {
    maxDayDuration.value = readingMonths
        .filter { it.isExpanded() }
        .map { it.dailyReadingDurations }
        .flatten()
        .maxOfOrNull { it.duration } ?: 0
    // Any expanded month zeroes the monthly maximum; an empty month list gives 0 for both.
    if (readingMonths.any { it.isExpanded() }) {
        maxMonthDuration.value = 0
    } else {
        maxMonthDuration.value = readingMonths.maxOfOrNull { it.getTotalDuration() } ?: 0
    }
}
