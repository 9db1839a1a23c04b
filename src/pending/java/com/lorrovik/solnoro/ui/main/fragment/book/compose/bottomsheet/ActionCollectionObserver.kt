/*
 * Starts a book load that shows loading, then watches a bus event for as long as the owner's
 * lifecycle allows, reloading on each change.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet

import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch

internal class ActionCollectionObserver(
    private val vm: BookPickerState,
    private val owner: LifecycleOwner
) {
    operator fun invoke() {
        vm.scope.launch { vm.loadBooks(showLoading = true) }
        // Reload quietly whenever a collection changes elsewhere
        LiveEventBus.get<Any>("action_collection_changed").observe(owner) {
            // Each event starts a new load on the state's scope, and the event's payload is never
            // read.
            vm.scope.launch { vm.loadBooks(showLoading = false) }
        }
    }
}
