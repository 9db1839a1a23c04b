/*
 * Opens the group name dialog in create mode, with no editing target, an empty name and no error,
 * all set before the dialog is shown.
 */
package com.lorrovik.solnoro.ui.group.activity

import com.lorrovik.solnoro.viewmodel.group.GroupViewModel

class ShowCreateGroupDialogFunction(
  private val receiver: GroupViewModel,
) : () -> Unit {
  override fun invoke() {
    val state = receiver.pageState
    state.editingGroup.value = null
    state.groupName.value = ""
    state.nameError.value = null
    state.showGroupNameDialog.value = true
  }
}
