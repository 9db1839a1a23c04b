/*
 * Hides a collapsing tree entry one frame after this runs, by setting its visibility target to
 * false; other expansion states leave the visibility state unchanged.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

private class CollapseVisibilityEffect(
    private val entry: TreeTransitionGroup,
    private val visibleState: MutableTransitionState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (entry.type == ExpansionState.Collapsing) {
            // Wait for the next frame before hiding the collapsing entry.
            withFrameNanos { }
            // A false target makes the transition state run its exit.
            visibleState.targetState = false
        }
    }
}
