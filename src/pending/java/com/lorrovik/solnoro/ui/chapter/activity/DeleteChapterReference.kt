package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import kotlin.jvm.internal.FunctionReference

/**
 * Bound callable for ChapterViewModel.deleteChapter; a non-ChapterViewModel receiver fails on
 * invoke.
 */
class DeleteChapterReference(receiver: Any?) : FunctionReference(
  1, receiver, ChapterViewModel::class.java,
  "deleteChapter",
  "deleteChapter(Lcom/lorrovik/common/model/vo/Chapter;)V", 0
), Function1<Chapter, Unit> {
  override fun invoke(p1: Chapter) {
    (this.receiver as ChapterViewModel).deleteChapter(p1)
  }
}
