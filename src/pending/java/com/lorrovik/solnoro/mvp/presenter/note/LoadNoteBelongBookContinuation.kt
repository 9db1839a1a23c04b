package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.errorMessage
import com.lorrovik.solnoro.ui.note.fragment.NoteViewFragment
import kotlinx.coroutines.rx2.awaitSingle

/**
 * 加载笔记及其所属的书籍, 补齐 [Note.belongBook] 后绑定到页面.
 */
internal suspend fun NoteViewPresenter.loadNoteBelongBook(noteId: Long) {
  try {
    // Stored before the book lookup, so a failed lookup leaves the note set but never bound.
    fragmentViewModel.note = noteRepository
      .getNoteDetailById(noteId)
      .awaitSingle()
    val note = fragmentViewModel.note!!
    note.belongBook = fragmentViewModel.note!!.let { noteItem ->
      tagRepository.getBookById(noteItem.bookId).awaitSingle()
    }
    (noteView as NoteViewFragment?)?.bindNote(fragmentViewModel.note!!)
  } catch (e: Exception) {
    // Errors without a message are dropped silently.
    e.errorMessage?.let { msg ->
      noteView?.showMessage(msg)
    }
  }
}
