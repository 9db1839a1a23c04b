/*
 * Runs a catalog clear through the repository and reconciles the chapter view model with the
 * outcome. On success it refreshes chapters from the prior structure, empties the shown list,
 * closes the delete dialog and posts a chapter-changed event. On failure it calls deleteChapters
 * with that structure and shows a message.
 */
package com.lorrovik.solnoro.viewmodel.chapter

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.CatalogClearPreview
import com.lorrovik.data.repository.StaleCatalogException
import com.lorrovik.solnoro.R
import kotlinx.coroutines.rx2.await
import java.util.concurrent.CancellationException

internal suspend fun ChapterViewModel.chapterMove(
    preview: CatalogClearPreview,
    dialogState: FinalConfirmation,
    beforeStructure: List<jo.Wwwwwwwwwwwwwww_2>,
    writeLease: WriteLease
) {
    try {
        val result = repository.clearCatalog(preview, dialogState.disposition).await()
        refreshChapters(beforeStructure)
        clearSelectionIfNone()
        uiState.updateChapters(emptyList())
        uiState.isLoading = false
        uiState.showDeleteDialog.value = false
        applyDeletionResult(result, dialogState.disposition)
        LiveEventBus.get<Any>("action_chapter_changed").post(javaClass.simpleName)
        dispatchNoteAction(result, dialogState.disposition)
    } catch (throwable: Exception) {
        // Cancellation is rethrown so the coroutine still stops, though the finally block runs
        // first.
        if (throwable is CancellationException) {
            throw throwable
        }
        if (throwable is StaleCatalogException) {
            clearSelectionIfNone()
        }
        deleteChapters(beforeStructure)
        val message = if (throwable is StaleCatalogException) {
            App.context.getString(R.string.chapter_list_delete_conflict)
        } else {
            // Falls back to the literal when the exception has no message or errorMessage yields
            // null.
            throwable.message?.errorMessage() ?: "未知错误"
        }
        uiState.show(message)
    } finally {
        // Runs on success, failure and cancellation alike, so onLeaseChanged sees writeLease on
        // every exit.
        onLeaseChanged(writeLease)
    }
}
