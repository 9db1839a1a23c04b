/*
 * While the fragment's view is at least STARTED, collects the dispatcher's pinnedNotes load
 * states, maps each through HomeStateEmitter to a content-ready flag, and refreshes the pinned
 * notes UI only when that flag changes. Collection is cancelled when the view drops below STARTED
 * and starts again when it returns.
 */
package com.lorrovik.solnoro.ui.main.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ViewLifecycleCollector(
    private val fragment: PersonalContainerFragment
) {
    suspend fun CoroutineScope.invoke() {
        // repeatOnLifecycle suspends until the view lifecycle is destroyed, so invoke does not
        // return before then.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val loadStates = fragment.personalDispatcher.state().holder.pinnedNotes
            // Maps each home load state to whether the content page is ready
            val contentReady = object : Flow<Boolean> {
                override suspend fun collect(collector: FlowCollector<Boolean>) {
                    loadStates.collect(HomeStateEmitter(collector))
                }
            }
            // Repeated flags are dropped: true, true, false refreshes twice. After a restart, the
            // first flag is refreshed again.
            contentReady
                .distinctUntilChanged()
                .collect { ready ->
                    fragment.refreshPinnedNotesUi(ready)
                }
        }
    }
}
