/*
 * Loads a clippings file from a URI for one session generation. On success it publishes the file
 * as Ready and starts its import. On failure it sends a message that matches the error type and
 * restores the UI state.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import android.net.Uri
import com.lorrovik.solnoro.R
import java.util.concurrent.CancellationException

internal class KindleImportLoadCoroutine(
  private val viewModel: KindleOtgViewModel,
  private val uri: Uri,
  private val generation: Long,
  private val previousState: KindleOtgUiState,
) {

  suspend operator fun invoke() {
    runCatching {
      val file = viewModel.repository.loadClippings(uri)
      // A newer session has made this load stale, so the cached copy is deleted and nothing is
      // published.
      if (viewModel.isCurrentSession(generation).not()) {
        viewModel.repository.deleteCacheFile(file.localFile)
        return
      }
      viewModel.selectedFile = file
      viewModel.uiStateFlow.value = Ready(
        file = file,
        isImporting = false,
      )
      viewModel.importFile(generation = generation, parsedFile = file)
    }.onFailure { error ->
      if (error is CancellationException) throw error
      if (viewModel.isCurrentSession(generation).not()) return
      viewModel.eventChannel.trySend(
        ShowMessage(
          when (error) {
            is IllegalArgumentException -> R.string.kindle_import_feedback_file_missing
            is FileAccessError -> R.string.kindle_import_feedback_file_unreadable
            is InvalidFileError -> R.string.kindle_import_feedback_no_notes
            else -> R.string.kindle_import_feedback_generic_error
          }
        )
      )
      // A failure after a Ready state falls back to AccessError with that file's device; any other
      // earlier state is put back unchanged.
      if (previousState is Ready) {
        viewModel.uiStateFlow.value = AccessError(
          deviceName = previousState.file.deviceName,
          usbDeviceId = previousState.file.usbDeviceId,
        )
      } else {
        viewModel.uiStateFlow.tryEmit(previousState)
      }
    }
  }

}
