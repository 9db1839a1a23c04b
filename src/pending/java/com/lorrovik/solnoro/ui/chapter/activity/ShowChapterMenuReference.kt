package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import kotlin.jvm.internal.FunctionReference

class ShowChapterMenuReference(receiver: Any?) : FunctionReference(
  1, receiver, ChapterViewModel::class.java,
  "showChapterMenu",
  "showChapterMenu(Lcom/lorrovik/common/model/vo/Chapter;)V", 0
), Function1<Chapter, Unit> {
  override fun invoke(p: Chapter) {
    val state = (this.receiver as ChapterViewModel).chapterState
    // While loading, the tap is ignored and the current menu chapter is kept.
    if (state.isLoading) return
    state.menuChapter = p
  }
}
