/*
 * Applies a chosen done-marker style to the stored app settings and to the current UI state.
 */
package com.lorrovik.solnoro.ui.read_calendar

import com.lorrovik.common.helper.setting.ReadCalendarDoneMarkerStyle
import com.lorrovik.solnoro.viewmodel.read_calendar.CalendarViewModel2

internal class DoneMarkerStyleFunction(
    private val receiver: CalendarViewModel2
) : (ReadCalendarDoneMarkerStyle) -> Unit {
    override fun invoke(style: ReadCalendarDoneMarkerStyle) {
        // The setting is written before the UI state, so both end up holding the same style.
        receiver.appSettings.setDoneMarkerStyle(style)
        receiver.updateUiState(receiver.uiState.copy(doneMarkerStyle = style))
    }
}
