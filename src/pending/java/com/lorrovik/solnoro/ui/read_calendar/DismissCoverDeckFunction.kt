/*
 * Closes the cover deck by clearing selectedCoverDeck in the view model's UI state; other fields
 * keep their values.
 */
package com.lorrovik.solnoro.ui.read_calendar

import com.lorrovik.solnoro.viewmodel.read_calendar.CalendarViewModel2

internal class DismissCoverDeckFunction(
    private val receiver: CalendarViewModel2
) : () -> Unit {
    override fun invoke() {
        val state = receiver.uiState
        receiver.updateUiState(
            state.copy(selectedCoverDeck = null)
        )
    }
}
