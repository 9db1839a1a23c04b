/*
 * Runs the repository's deleteChapterTask on the selected chapters, holding isImporting on while
 * the Rx task is awaited. Success sends a chapter-changed event; failure stores the error text and
 * toasts it.
 */
package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.service.DependencyProvider
import java.util.concurrent.CancellationException
import kotlinx.coroutines.rx2.await
internal suspend fun ChapterBottomSheetViewModel.batchAction(selectedChapters: List<Chapter>) {
  // Clearing errorMessage here stops an earlier failure from showing during this run.
  setState { copy(isImporting = true, errorMessage = null) }
  try {
    val repository = kotlin.lazy(DependencyProvider(20)).value as ChapterRepository
    val task = repository.deleteChapterTask(selectedChapters)
    // Suspends until the Rx task finishes; a task error is thrown here.
    task.await()
    sendEvent(ChapterBottomSheetActionEvent.ChapterChanged())
  } catch (cancellationException: CancellationException) {
    // Rethrown so cancellation reaches the coroutine instead of becoming a failure toast.
    throw cancellationException
  } catch (exception: Exception) {
    val errorMessage = exception.message?.errorMessage()
    setState { copy(errorMessage = errorMessage) }
    // A missing message falls back to the generic string resource.
    if (errorMessage == null) {
      sendEvent(ChapterBottomSheetActionEvent.ToastRes(R.string.common_delete_failure))
    } else {
      sendEvent(ChapterBottomSheetActionEvent.Toast(errorMessage))
    }
  } finally {
    // The importing flag is cleared on every exit, including rethrown failures.
    setState { copy(isImporting = false) }
  }
}
