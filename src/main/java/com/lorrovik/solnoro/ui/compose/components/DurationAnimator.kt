/*
 * Syncs a snapshot list of daily durations with a month: a collapsed month gets each entry
 * replaced by its copy, an expanded month gets a matching-size list, a 50 ms pause, then the
 * month's own entries.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.delay

suspend fun DurationAnimator(
    readingMonth: ReadingMonth,
    animatedDailyReadingDurationList: SnapshotStateList<DailyReadingDuration>
) {
    if (!readingMonth.isExpanded()) {
        animatedDailyReadingDurationList.forEachIndexed { index, item ->
            animatedDailyReadingDurationList[index] =
                animatedDailyReadingDurationList[index].copy()
        }
    } else {
        // Rebuilt only when empty or mismatched in length; for example, 30 entries against a
        // 31-day month triggers a full refill.
        if (animatedDailyReadingDurationList.isEmpty() || animatedDailyReadingDurationList.size != readingMonth.dailyReadingDurations.size) {
            animatedDailyReadingDurationList.clear()
            readingMonth.dailyReadingDurations.forEach {
                animatedDailyReadingDurationList.add(it.copy())
            }
        }
        delay(50)
        animatedDailyReadingDurationList.forEachIndexed { index, item ->
            if (index < readingMonth.dailyReadingDurations.size) {
                animatedDailyReadingDurationList[index] =
                    readingMonth.dailyReadingDurations[index]
            }
        }
    }
}
