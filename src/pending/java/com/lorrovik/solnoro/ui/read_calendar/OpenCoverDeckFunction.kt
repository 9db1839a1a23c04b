/*
 * Opens a cover deck for the given day, selecting that day and building a deck from its books in
 * the stacked layout.
 */
package com.lorrovik.solnoro.ui.read_calendar

import app.ui.util2.DateFormatter
import com.lorrovik.common.model.widget.read_calendar.ReadCalendarCoverDeckPhase
import app.calendar2.ReadCalendarCoverDeckUiState
import app.calendar2.ReadCalendarDayData
import com.lorrovik.solnoro.viewmodel.read_calendar.CalendarViewModel2

internal class OpenCoverDeckFunction(
    private val receiver: CalendarViewModel2
) : (ReadCalendarDayData) -> Unit {
    override fun invoke(p0: ReadCalendarDayData) {
        val state = receiver.uiState
        receiver.updateUiState(
            state.copy(
                selectedDate = DateFormatter.toDayStart(p0.date.time),
                selectedCoverDeck = ReadCalendarCoverDeckUiState(
                    dateTime = DateFormatter.toDayStart(p0.date.time),
                    books = p0.books.take(120),
                    layout = ReadCalendarCoverDeckPhase.STACKED
                )
            )
        )
    }
}
