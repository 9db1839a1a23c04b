/*
 * Sets the layout phase of the open cover deck in the view model's UI state, serving as a phase
 * callback.
 */
package com.lorrovik.solnoro.ui.read_calendar

import com.lorrovik.common.model.widget.read_calendar.ReadCalendarCoverDeckPhase
import com.lorrovik.solnoro.viewmodel.read_calendar.CalendarViewModel2

internal class CoverDeckPhaseFunction(
    private val receiver: CalendarViewModel2
) : (ReadCalendarCoverDeckPhase) -> Unit {
    override fun invoke(phase: ReadCalendarCoverDeckPhase) {
        val state = receiver.uiState
        // With no deck open, selectedCoverDeck stays null and the phase is ignored.
        receiver.updateUiState(
            state.copy(
                selectedCoverDeck = state.selectedCoverDeck?.copy(
                    layout = phase
                )
            )
        )
    }
}
