/*
 * Tells a page binding observer when one home page's result or readiness changes, but only while
 * the lifecycle owner is at least started. Each start builds a fresh inner collector over the
 * coordinator state.
 */
package com.lorrovik.solnoro.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.lorrovik.solnoro.viewmodel.main.home.HomeSelection
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

private class OwnerStartedCollector(
    private val owner: LifecycleOwner,
    private val observer: PageBindingObserver,
    private val page: HomeSelection
) {

    suspend fun collect() {
        // The block is cancelled when the owner drops below STARTED and rerun on each return, so
        // this call suspends until the owner is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            PageStateCollector(observer, page).collect()
        }
    }

    private class PageStateCollector(
        private val observer: PageBindingObserver,
        private val page: HomeSelection
    ) {
        suspend fun collect() {
            val state = observer.viewModel().homeState.state
            // Maps each coordinator state to this page's result and its readiness
            flow<Pair<Any?, Boolean>> { state.collect(ResultMapCollector(this, page)) }
                .distinctUntilChanged()
                .collect {
                    observer.onPageResultChanged(page)
                }
        }
    }
}
