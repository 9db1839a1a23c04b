/*
 * Moves the group at p1 to p2 in the page state, then publishes the list and flags the order as
 * changed.
 */
package com.lorrovik.solnoro.ui.group.activity

import com.lorrovik.solnoro.viewmodel.group.GroupViewModel

class MoveGroupFunction(
  private val receiver: GroupViewModel,
) : (Int, Int) -> Unit {
  override fun invoke(p1: Int, p2: Int) {
    val state = receiver.pageState
    if (p1 == p2 || p1 < 0 || p2 < 0 || p1 >= state.groups.size || p2 >= state.groups.size) {
      return
    }
    // Removing first shifts the indexes: moving 0 to 2 in [A,B,C] yields [B,C,A].
    val moved = state.groups.removeAt(p1)
    state.groups.add(p2, moved)
    receiver.groupsLiveData.value = state.groups.toList()
    state.groupOrderChanged.value = true
  }
}
