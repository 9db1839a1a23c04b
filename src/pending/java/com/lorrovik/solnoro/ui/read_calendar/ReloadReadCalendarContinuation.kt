/*
 * Reloads the calendar only after uiState is initialized, otherwise does nothing.
 */
package com.lorrovik.solnoro.ui.read_calendar

internal suspend fun ShareReadCalendarActivity.reloadReadCalendar() {
    if (viewModel.uiState.initialized) {
        viewModel.loadCalendar(this)
    }
}
