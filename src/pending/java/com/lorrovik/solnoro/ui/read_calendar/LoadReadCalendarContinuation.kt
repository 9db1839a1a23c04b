/*
 * Loads the calendar for sharing by preparing the share without forcing a refresh.
 */
package com.lorrovik.solnoro.ui.read_calendar

internal suspend fun ShareReadCalendarActivity.loadReadCalendar() {
    prepareCalendarShare(refresh = false)
}
