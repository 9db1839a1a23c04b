/*
 * Reloads the calendar at the state's selected date, but only once initialized.
 */
package com.lorrovik.solnoro.ui.read_calendar

import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarUiState

internal fun ReadCalendarActivity.applyUiState(uiState: ReadCalendarUiState) {
  if (uiState.isInitialized) {
    loadCalendar(uiState.selectedDate, true)
  }
}
