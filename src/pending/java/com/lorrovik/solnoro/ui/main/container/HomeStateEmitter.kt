/*
 * Adapts a Boolean collector so it can collect home load states, sending for each state whether
 * the content page is loaded, visible, selected and ready.
 */
package com.lorrovik.solnoro.ui.main.container

import com.lorrovik.solnoro.viewmodel.main.home.HomeDefaultSelection
import com.lorrovik.solnoro.viewmodel.main.home.HomeLoadCoordinatorState
import kotlinx.coroutines.flow.FlowCollector

internal class HomeStateEmitter(
    private val upstream: FlowCollector<Boolean>
) : FlowCollector<HomeLoadCoordinatorState> {
    override suspend fun emit(value: HomeLoadCoordinatorState) {
        // The checks short-circuit in order; if the pages map has no CONTENT entry, the safe-call
        // chain yields null, which is not equal to true, so false is emitted.
        upstream.emit(
            value.isLoaded &&
                value.isVisible &&
                value.selection == HomeDefaultSelection.CONTENT &&
                value.pages[HomeDefaultSelection.CONTENT]?.readiness.isReady() == true
        )
    }
}
