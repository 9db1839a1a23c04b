package com.lorrovik.solnoro.viewmodel.read_calendar

import com.lorrovik.common.model.vo.Book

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
    /** The book itself (only its id when it is gone). */
    val book: Book = Book(),
    /** The reviews written for the book that day. */
    val reviewCount: Int = 0,
    /** The book's check-ins dated that day. */
    val checkInCount: Int = 0,
    /** Whether the book was marked read-done that day. */
    val isReadDoneInToday: Boolean = false,
)
