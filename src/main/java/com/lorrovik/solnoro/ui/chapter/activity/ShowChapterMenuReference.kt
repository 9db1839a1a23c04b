/*
 * Callback that stores the given chapter as menuChapter in its ChapterViewModel receiver's state;
 * while isLoading is true the call is ignored and the old value stays.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

class ShowChapterMenuReference(private val receiver: Any?) : Function1<Chapter, Unit> {
  override fun invoke(p: Chapter) {
    val state = (this.receiver as ChapterViewModel).chapterState
    if (state.isLoading) return
    state.menuChapter = p
  }
}
