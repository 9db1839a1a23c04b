/*
 * Deletes a fixed set of selected notes in a transaction on the IO dispatcher, then applies the
 * result to the list state, or reloads the notes if the batch changed meanwhile.
 */
package com.lorrovik.solnoro.viewmodel.main.note

import com.lorrovik.data.repository.BatchModifiedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal class DeleteSelectedNotesCoroutine(
    private val viewModel: NoteListViewModel,
    private val selectedNoteIds: Set<Long>,
) {

    suspend operator fun invoke() {
        try {
            // The ids are taken at construction, so later changes to the selection do not change
            // what gets deleted.
            val result = NoteListHelper.runInTransaction {
                withContext(Dispatchers.IO) {
                    viewModel.tagRepo().deleteNotes(selectedNoteIds)
                }
            }
            // Only apply the result if the selection is still the one that was deleted.
            if (viewModel.noteListState.isSelectionActive && viewModel.noteListState.selectedIds == selectedNoteIds) {
                viewModel.noteListState.applyDeleteResult(result)
            }
        } catch (_: BatchModifiedException) {
            // On a batch conflict the result is never applied and a full reload runs instead.
            viewModel.refreshNotes()
        } catch (ce: CancellationException) {
            // Rethrown so cancellation still reaches the caller.
            throw ce
        }
    }
}
