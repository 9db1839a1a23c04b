/*
 * Checks the dialog's trimmed group name and, if it is valid, launches saveGroup in the view model
 * scope with the current editing target.
 */
package com.lorrovik.solnoro.ui.group.activity

import androidx.lifecycle.viewModelScope
import app.network2.StringResources
import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.group.GroupViewModel
import kotlinx.coroutines.launch

class ConfirmGroupNameFunction(
  private val receiver: GroupViewModel,
) : () -> Unit {
  override fun invoke() {
    val state = receiver.uiState
    val name = state.groupName.value.trim()
    // A blank name or one over 100 characters gets an error message; a 101-character name gets the
    // length template filled with 100.
    val message = when {
      name.isBlank() -> StringResources.getString(R.string.common_toast_enter_group_name)
      name.length > 100 -> App.appContext.getString(
        R.string.book_group_name_max_length_300_template,
        100
      )

      else -> null
    }
    // An error stops here, and no save is launched.
    if (message != null) {
      state.nameError.value = message
      return
    }
    val targetGroup = state.editingGroup.value
    receiver.viewModelScope.launch {
      saveGroup(receiver, targetGroup, name)
    }
  }
}
