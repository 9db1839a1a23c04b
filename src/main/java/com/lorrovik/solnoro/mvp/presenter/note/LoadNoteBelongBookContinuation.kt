/*
 * Loads a note by id, fetches its book, stores that book in the note's belongBook field and binds
 * the note to the note-view fragment. Any exception from either lookup ends the load and shows its
 * message, if it has one. The continuation class keeps a presenter and a note id so a coroutine
 * launch can run this load.
 */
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
    fragmentViewModel.note = noteRepository
      .getNoteDetailById(noteId)
      .awaitSingle()
    val note = fragmentViewModel.note!!
    // The book request waits for the note, because the book id comes from the note's bookId.
    note.belongBook = fragmentViewModel.note!!.let { noteItem ->
      bookRepository.getBookById(noteItem.bookId).awaitSingle()
    }
    (fragment as NoteViewFragment?)?.bindNote(fragmentViewModel.note!!)
  } catch (e: Exception) {
    // An exception with no message, or a missing fragment, shows nothing.
    e.errorMessage?.let { msg ->
      fragment?.showMessage(msg)
    }
  }
}

/** NoteViewPresenter's launch of [loadNoteBelongBook] for one note id. */
class LoadNoteBelongBookContinuation(
  private val presenter: NoteViewPresenter,
  private val noteId: Long
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  /** The launch form (presenter, noteId, completion): the completion is the coroutine's, which launch supplies. */
  constructor(presenter: NoteViewPresenter, noteId: Long, completion: kotlin.coroutines.Continuation<*>?) : this(presenter, noteId)

  /**
   * The scope is not used; the load runs in the calling coroutine.
   */
  override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    presenter.loadNoteBelongBook(noteId)
  }
}
