/*
 * Loads a batch-delete preview for a set of note IDs and publishes it only if the request is still
 * current. A request is current while its generation equals the view model's idCounter. Every
 * state change below is gated on that, so a stale job changes no state.
 */
package com.lorrovik.solnoro.viewmodel.main.note

import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.BatchModifiedException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class NoteSelectionSyncJob(
  private val viewModel: NoteListViewModel,
  private val targetNoteIds: Set<Long>,
  private val requestGeneration: Int
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    try {
      val repo = viewModel.noteRepo
      val preview = repo.getBatchDeletePreview(targetNoteIds)
      // The load suspends, so check again that the generation is current, IDs are selected, and
      // the scoped IDs exactly equal this job's targets.
      if (!shouldCommitPreview()) return
      viewModel.currentNote = BatchDeleteConfirmation(preview, targetNoteIds)
      viewModel.state.preview.setValue(preview)
    } catch (e: BatchModifiedException) {
      // Clear the pending preview and reload
      if (requestGeneration == viewModel.idCounter) {
        viewModel.editing = null
        viewModel.currentNote = null
        viewModel.state.preview.setValue(null)
        viewModel.reloadNotes()
      }
    } catch (e: CancellationException) {
      // Rethrown so cancellation propagates instead of reaching the generic handler and showing as
      // a message.
      throw e
    } catch (e: Exception) {
      if (requestGeneration == viewModel.idCounter) {
        viewModel.state.showMessage(e.message.errorMessage())
      }
    } finally {
      // Also runs after the early return, so a current request always clears editing.
      if (requestGeneration == viewModel.idCounter) {
        viewModel.editing = null
      }
    }
  }

  private fun shouldCommitPreview(): Boolean {
    return requestGeneration == viewModel.idCounter &&
      viewModel.state.selectedIdsSet() &&
      viewModel.state.noteScopeIds() == targetNoteIds
  }
}
