/*
 * Asks the repository to set a chapter's star state, copies the returned state into the view
 * model, and passes the updated chapter to the callback. It then shows a favourite or unfavourite
 * tip and posts a chapter-changed event. Any failure other than cancellation shows an
 * update-failed message instead.
 */
package com.lorrovik.solnoro.viewmodel.note

import app.network2.StringResources
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.R
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

class ChapterStarToggleLambda(
    private val noteViewModel: NoteViewModel3,
    private val chapter: Chapter,
    private val isStarred: Boolean,
    private val onSuccess: (Chapter) -> Unit
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            val updatedChapter = noteViewModel.repository.updateChapterState(chapter.id, isStarred)
            noteViewModel.updateChapterStarState(updatedChapter.id, updatedChapter.isStarred)
            onSuccess(updatedChapter)

            // The tip follows the returned state, not the requested isStarred, so it reports what
            // the repository stored.
            val message = if (updatedChapter.isStarred) {
                StringResources.getString(R.string.book_detail_tip_favourite)
            } else {
                StringResources.getString(R.string.book_detail_tip_un_favourite)
            }
            noteViewModel.messageState.show(message)
            LiveEventBus.get("action_chapter_changed").post("NotesFragment")
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops instead of being reported as a
            // failed update.
            if (e is CancellationException) {
                throw e
            }
            noteViewModel.messageState.show(StringResources.getString(R.string.update_failed))
        }
    }
}
