/*
 * Restores chapters from an undo snapshot by awaiting a batch repository task that runs off the
 * main thread. After it succeeds, the view model state is updated and a chapter-changed event is
 * posted. A failure shows the error message instead. The write lease is released in finally
 * whatever the outcome.
 */
package com.lorrovik.solnoro.viewmodel.chapter

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.CompletableBatchTask
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.rx2.await

internal class ChapterSnapshotSaver(
    private val viewModel: ChapterViewModel,
    private val snapshot: ChapterMoveUndoSnapshot,
    private val beforeStructure: List<jo.Wwwwwwwwwwwwwww_2>,
    private val writeLease: WriteLease
) {

    suspend fun save() {
        try {
            androidx.compose.ui.input.pointer.SharedSnippets.ioToMain(
                io.reactivex.internal.operators.completable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                    CompletableBatchTask(0, viewModel.repository, snapshot.restoreItems)
                )
            ).await()
            // Zero ids are skipped, so restore items with ids 5 and 0 uncheck only chapter 5.
            viewModel.chapterState.checkedSet = viewModel.chapterState.checkedSet - snapshot.restoreItems.map { it.chapterId }.filter { it != 0L }
            viewModel.refreshChapters(beforeStructure)
            // The snapshot is cleared only after a successful restore, so a failed restore leaves
            // it in place.
            viewModel.moveUndoSnapshot = null
            viewModel.setExpandedIds(snapshot.movedChapterIds, true)
            LiveEventBus.get<Any>("action_chapter_changed").post(viewModel::class.java.simpleName)
        } catch (throwable: Exception) {
            // Cancellation is rethrown so that it is not reported as a restore error.
            if (throwable is CancellationException) throw throwable
            viewModel.chapterState.isFavorite.value = true
            viewModel.createChapter(null)
            viewModel.message.show(throwable.message?.errorMessage() ?: "未知错误")
        } finally {
            viewModel.onLeaseChanged(writeLease)
        }
    }
}
