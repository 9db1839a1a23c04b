/*
 * Deletes or detaches the notes of one pending chapter through the repository, showing a debounced
 * waiting indicator while it runs. Afterwards it clears the pending request, broadcasts the change
 * on LiveEventBus, reloads the chapters and reports the outcome.
 */
package com.lorrovik.solnoro.viewmodel.chapter

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.solnoro.R
import dispatch.ActionCallbacks
import kotlinx.coroutines.rx2.await
import loading.launchDebounced
import notes.model.EditAction
import utils.AppUtils
import app.network2.StringResources
import java.util.concurrent.CancellationException

internal suspend fun ChapterListViewModel.handleNoteAction(
    action: PendingChapterListDelete
) {
    try {
        // If launchDebounced yields null, the method returns at once and leaves the pending
        // request in _actionDelete as it was.
        val result = composeModel.launchDebounced(
            StringResources.getString(R.string.network_waiting)
        ) {
            repositoryLazy.value.deleteNotesByChapter(
                AppUtils.listOfSingle(action.chapterId),
                action.action
            ).await()
        } ?: return
        _actionDelete.value = null
        LiveEventBus.get<Any>("action_chapter_changed").post("ChapterFragment")
        // Note listeners are told only when at least one note changed; a Note with only bookId set
        // stands for the affected book.
        if (result.succeedCount > 0) {
            val editAction = when (action.action) {
                ChapterDeleteAction.Detach -> EditAction.EDIT
                ChapterDeleteAction.Delete -> EditAction.BATCH_DELETE
            }
            val note = Note().apply { bookId = this@handleNoteAction.bookId }
            // Let a registered listener react before the change is broadcast
            ActionCallbacks.noteChangeCallback?.invoke()
            LiveEventBus.get<Any>("action_note_changed").post(Triple(editAction, note, "ChapterFragment"))
        }
        refreshChapters()
        showOperationMessage(result, action.action)
    } catch (e: Exception) {
        // Rethrown so that coroutine cancellation propagates instead of being shown as an error
        // message.
        if (e is CancellationException) throw e
        composeModel.show(e.message?.errorMessage() ?: "未知错误")
    }
}
