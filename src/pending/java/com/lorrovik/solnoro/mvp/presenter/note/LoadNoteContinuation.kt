/*
 * Adds a suspending loader to NoteViewPresenter: it awaits the note's bound tags and the tag list,
 * marks the bound ones, stores the list in the view model and opens the tag selector dialog,
 * turning any exception into a view message.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.model.vo.checkBoundTags
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.ui.note.fragment.NoteViewFragment
import kotlinx.coroutines.rx2.awaitSingle

/**
 * (功能)加载标签选择器
 * <p>
 * 1. 加载当前笔记绑定的标签；
 * 2. 加载所有标签，并标记已绑定的标签；
 * 3. 显示标签选择对话框
 */
suspend fun NoteViewPresenter.loadNote(note: Note) {
  try {
    val boundTags = this.noteRepository.loadBoundTags(note.id).awaitSingle().toMutableList()
    val allTags = this.noteRepository.loadTags(1).awaitSingle()
      .toMutableList()
    Tag.checkBoundTags(allTags, boundTags)
    this.fragmentViewModel.setSelectedItems(allTags)
    // Nothing is shown when the view is null, and a non-null view must be a NoteViewFragment.
    this.noteView?.let {
      (it as NoteViewFragment).showTagSelectorDialog(this.fragmentViewModel.selectorItems, this.fragmentViewModel.searchKeyword, null)
    }
  } catch (e: Exception) {
    // If getErrorMessage returns null, the failure is not shown.
    val errorMessage = AppUtils.getErrorMessage(e)
    errorMessage?.apply {
      this@loadNote.noteView?.showMessage(errorMessage)
    }
  }
}
