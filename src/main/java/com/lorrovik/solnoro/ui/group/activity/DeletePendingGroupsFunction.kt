/*
 * A no-argument callable that forwards directly to the view model's delete-groups trigger.
 */
package com.lorrovik.solnoro.ui.group.activity

import com.lorrovik.solnoro.viewmodel.group.GroupViewModel

class DeletePendingGroupsFunction(
  private val receiver: GroupViewModel,
) : () -> Unit {
  override fun invoke() {
    receiver.onDeleteGroupsTrigger()
  }
}
