package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import kotlin.jvm.internal.FunctionReference

class DismissChapterMenuReference(receiver: Any?) : FunctionReference(
  0, receiver, ChapterViewModel::class.java,
  "dismissChapterMenu",
  "dismissChapterMenu()V", 0
), Function0<Unit> {
  override fun invoke() {
    val state = (this.receiver as ChapterViewModel).chapterState
    // While loading, the menu cannot be closed; menuChapter stays set.
    if (state.isLoading) return
    state.menuChapter = null
  }
}
