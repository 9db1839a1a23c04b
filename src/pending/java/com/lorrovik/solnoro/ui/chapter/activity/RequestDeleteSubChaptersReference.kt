package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import kotlin.jvm.internal.FunctionReference

/**
 * Bound callable for ChapterViewModel.requestDeleteSubChapters; invoke throws ClassCastException
 * if the receiver is not a ChapterViewModel.
 */
class RequestDeleteSubChaptersReference(receiver: Any?) : FunctionReference(
  1, receiver, ChapterViewModel::class.java,
  "requestDeleteSubChapters",
  "requestDeleteSubChapters(Lcom/lorrovik/common/model/vo/Chapter;)V", 0
), Function1<Chapter, Unit> {
  override fun invoke(p1: Chapter) {
    (this.receiver as ChapterViewModel).requestDeleteSubChapters(p1)
  }
}
