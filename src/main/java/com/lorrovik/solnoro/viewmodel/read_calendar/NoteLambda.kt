/*
 * Deletes a note, then runs the caller's callback or reports the failure.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar

import com.lorrovik.common.model.vo.Note
import kotlinx.coroutines.rx2.await

internal suspend fun NoteLambda(
    viewModel: ReadCalendarViewModel,
    note: Note,
    onSuccess: () -> Unit,
) {
    runCatching {
        // Suspends until the Rx deletion completes; errors are captured instead of thrown.
        viewModel.noteRepository.deleteNote(note.id).await()
    }.onSuccess {
        onSuccess()
    }.onFailure { throwable ->
        ReadCalendarViewModel.handleLoadError(viewModel, throwable)
    }
}
