/*
 * Stores each typed group name and clears the error once the trimmed name is within 100
 * characters; longer names keep any existing error.
 */
package com.lorrovik.solnoro.ui.group.activity

import com.lorrovik.solnoro.viewmodel.group.GroupViewModel

class OnGroupNameChangedFunction(
  private val receiver: GroupViewModel,
) : (String) -> Unit {
  override fun invoke(p1: String) {
    val state = receiver.pageState
    state.groupName.value = p1
    if (p1.trim().length <= 100) {
      state.nameError.value = null
    }
  }
}
