package app.calendar2

/**
 * Equality and hashing compare the ArrayList contents, so mutating either list changes both.
 */
data class ReadCalendarYearSummary(
    val year: Int,
    val activeDays: Int,
    val totalReadSeconds: Int,
    val noteCount: Int,
    val finishedBookCount: Int,
    val durationRanking: ArrayList<DurationRankingPoint>,
    val monthContributions: ArrayList<MonthContributionItem>,
    val activeDaysDelta: Int?,
    val readSecondsDelta: Int?,
    val noteCountDelta: Int?
)
