package com.lorrovik.solnoro.ui.common.activity.read_calendar

import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import app.calendar.BookReadingStats

/**
 * Keeps one day's book, so calling it opens that book's notes rather than any later selection.
 */
class DayReadBookOpenAction(
        private val activity: DayReadBookActivity,
        private val dayBook: BookReadingStats
) {

    // Opens the note manager for the book read on this day
    operator fun invoke() {
            NoteManagerActivity.start(activity.context, dayBook.book.id, false)
    }

}
