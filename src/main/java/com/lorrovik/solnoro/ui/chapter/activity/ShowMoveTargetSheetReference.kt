/*
 * Callback that, when no load is running, collects the ids to move by starting from the given
 * chapter's id across the state's roots. It then makes the move sheet visible and refreshes the
 * chapter list, in that order.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.viewmodel.chapter.ChapterIdCollector
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

class ShowMoveTargetSheetReference(private val receiver: Any?) : Function1<Chapter, Unit> {
  override fun invoke(p1: Chapter) {
    val vm = this.receiver as ChapterViewModel
    val state = vm.chapterState
    if (state.isLoading) return
    state.movingChapterIds =
      ChapterIdCollector.collect(state.roots, emptySet(), p1.id, true)
    state.isMoveSheetVisible = true
    vm.refreshChapterList()
  }
}
