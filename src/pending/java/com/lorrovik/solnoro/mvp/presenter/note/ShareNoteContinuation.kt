package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.errorMessage
import com.lorrovik.solnoro.ui.note.fragment.NoteViewFragment
import kotlinx.coroutines.rx2.awaitSingle

/**
 * 分享书摘
 */
internal suspend fun NoteViewPresenter.shareNote(it: Note) {
  try {
    // Author and title come from the book; if its lookup fails, no card is shared.
    val book = tagRepository.queryBookById(it.bookId).awaitSingle()
    (noteView as NoteViewFragment?)?.shareNoteCard(it.content, book.author, book.name, it.idea)
  } catch (e: Exception) {
    e.errorMessage?.let { msg -> noteView?.showMessage(msg) }
  }
}
