package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.withFrameNanos

/**
 * Waits for exactly one following frame before turning visibility off.
 */
internal suspend fun delayedHide(visibleState: MutableTransitionState<Boolean>) {
  // Suspends until the next frame, so hiding starts one frame later.
  withFrameNanos { }
  visibleState.targetState = false
}
