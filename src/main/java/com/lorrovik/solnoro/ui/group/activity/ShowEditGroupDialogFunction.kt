/*
 * Opens the group name dialog to edit an existing group, storing a copy as the target and
 * prefilling its current name with no error.
 */
package com.lorrovik.solnoro.ui.group.activity

import com.lorrovik.common.model.vo.Group
import com.lorrovik.solnoro.viewmodel.group.GroupViewModel

class ShowEditGroupDialogFunction(
  private val receiver: GroupViewModel,
) : (Group) -> Unit {
  override fun invoke(p1: Group) {
    val state = receiver.pageState
    state.editingGroup.value = p1.copy()
    state.groupName.value = p1.name
    state.nameError.value = null
    state.showGroupNameDialog.value = true
  }
}
