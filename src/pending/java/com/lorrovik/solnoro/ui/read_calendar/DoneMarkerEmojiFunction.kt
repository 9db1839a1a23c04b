/*
 * Switches the done marker to emoji mode with the given emoji, persisting both settings before
 * pushing a copied UI state so the screen reflects them.
 */
package com.lorrovik.solnoro.ui.read_calendar

import com.lorrovik.solnoro.viewmodel.read_calendar.CalendarViewModel2
import app.settings.EditMode

/**
 * Applies the given emoji as the done marker (changeDoneMarkerEmoji).
 */
internal class DoneMarkerEmojiFunction(
  private val viewModel: CalendarViewModel2,
) : (String) -> Unit {

  override fun invoke(value: String) {
    val settings = viewModel.settings
    val editMode = EditMode.EMOJI
    settings.saveDoneMarkerMode(editMode)
    settings.saveDoneMarkerEmoji(value)
    viewModel.updateUiState(
      viewModel.uiState.copy(doneMarkerMode = editMode, doneMarkerEmoji = value)
    )
  }
}
