package com.lorrovik.solnoro.viewmodel.read_calendar

/**
 * One book's reading on a day of the calendar: when it was read, the pages and times read, the
 * notes written and the score given, and whether the book was finished that day.
 */
data class CalendarReadEvent(
    val bookId: Long,
    val bookName: String,
    val cover: String,
    val timestamp: Long,
    val pageCount: Int,
    val readCount: Int,
    val noteCount: Int,
    val score: Int,
    val selected: Boolean,
)
