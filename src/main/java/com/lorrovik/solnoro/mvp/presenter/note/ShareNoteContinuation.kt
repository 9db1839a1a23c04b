/*
 * Looks up a note's book and passes the note's content and idea, with the book's author and name,
 * to the fragment's share-card method.
 */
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
    val book = bookRepository.getBookById(it.bookId).awaitSingle()
    (fragment as NoteViewFragment?)?.shareNoteCard(it.content, book.author, book.name, it.idea)
  } catch (e: Exception) {
    // The share card is skipped when the lookup fails.
    e.errorMessage?.let { msg -> fragment?.showMessage(msg) }
  }
}
