/*
 * Callback that passes a chapter to showChapterDetail on its receiver, which must be a
 * ChapterViewModel; it does not check isLoading first.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

class RequestDeleteSubChaptersReference(private val receiver: Any?) : Function1<Chapter, Unit> {
  override fun invoke(p1: Chapter) {
    (this.receiver as ChapterViewModel).showChapterDetail(p1)
  }
}
