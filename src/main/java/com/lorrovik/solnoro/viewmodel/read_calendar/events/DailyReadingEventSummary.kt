package com.lorrovik.solnoro.viewmodel.read_calendar.events

import com.lorrovik.solnoro.viewmodel.read_calendar.DailyReadingSummary

/** The summary class itself, so its constructor is called and not the factory below. */
private typealias SummaryOfDay = DailyReadingSummary

/**
 * The day's totals summed from its reading events: check-ins, reading time, notes, the books read
 * and those finished.
 */
fun DailyReadingSummary(
    totalPages: Int,
    totalTimestamp: Long,
    totalReadCount: Int,
    bookCount: Int,
    selectedCount: Int,
    totalScore: Int,
    totalNoteCount: Int,
): DailyReadingSummary = SummaryOfDay(
    totalReadCount, totalTimestamp, totalNoteCount, bookCount, selectedCount, 0, 0,
)
