/*
 * Copies the coordinator's home readiness into the fragment's isHomeContentReady field while the
 * fragment's view is visible.
 */
package com.lorrovik.solnoro.ui.main.container

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

fun StatisticsContainerFragment.collectHomeLoadState() {
    viewLifecycleOwner.lifecycleScope.launch {
        // Collection is cancelled when the view lifecycle drops below STARTED and restarts each
        // time it returns to STARTED, so the flag starts updating again.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            homeLoadCoordinator.stateStore.loadState.collectHomeContentReady { isHomeContentReady ->
                this@collectHomeLoadState.isHomeContentReady = isHomeContentReady
            }
        }
    }
}
