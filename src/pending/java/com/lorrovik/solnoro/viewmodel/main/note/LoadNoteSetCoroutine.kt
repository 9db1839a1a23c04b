/*
 * Loads the book ids for a selection scope and applies them, or an error reset, only while the
 * request generation is still current.
 */
package com.lorrovik.solnoro.viewmodel.main.note

import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.NoteSelectionScope
import kotlinx.coroutines.CancellationException

internal suspend fun NoteListViewModel.loadNoteSet(scope: NoteSelectionScope, requestGeneration: Int) {
  try {
    val loadedIds = noteSetRepo.loadScopedBookIds(scope)
    // Results of an outdated request are dropped.
    if (shouldCommitNoteSelectionState(requestGeneration, currentNote, uiState.isEditing())) {
      noteScopeIds = loadedIds
      uiState.loadingCount.intValue = loadedIds.size
      uiState.selectedIds(uiState.selectorItems() - loadedIds)
    }
  } catch (cancellationException: CancellationException) {
    // Rethrown so the generic catch below does not swallow coroutine cancellation.
    throw cancellationException
  } catch (e: Exception) {
    if (shouldCommitNoteSelectionState(requestGeneration, currentNote, uiState.isEditing())) {
      resetNoteScope()
      message.show(e.message.errorMessage())
    }
  } finally {
    // Runs on success, failure and cancellation alike; only a current request ends editing and
    // clears searchJob.
    if (shouldCommitNoteSelectionState(requestGeneration, currentNote, uiState.isEditing())) {
      uiState.cancelEdit(false)
      searchJob = null
    }
  }
}
