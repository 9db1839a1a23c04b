/*
 * Deletes a chapter through the repository while suspending on its Rx result. On success it
 * refreshes chapters from the captured structure, resets visibility, pending action and scroll,
 * applies the result, posts a change event and dispatches note handling. A failure other than
 * cancellation calls deleteChapters with that structure and shows a message, and onLeaseChanged
 * always runs last.
 */
package com.lorrovik.solnoro.viewmodel.chapter

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.ChapterDeleteAction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

internal class ChapterSwitchCoroutine(
    private val viewModel: ChapterViewModel,
    private val parentChapter: Chapter,
    private val noteDisposition: ChapterDeleteAction,
    private val beforeStructure: List<jo.Wwwwwwwwwwwwwww_2>,
    private val writeLease: WriteLease
) {
    suspend fun CoroutineScope.invoke() {
        try {
            // await suspends until the Rx source completes; if it fails, none of the steps below
            // run and the catch block handles it.
            val result = viewModel.repository.deleteChapter(
                parentChapter.id,
                noteDisposition
            ).await()
            viewModel.refreshChapters(beforeStructure)
            viewModel.chapterState.run {
                isVisible.value = false
                pendingAction.value = null
                scrollPosition.intValue = 0
                scrollOffset.intValue = 0
                setPendingAction(ChapterDeleteAction.Detach)
            }
            viewModel.applyDeletionResult(result, noteDisposition)
            LiveEventBus.get<String>("action_chapter_changed").post(viewModel.javaClass.simpleName)
            viewModel.dispatchNoteAction(result, noteDisposition)
        } catch (exception: Exception) {
            // Cancellation is rethrown so it propagates instead of being treated as a failed
            // deletion.
            if (exception is CancellationException) throw exception
            // Roll back to the structure captured before the deletion
            viewModel.deleteChapters(beforeStructure)
            viewModel.uiMessage.show(exception.message?.errorMessage() ?: "未知错误")
        } finally {
            // Runs after success, failure or cancellation alike.
            viewModel.onLeaseChanged(writeLease)
        }
    }
}
