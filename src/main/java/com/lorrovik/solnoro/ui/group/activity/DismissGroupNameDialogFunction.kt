/*
 * Closes the group name dialog and resets its editing target, typed name and error, so the next
 * opening starts blank.
 */
package com.lorrovik.solnoro.ui.group.activity

import com.lorrovik.solnoro.viewmodel.group.GroupViewModel

class DismissGroupNameDialogFunction(
  private val receiver: GroupViewModel,
) : () -> Unit {
  override fun invoke() {
    val state = receiver.pageState
    state.showGroupNameDialog.value = false
    state.editingGroup.value = null
    state.groupName.value = ""
    state.nameError.value = null
  }
}
