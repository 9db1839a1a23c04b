/*
 * Pairs a day book with a string key that identifies the item.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import app.calendar2.ReadCalendarDayBook

data class ReadCalendarCoverStageBookItem(
    val key: String,
    val dayBook: ReadCalendarDayBook
)
