package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.withFrameNanos
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState

/**
 * Shows or hides the organizer tree for the current state. While a refresh is running the
 * tree collapses; once at least 120 ms of frames have passed and the collapse has settled,
 * the finished exit animation is reported.
 */
internal suspend fun autoHideVisibility(
  embedded: Boolean,
  visibilityState: MutableTransitionState<Boolean>,
  uiState: ChapterState,
  actions: ChapterManagerActions,
) {
  when {
    // Embedded content always stays visible.
    embedded -> {
      visibilityState.targetState = true
    }

    uiState.isEmpty -> {
      visibilityState.targetState = true
    }
    else -> {
      // Without a running refresh the tree hides but nothing is reported, so the frame wait is
      // skipped.
      if (!uiState.isRefreshing) {
        visibilityState.targetState = false
        return
      }
      visibilityState.targetState = false

      // The first frame's time is the baseline. The loop ends only after 120 ms of frames, an idle
      // transition and a fully hidden tree.
      val exitStartedAtNanos = withFrameNanos { frameTimeNanos -> frameTimeNanos }
      var elapsedNanos: Long
      do {
        elapsedNanos = withFrameNanos { frameTimeNanos ->
          (frameTimeNanos - exitStartedAtNanos).coerceAtLeast(0L)
        }
      } while (
        // 120 ms safety timeout
        elapsedNanos < 120_000_000L ||
        !visibilityState.isIdle ||
        visibilityState.currentState
      )

      // Only report when the state still has a refresh result pending.
      if (!uiState.isEmpty && uiState.isRefreshing) {
        actions.chapterOrganizerExitAnimationFinished.invoke()
      }
    }
  }
}
