/*
 * Asks the note editor's navigator for a launch intent for the current book with the given text,
 * then starts that activity on success or shows the empty-book message on failure.
 */
package com.lorrovik.solnoro.ui.time.fragment

import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity

suspend fun ReadTimingFragment.launchNoteEdit(text: String) {
  NoteEditActivity.navigator.launchSession(
    context = requireContext(),
    bookId = viewModel.bookId,
    draftSessionId = "",
    clipboardText = text,
  ).onSuccess { nextIntent ->
    startActivity(nextIntent)
  }.onFailure {
    // Any failure from launchSession ends up here, not only an empty book, since the error itself
    // is not inspected.
    showMessage(getString(R.string.note_toast_book_empty))
  }
}
