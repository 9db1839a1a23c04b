package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Reports the finished exit animation of [entry] once, after the collapse has settled.
 */
internal fun reportChapterOrganizerExitFinished(
  visibleState: MutableTransitionState<Boolean>,
  entry: ChapterCollapseGroup,
  completionReported: MutableState<Boolean>,
  latestOnExitFinished: State<(Long, Long) -> Unit>,
) {
  if (visibleState.isIdle && !visibleState.currentState && !completionReported.value) {
    // The flag is set before the callback, so repeated calls report at most once until it is
    // reset.
    completionReported.value = true
    latestOnExitFinished.value(entry.sessionId, entry.parentId)
  }
}
