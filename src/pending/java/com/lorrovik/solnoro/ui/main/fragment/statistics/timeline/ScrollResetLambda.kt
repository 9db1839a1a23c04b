/*
 * Clears the controller's fling bookkeeping and then halts its scroll target, as a suspending
 * function of a coroutine scope.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import androidx.compose.foundation.gestures.stopScroll
import kotlinx.coroutines.CoroutineScope

class ScrollResetLambda(private val scrollCoordinator: FlingScrollController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reset fling tracking, then stop any ongoing scroll
        val generation = scrollCoordinator.scrollGeneration
        val flingState = scrollCoordinator.flingState
        // Advances by exactly one, e.g. 4 becomes 5.
        scrollCoordinator.scrollGeneration = generation + 1
        flingState.isFlinging.value = false
        flingState.updateVelocity(0f)
        // Runs last, so isFlinging is already false and velocity zero while this call suspends.
        scrollCoordinator.scrollTarget.scrollableState.stopScroll()
    }
}
