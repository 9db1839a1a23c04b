/*
 * Builds a coroutine block that loads the groups once, passing a preselected group only in
 * SelectGroup mode, then subscribes to the "action_group_changed" bus event so that each later
 * change reloads them.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet

import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.observer2.CallbackObserver

/**
 * Nothing runs until the returned block is invoked; the bus subscription then follows the owner's
 * lifecycle, not vm.coroutineScope.
 */
fun ActionGroupObserver(
    vm: GroupPickerState,
    mode: GroupPickerLoadState,
    owner: LifecycleOwner,
): suspend CoroutineScope.() -> Unit = {
    val selectedGroupId = when (mode) {
        is SelectGroup -> mode.selectedGroupId
        is MoveBooks -> null
    }
    vm.coroutineScope.launch(block = LoadGroupsCoroutine(true, vm, selectedGroupId, null))
    // Reload the groups without a selection whenever a group changes
    val onGroupChanged: (Any?) -> Unit = {
        vm.coroutineScope.launch(block = LoadGroupsCoroutine(false, vm, null, null))
    }
    LiveEventBus.get<Any>("action_group_changed").observe(owner, CallbackObserver(5, onGroupChanged))
}
