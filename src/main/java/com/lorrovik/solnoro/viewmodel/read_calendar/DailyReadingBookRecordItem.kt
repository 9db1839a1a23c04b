package com.lorrovik.solnoro.viewmodel.read_calendar

/**
 * One record of a book's reading day: a reading time record, a check-in, a note or a review, with
 * the time it happened, by which the day's records are ordered.
 */
data class DailyReadingBookRecordItem(val id: Long, val time: Long, val record: Any)
