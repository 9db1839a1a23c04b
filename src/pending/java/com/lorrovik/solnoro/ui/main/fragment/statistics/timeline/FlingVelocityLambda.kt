/*
 * Hands a velocity fixed at construction to the controller's settleFling, as a suspending function
 * of a coroutine scope.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import kotlinx.coroutines.CoroutineScope

class FlingVelocityLambda(private val scrollCoordinator: FlingScrollController, private val velocityY: Float) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scrollCoordinator.settleFling(velocityY)
    }
}
