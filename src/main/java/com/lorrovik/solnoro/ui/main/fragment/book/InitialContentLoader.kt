/*
 * Tells the hosting main activity that the book list's first content has been drawn, but only when
 * it is ready.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.runtime.withFrameNanos
import com.lorrovik.solnoro.ui.main.MainActivity

/**
 * [DefaultBookListFragment] 首屏内容加载动作。
 */
class InitialContentLoader(
  private val initialContentReady: Boolean,
  private val fragment: DefaultBookListFragment,
) {
  suspend fun invoke() {
    if (!initialContentReady) {
      return
    }
    // 等待下一帧
    withFrameNanos { }
    (fragment.activity as? MainActivity)?.onInitialContentLoaded()
  }
}
