package com.lorrovik.solnoro.ui.note.fragment

import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the notes of the current book id, choosing the call by whether a book is set.
 */
class ToggleNoteSuspendLambda(private val fragment: NotesFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.noteViewModel
        val currentBookId = fragment.noteViewModel.bookId
        // Both branches get the same shared book id; only whether viewModel.book is set picks the
        // refresh call.
        if (viewModel.book != null) {
            viewModel.refreshNote(currentBookId)
        } else {
            viewModel.refreshAllNotes(currentBookId)
        }
    }

}
