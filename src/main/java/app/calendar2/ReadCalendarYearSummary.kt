package app.calendar2

/**
 * Equality and hashing compare the list contents.
 */
data class ReadCalendarYearSummary(
    val year: Int,
    val activeDays: Int,
    val totalReadSeconds: Int,
    val noteCount: Int,
    val finishedBookCount: Int,
    val durationRanking: List<ReadCalendarDurationRankingItem>,
    val monthContributions: List<ReadCalendarMonthContribution>,
    val activeDaysDelta: Int?,
    val readSecondsDelta: Int?,
    val noteCountDelta: Int?
)
