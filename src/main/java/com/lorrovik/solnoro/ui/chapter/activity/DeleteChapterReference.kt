/*
 * Callback that forwards a chapter to deleteChapter on its receiver, which must be a
 * ChapterViewModel or the cast throws.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

class DeleteChapterReference(private val receiver: Any?) : Function1<Chapter, Unit> {
  override fun invoke(p1: Chapter) {
    (this.receiver as ChapterViewModel).deleteChapter(p1)
  }
}
