/*
 * Callback that, unless the state is loading, stores a chapter as editingChapter and seeds
 * editingTitle with that chapter's current title.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

class ShowEditDialogReference(private val receiver: Any?) : Function1<Chapter, Unit> {
  override fun invoke(p: Chapter) {
    val vm = this.receiver as ChapterViewModel
    val state = vm.chapterState
    if (state.isLoading) return
    state.editingChapter = p
    state.editingTitle.value = p.title
  }
}
