package com.lorrovik.solnoro.viewmodel.read_calendar

/** The summary class itself, so its constructor is called and not the factories below. */
private typealias SummaryOfDay = DailyReadingSummary

/**
 * The day's totals in the form the view model starts them: check-ins, reading time in
 * milliseconds, notes, and the review and related-note counts.
 */
fun DailyReadingSummary(
    readCount: Int,
    totalCostMillis: Long,
    totalWordCount: Long,
    totalReadPosition: Int,
    totalNoteCount: Int,
    totalCommentCount: Int,
    totalPostil: Int,
): DailyReadingSummary = SummaryOfDay(
    readCount, totalCostMillis, totalNoteCount, 0, 0, totalPostil, totalCommentCount,
)
