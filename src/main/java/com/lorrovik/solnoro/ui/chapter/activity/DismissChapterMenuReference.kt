/*
 * No-argument callback that sets menuChapter to null on its ChapterViewModel receiver's state,
 * doing nothing while isLoading is true.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

class DismissChapterMenuReference(private val receiver: Any?) : Function0<Unit> {
  override fun invoke() {
    val state = (this.receiver as ChapterViewModel).chapterState
    if (state.isLoading) return
    state.menuChapter = null
  }
}
