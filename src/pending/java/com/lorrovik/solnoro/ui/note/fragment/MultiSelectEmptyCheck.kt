package com.lorrovik.solnoro.ui.note.fragment

import kotlinx.coroutines.CoroutineScope

/**
 * Clears the busy flag when none of the listed notes has type 2.
 */
class MultiSelectEmptyCheck(private val fragment: NotesFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.noteViewModel
        with(viewModel) {
            if (isLoading() && isSelectAll()) {
                // An empty list also passes, because all() is true with no items, so busy is
                // cleared then too.
                if (getNoteList().all { item -> item.getType() != 2 }) {
                    fragment.sharedViewModel.setBusy(false)
                }

            }
        }
    }
}
