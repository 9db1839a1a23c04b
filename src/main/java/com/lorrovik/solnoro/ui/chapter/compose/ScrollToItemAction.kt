/*
 * Extension that sets the chapter offset directly, suspending until applied.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.ui.geometry.Offset

/** 立即跳转到指定位置（无动画） */
internal suspend fun ChapterAnimationState.scrollToItem(position: Long) {
  // Must be called from a coroutine.
  offsetAnimatable.snapTo(Offset(position))
}
