/*
 * Delegates to prepareCalendarShare, asking it to share after saving.
 */
package com.lorrovik.solnoro.ui.read_calendar

internal suspend fun ShareReadCalendarActivity.saveCalendar() {
    prepareCalendarShare(shouldShareAfterSave = true)
}
