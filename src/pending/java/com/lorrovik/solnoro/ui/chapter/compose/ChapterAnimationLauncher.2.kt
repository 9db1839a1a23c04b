package com.lorrovik.solnoro.ui.chapter.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 启动所有动画
 *
 * 每个动画在独立协程中执行，互不阻塞
 */
internal fun ChapterAnimationState.launchAnimations(scope: CoroutineScope) {
  scope.launch { alphaAnimatable.animateTo(1f, fadeInSpec) }
  // Offset jumps instantly in its own coroutine, so it never waits for the fade.
  scope.launch { offsetAnimatable.snapTo(DragGeometry.Position(targetPosition)) }
}
