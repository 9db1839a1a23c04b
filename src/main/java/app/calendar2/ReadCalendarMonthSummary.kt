/*
 * Holds a month's reading statistics with rankings and time-slot totals. The delta and peak fields
 * are nullable, so a summary can exist without them.
 */
package app.calendar2

data class ReadCalendarMonthSummary(
    val activeDays: Int,
    val totalDays: Int,
    val uniqueReadBookCount: Int,
    val finishedBookCount: Int,
    val noteCount: Int,
    val totalReadSeconds: Int,
    val checkInCount: Int,
    val durationRanking: List<ReadCalendarDurationRankingItem>,
    val timeSlotReadSeconds: Map<*, *>,
    val longestStreak: Int,
    val activeDaysDelta: Int?,
    val readSecondsDelta: Int?,
    val uniqueReadBookCountDelta: Int?,
    val finishedBookCountDelta: Int?,
    val noteCountDelta: Int?,
    val peakTimeSlot: TimeOfDay?,
    val peakTimeSlotRatio: Int?
) {
    companion object {
        /**
         * EMPTY is a summary with no reading: every count is zero, the ranking list and time-slot
         * map are empty, and every nullable delta and peak field is null.
         */
        @JvmField
        val EMPTY: ReadCalendarMonthSummary = ReadCalendarMonthSummary(0, 0, 0, 0, 0, 0, 0, kotlin.collections.emptyList(), kotlin.collections.emptyMap<Any?, Any?>(), 0, null, null, null, null, null, null, null)
    }
}
