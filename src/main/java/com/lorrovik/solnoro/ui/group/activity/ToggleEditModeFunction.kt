/*
 * When isEditMode is already true, this defers to the view model's exitEditMode; otherwise it sets
 * the editing flag to true.
 */
package com.lorrovik.solnoro.ui.group.activity

import com.lorrovik.solnoro.viewmodel.group.GroupViewModel

class ToggleEditModeFunction(
  private val receiver: GroupViewModel,
) : () -> Unit {
  override fun invoke() {
    val state = receiver.pageState
    if (state.isEditMode) {
      receiver.exitEditMode()
      return
    }
    state.editing.value = true
  }
}
