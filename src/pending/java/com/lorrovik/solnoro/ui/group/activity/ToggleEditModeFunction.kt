package com.lorrovik.solnoro.ui.group.activity

import com.lorrovik.solnoro.viewmodel.group.GroupViewModel

class ToggleEditModeFunction(
  private val receiver: GroupViewModel,
) : () -> Unit {
  override fun invoke() {
    val state = receiver.uiState
    // Leaving goes through exitEditMode; entering only sets the flag.
    if (state.isInEditMode()) {
      receiver.exitEditMode()
      return
    }
    state.editMode.value = true
  }
}
