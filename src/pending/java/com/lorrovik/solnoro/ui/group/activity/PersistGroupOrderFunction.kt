/*
 * Saves the group order through saveGroupOrder in the view model scope, but only after a move has
 * flagged the order as changed.
 */
package com.lorrovik.solnoro.ui.group.activity

import androidx.lifecycle.viewModelScope
import com.lorrovik.solnoro.viewmodel.group.GroupViewModel
import kotlinx.coroutines.launch

class PersistGroupOrderFunction(
  private val receiver: GroupViewModel,
) : () -> Unit {
  override fun invoke() {
    val state = receiver.uiState
    if (!state.groupOrderChanged.value) {
      return
    }
    // The list is snapshotted before launching, so later moves can't alter the order being saved.
    val nextGroups = state.groups.toList()
    receiver.viewModelScope.launch {
      saveGroupOrder(receiver, nextGroups)
    }
  }
}
