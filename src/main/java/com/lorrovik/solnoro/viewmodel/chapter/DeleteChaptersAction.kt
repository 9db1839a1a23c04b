package com.lorrovik.solnoro.viewmodel.chapter

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.ChapterTreeDraftChange
import kotlinx.coroutines.rx2.await
import java.util.concurrent.CancellationException

/**
 * 批量删除章节。
 */
internal class DeleteChaptersAction(
    private val viewModel: ChapterViewModel,
    private val materializedRoots: List<Chapter>,
    private val deleteNoteChapterIds: Set<Long>,
    private val beforeStructure: List<Chapter>,
    private val deletedChapterIds: Set<Long>,
    private val detachedNoteCount: Int,
    private val deletedNoteCount: Int,
    private val writeLease: WriteLease,
) {
    suspend fun run() {
        try {
            // The tree write must finish before the list is refreshed; a failure skips every step
            // below and leaves editing on.
            viewModel.repository.applyChapterTreeDraft(
                ChapterTreeDraftChange(
                    bookId = viewModel.bookIdValue.longValue,
                    materializedRoots = materializedRoots,
                    deleteNoteChapterIds = deleteNoteChapterIds,
                ),
            ).await()
            viewModel.refreshChapters(beforeStructure)
            viewModel.clearExitPending()
            viewModel.isEditing.value = false
            viewModel.getDeleteMessage(deletedChapterIds.size, detachedNoteCount, deletedNoteCount)
            // Detached or deleted notes both change chapter selection; only deletions set
            // removed.
            viewModel.postBatchChange(
                changed = detachedNoteCount > 0 || deletedNoteCount > 0,
                removed = deletedNoteCount > 0,
            )
        } catch (cause: Exception) {
            // Cancellation is rethrown rather than shown as an error.
            if (cause is CancellationException) throw cause
            viewModel.message.show(
                cause.message?.errorMessage() ?: "未知错误",
            )
        } finally {
            // Runs whether the write succeeded, failed or was cancelled.
            viewModel.onLeaseChanged(writeLease)
        }
    }
}

/**
 * The organizer's delete step in the form the move workspace calls it: the tree that stays, the
 * selected roots whose notes go with them, the tree before, the deleted ids and the counts of
 * detached and deleted notes.
 */
internal suspend fun ChapterViewModel.deleteChaptersCoroutine(
    newChapterList: List<Chapter>,
    selectedId: Set<Long>,
    chapterList: List<Chapter>,
    deletedId: Set<Long>,
    deletedBookCount: Int,
    deletedChapterCount: Int,
    lease: WriteLease,
) = DeleteChaptersAction(
    this, newChapterList, selectedId, chapterList, deletedId, deletedBookCount, deletedChapterCount, lease,
).run()
