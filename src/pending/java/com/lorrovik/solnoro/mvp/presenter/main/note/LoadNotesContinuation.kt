/*
 * Loads the next page of notes for the home list and appends it to the view model's snapshot.
 * Order 0 pages by offset, while any other order asks for random notes that exclude the ids
 * already held. Results are applied only while isStale(version) is true and the input still equals
 * the captured home input, and errors become text for textListener under the same version check.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.viewmodel.main.note.HomeInput
import com.lorrovik.solnoro.viewmodel.main.note.ReadVersion
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

internal suspend fun NotePresenter.loadNotes(input: HomeInput, version: ReadVersion) {
    try {
        // With 20 notes already held, the next page starts at offset 20.
        val noteListOffset = viewModel.notesSnapshot.size
        val filterBookIds = input.bookIds
        val filterTagIds = input.tagIds
        val displayNotes = if (input.order == 0) {
            repository.getNotes(
                input.tagFilterIsOr,
                filterBookIds,
                filterTagIds,
                noteListOffset,
                viewModel.pageSizeSnapshot
            )
        } else {
            // Random order: skip the notes that are already shown
            val existingNoteIds = viewModel.notesSnapshot.map { it.id }
            repository.getRandomNotes(
                input.tagFilterIsOr,
                filterBookIds,
                filterTagIds,
                existingNoteIds,
                viewModel.pageSizeSnapshot
            )
        }
        // Throws if the load was cancelled during the repository call, so the view model is never
        // touched afterward.
        currentCoroutineContext().ensureActive()
        val loaded = displayNotes.isNotEmpty()
        if (viewModel.isStale(version) && input == viewModel.captureHomeInput()) {
            if (loaded) {
                if (input.order == 0) {
                    viewModel.updateNotes(viewModel.notesSnapshot + displayNotes)
                } else {
                    viewModel.updateNotes(viewModel.notesSnapshot + displayNotes)
                }
            } else if (viewModel.notesSnapshot.isEmpty()) {
                // An empty first page still publishes an empty list, while an empty later page
                // leaves the list as it is.
                viewModel.updateNotes(arrayListOf())
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancellation is not reported as an error below.
        throw e
    } catch (e: Exception) {
        currentCoroutineContext().ensureActive()
        if (viewModel.isStale(version)) {
            val listener = textListener
            val message = AppUtils.getErrorMessage(e)
            if (message != null && listener != null) {
                listener.onTextChanged(message)
            }
        }
    }
}
