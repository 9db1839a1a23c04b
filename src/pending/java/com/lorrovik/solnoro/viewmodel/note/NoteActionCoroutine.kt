/*
 * Deletes one chapter through the repository under a loading message, then clears bookState,
 * broadcasts chapter-change events, refreshes chapter ids for tagId and shows a toast for the
 * chosen disposition. All side effects run inside the also block, before the toast. Failures other
 * than cancellation go to showError.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.solnoro.R
import extensions.launchDebounced
import kotlinx.coroutines.rx2.await
import notes.model.EditAction
import app.observer2.SharedInstanceHolder
import app.network2.AppUtils
import app.network2.StringResources
import java.util.concurrent.CancellationException

internal suspend fun NoteViewModel3.runNoteAction(
    request: PendingChapterDelete,
    tagId: Long,
) {
    try {
        val result = chapterViewModel.launchDebounced(StringResources.getString(R.string.loading_data)) {
            getRepository().deleteNotes(kotlin.collections.listOf(request.chapterId), request.disposition).await().also {
                bookState.value = null
                LiveEventBus.get<Any>("action_chapter_changed").post("NotesFragment")
                // Note-change events are posted only when the deletion affected notes, and the
                // posted Note carries just bookId.
                if (it.noteCount > 0) {
                    val action = when (request.disposition) {
                        ChapterDeleteAction.Detach -> EditAction.EDIT
                        ChapterDeleteAction.Delete -> EditAction.BATCH_DELETE
                    }
                    SharedInstanceHolder.onNoteChanged?.invoke()
                    LiveEventBus.get<Any>("action_note_changed").post(Triple(action, Note().also { note -> note.bookId = bookId }, "NotesFragment"))
                }
                refreshChapterIds(tagId)
            }
        } ?: return
        // Reached only when launchDebounced yields a non-null result; otherwise the function
        // returns with no toast.
        showActionToast(result, request.disposition)
    } catch (error: Exception) {
        // Rethrown so coroutine cancellation propagates instead of being shown as an error.
        if (error is CancellationException) throw error
        showError(error)
    }
}
