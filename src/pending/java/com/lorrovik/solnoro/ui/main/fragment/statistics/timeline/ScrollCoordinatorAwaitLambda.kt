/*
 * Suspends on the controller's awaitScrollIdle; the scope argument is ignored, so the caller's own
 * coroutine does the waiting.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import kotlinx.coroutines.CoroutineScope

class ScrollCoordinatorAwaitLambda(private val scrollCoordinator: FlingScrollController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scrollCoordinator.awaitScrollIdle()
    }
}
